package com.aldaza.doamin;

public class WorkItem {

	private String name;
	private String fileurl;
	private int next;
	private int previous;

	public String getName() {
		return name;
	}

	public String getFileurl() {
		return fileurl;
	}

	public int getNext() {
		return next;
	}

	public int getPrevious() {
		return previous;
	}

}
