package com.telvevel.results.movie;

/**
 * Declares no fields or methods, so instances carry no data.
 */
public class MovieResultItem {

}
