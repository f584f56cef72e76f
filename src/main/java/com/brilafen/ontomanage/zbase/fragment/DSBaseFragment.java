/*
 * Lets each content fragment register with logic classes as a listener and be told when it is
 * shown again. Both hooks do nothing by default.
 */
package com.brilafen.ontomanage.zbase.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.brilafen.ontomanage.listener.DSBaseListener;

/**
 * Base of the content fragments: a logic listener that ignores events unless overridden.
 */
public class DSBaseFragment extends Fragment implements DSBaseListener {

	/**
	 * Called when the fragment is shown again; does nothing unless overridden.
	 */
	public void updateData() {
	}

	@Override
	public void onLogicEvent(int eventCode, String event, Intent data) {
	}
}
