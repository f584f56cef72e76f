/*
 * Concrete listener whose onLogicEvent ignores every event it receives.
 */
package com.brilafen.ontomanage.listener;

import android.content.Intent;

public class MYLogicListener extends  BaseListener {

	@Override
	public void onLogicEvent(int eventCode, String event, Intent data) {
		
	
	}

}
