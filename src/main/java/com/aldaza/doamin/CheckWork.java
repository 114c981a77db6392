package com.aldaza.doamin;

public class CheckWork {

	private boolean isalarms;
	private boolean isnotifications;
	private boolean isringtones;

	public boolean isIsringtones() {
		return isringtones;
	}

	public void setIsringtones(boolean isringtones) {
		this.isringtones = isringtones;
	}

	public boolean isIsalarms() {
		return isalarms;
	}

	public void setIsalarms(boolean isalarms) {
		this.isalarms = isalarms;
	}

	public boolean isIsnotifications() {
		return isnotifications;
	}

	public void setIsnotifications(boolean isnotifications) {
		this.isnotifications = isnotifications;
	};

}
