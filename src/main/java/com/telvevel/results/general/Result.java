package com.telvevel.results.general;

import java.util.List;

/**
 * A reply's data list; the first item carries the value.
 */
public class Result {
	List<ResultItem> data;

	public List<ResultItem> getData() {
		return data;
	}
}
