/*
 * Holds a parsed concert reply: a status code, a return message, a list of ConcertResultItem
 * entries and a list of EmotionItem entries, with plain getters and setters.
 */
package com.telvevel.results.concert;

import com.telvevel.results.general.EmotionItem;

import java.util.List;

public class ConcertResult {

	/**
	 * Defaults to 0, and the lists default to null, until set.
	 */
	int code;

	String return_message;

	List<ConcertResultItem> data;

	List<EmotionItem> emotion;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getReturn_message() {
		return return_message;
	}

	public void setReturn_message(String return_message) {
		this.return_message = return_message;
	}

	public List<ConcertResultItem> getData() {
		return data;
	}

	public void setData(List<ConcertResultItem> data) {
		this.data = data;
	}

	public List<EmotionItem> getEmotion() {
		return emotion;
	}

	public void setEmotion(List<EmotionItem> emotion) {
		this.emotion = emotion;
	}

}
