package com.telvevel.results.audio;

/**
 * Declares no fields or methods, so instances carry no data.
 */
public class AudioResultItem {

}
