/*
 * Base of the logic singletons, which send request results to screens registered as
 * DSBaseListener.
 */
package com.brilafen.ontomanage.logic;

import android.content.Intent;

import com.brilafen.ontomanage.listener.DSBaseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the listeners of a logic class and sends them its events. A listener added twice is held
 * once, and a listener may add or remove listeners while an event is delivered.
 */
public class DSBaseLogic {
	private final List<DSBaseListener> listeners = new ArrayList<DSBaseListener>();

	public void addEventListener(DSBaseListener listener) {
		// contains uses equals, so a listener is held only once.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeEventListener(DSBaseListener listener) {
		listeners.remove(listener);
	}

	public void notifyEvent(int eventCode, String event, Intent data) {
		// Iterates over a copy. A listener removed during delivery still gets this event, and a
		// listener added during delivery gets only later events.
		for (DSBaseListener listener : new ArrayList<DSBaseListener>(listeners)) {
			listener.onLogicEvent(eventCode, event, data);
		}
	}
}
