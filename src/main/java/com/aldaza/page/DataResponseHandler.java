/*
 * Receives a finished request's result together with the page number the caller tags it with.
 */
package com.aldaza.page;

public interface DataResponseHandler<T> {

	void resultAvailable(int requestPage, T result);

}
