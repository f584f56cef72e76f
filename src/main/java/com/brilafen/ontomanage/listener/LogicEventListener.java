/*
 * Abstract listener that adds an empty OnPageDataReady hook, which subclasses may override for
 * each page.
 */
package com.brilafen.ontomanage.listener;

public abstract class LogicEventListener extends BaseListener  {

	public void OnPageDataReady(int page) {
	}

}
