package com.telvevel.results.taxi;

/**
 * Taxi reply holder; only the result code is kept.
 */
public class TaxiResult {
	int code;

	public void setCode(int code) {
		this.code = code;
	}
}
