/*
 * Wraps an Android Dialog built from the common layout. A subclass supplies onEvent, and the
 * caller sets the text with setContent and then calls show.
 */
package com.brilafen.ontomanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brilafen.ontomanage.R;

/**
 * A dialog with a title, a text and two buttons. Pressing one closes it and reports onEvent: 0 for
 * the confirm button, 1 for cancel.
 */
public abstract class ABButtonDialog implements View.OnClickListener {
	Dialog dialog;
	TextView contentView;

	/**
	 * The type is kept for callers; the dialog has one look.
	 */
	public ABButtonDialog(Context context, String title, int type) {
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_common);
		((TextView) dialog.findViewById(R.id.dlg_title)).setText(title);
		contentView = (TextView) dialog.findViewById(R.id.txt_main_tip);
		dialog.findViewById(R.id.dialog_txt_ok).setOnClickListener(this);
		dialog.findViewById(R.id.dialog_txt_cancel).setOnClickListener(this);
	}

	public abstract void onEvent(int eventType);

	public void setContent(String content) {
		contentView.setText(content);
	}

	public void show() {
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		// The dialog is dismissed before onEvent runs, so onEvent may open another dialog or
		// finish the screen without leaving this one showing.
		dialog.dismiss();
		// Only the two buttons have this listener, so any id other than the confirm button counts
		// as cancel.
		onEvent(v.getId() == R.id.dialog_txt_ok ? 0 : 1);
	}
}
