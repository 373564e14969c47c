package com.telvevel.results.concert;

/**
 * Declares no fields or methods, so instances carry no data.
 */
public class ConcertResultItem {

}
