/*
 * Abstract class that adds nothing to DSBaseListener, so each concrete subclass must implement
 * onLogicEvent.
 */
package com.brilafen.ontomanage.listener;

public abstract class BaseListener implements DSBaseListener  {

}
