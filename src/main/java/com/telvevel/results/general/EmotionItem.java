package com.telvevel.results.general;

/**
 * Declares no fields or methods, so instances carry no data.
 */
public class EmotionItem {

}
