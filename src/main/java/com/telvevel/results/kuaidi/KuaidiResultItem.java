package com.telvevel.results.kuaidi;

/**
 * Declares no fields or methods, so instances carry no data.
 */
public class KuaidiResultItem {

}
