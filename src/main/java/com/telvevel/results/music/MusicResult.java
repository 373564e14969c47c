package com.telvevel.results.music;

/**
 * Music reply holder; only the result code is kept.
 */
public class MusicResult {
	int code;

	public void setCode(int code) {
		this.code = code;
	}
}
