/*
 * Holds movie query details: a type string, a city id and source, released and sort-by-score
 * flags, and lists of film stars and answers, each with a getter and setter.
 */
package com.telvevel.results.movie;

import java.util.List;

public class MovieData {

	String type;
	
	/**
	 * Defaults to 0 when never set.
	 */
	int city_id;
	String city_source;
	boolean released;
	/**
	 * Both flags default to false.
	 */
	boolean sort_by_score;
	
	/**
	 * Both lists are null until set, and the getters return the stored list itself rather than a
	 * copy.
	 */
	List<String> film_stars;
	List<String> answer;
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getCity_id() {
		return city_id;
	}

	public void setCity_id(int city_id) {
		this.city_id = city_id;
	}
	
	public String getCity_source() {
		return city_source;
	}

	public void setCity_source(String city_source) {
		this.city_source = city_source;
	}

	public boolean isReleased() {
		return released;
	}

	public void setReleased(boolean released) {
		this.released = released;
	}

	public boolean isSort_by_score() {
		return sort_by_score;
	}

	public void setSort_by_score(boolean sort_by_score) {
		this.sort_by_score = sort_by_score;
	}


	public List<String> getFilm_stars() {
		return film_stars;
	}

	public void setFilm_stars(List<String> film_stars) {
		this.film_stars = film_stars;
	}

	public List<String> getAnswer() {
		return answer;
	}

	public void setAnswer(List<String> answer) {
		this.answer = answer;
	}

}
