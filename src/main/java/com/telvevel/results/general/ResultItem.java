package com.telvevel.results.general;

/**
 * One element of a reply's data list.
 */
public class ResultItem {
	String value;

	public String getValue() {
		return value;
	}
}
