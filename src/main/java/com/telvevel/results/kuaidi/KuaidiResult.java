/*
 * Holds a parsed kuaidi reply: a status code, a return message, a list of KuaidiResultItem entries
 * and a list of EmotionItem entries, with plain getters and setters.
 */
package com.telvevel.results.kuaidi;

import com.telvevel.results.general.EmotionItem;

import java.util.List;

public class KuaidiResult {
	/**
	 * Defaults to 0, and the lists default to null, until set.
	 */
	int code;
	String return_message;
	List<KuaidiResultItem> data;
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

	public List<KuaidiResultItem> getData() {
		return data;
	}

	public void setData(List<KuaidiResultItem> data) {
		this.data = data;
	}

	public List<EmotionItem> getEmotion() {
		return emotion;
	}

	public void setEmotion(List<EmotionItem> emotion) {
		this.emotion = emotion;
	}

}
