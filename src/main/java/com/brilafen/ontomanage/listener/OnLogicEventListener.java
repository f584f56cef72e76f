/*
 * Interface that only inherits DSBaseListener's onLogicEvent contract and adds no members of its
 * own.
 */
package com.brilafen.ontomanage.listener;

public interface OnLogicEventListener extends DSBaseListener  {
	
}
