/*
 * Holds a news reply with a return message, NewsResultItem data and EmotionItem entries; unlike
 * the other result classes it has no code field.
 */
package com.telvevel.results.news;

import com.telvevel.results.general.EmotionItem;

import java.util.List;

public class NewsResult {
	
	String return_message;
	
	/**
	 * Both lists stay null until set.
	 */
	List<NewsResultItem> data;
	List<EmotionItem> emotion;
	
	public String getReturn_message() {
		return return_message;
	}
	public void setReturn_message(String return_message) {
		this.return_message = return_message;
	}
	public List<NewsResultItem> getData() {
		return data;
	}
	public void setData(List<NewsResultItem> data) {
		this.data = data;
	}
	public List<EmotionItem> getEmotion() {
		return emotion;
	}
	public void setEmotion(List<EmotionItem> emotion) {
		this.emotion = emotion;
	}

}
