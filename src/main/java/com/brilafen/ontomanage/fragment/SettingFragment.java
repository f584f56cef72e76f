/*
 * Builds the settings page, with two entries that open other activities and a version line read
 * from the package manager. The fragment is its own click listener and picks the activity from the
 * clicked view's id.
 */
package com.brilafen.ontomanage.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilafen.ontomanage.R;
import com.brilafen.ontomanage.activity.FeedbackActivity;
import com.brilafen.ontomanage.activity.PsdChangeActivity;
import com.brilafen.ontomanage.zbase.fragment.DSBaseFragment;

/**
 * Opens the password change and the feedback screens, and shows the app's version.
 */
public class SettingFragment extends DSBaseFragment implements View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_setting, container, false);
		view.findViewById(R.id.setting_psd_change).setOnClickListener(this);
		view.findViewById(R.id.setting_feedback).setOnClickListener(this);
		TextView versionView = (TextView) view.findViewById(R.id.setting_version);
		try {
			// Appends the versionName that the package manager reports for this package to the
			// label string. getActivity must be non-null here, and it is while onCreateView runs.
			versionView.setText(getString(R.string.setting_version) + getActivity().getPackageManager()
					.getPackageInfo(getActivity().getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// If the app's own package is not found, the label is shown with no version.
			versionView.setText(R.string.setting_version);
		}
		return view;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.setting_psd_change:
			intent.setClass(getActivity(), PsdChangeActivity.class);
			break;
		case R.id.setting_feedback:
			intent.setClass(getActivity(), FeedbackActivity.class);
			break;
		}
		startActivity(intent);
	}
}
