/*
 * Stand-in for xUtils 2's DbUtils (com.lidroid.xutils), which no registry these machines reach
 * serves. Only what the app calls: create, which opens or creates the named SQLite database.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbUtils {
	private final SQLiteDatabase database;

	private DbUtils(SQLiteDatabase database) {
		this.database = database;
	}

	public static DbUtils create(Context context, String dbName) {
		return new DbUtils(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
	}
}
