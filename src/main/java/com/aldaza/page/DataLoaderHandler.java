/*
 * Contract for paged loading: getValues fetches the first batch and getNext each following one,
 * both reporting through DataLoadedCallback.
 */
package com.aldaza.page;

import java.util.List;

public interface DataLoaderHandler<T> {

	void getValues(DataLoadedCallback<T> callback);

	void getNext(DataLoadedCallback<T> callback);

	int getMaxItems();

	boolean isLoading();

	interface DataLoadedCallback<T> {

		void dataLoaded(List<T> values);

	}

}
