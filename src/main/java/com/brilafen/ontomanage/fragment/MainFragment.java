/*
 * Supplies the first fragment of MainActivity. It only inflates its layout and ignores every logic
 * event.
 */
package com.brilafen.ontomanage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.zbase.fragment.DSBaseFragment;

/**
 * The first content of MainActivity, shown until a menu entry's fragment replaces it.
 */
public class MainFragment extends DSBaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// false because the fragment manager adds the view to the container itself.
		return inflater.inflate(R.layout.fragment_main, container, false);
	}
}
