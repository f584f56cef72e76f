/*
 * Single-callback contract for receiving a logic event's code, its message text and an optional
 * Intent.
 */
package com.brilafen.ontomanage.listener;

import android.content.Intent;

public interface DSBaseListener {
	
	public void onLogicEvent(int eventCode, String event, Intent data);
}
