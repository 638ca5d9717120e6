/*
 * Initializes DBManager once when the process starts, before any activity asks it for the shared
 * database helper.
 */
package com.callenia.english.offline.dictionary;

import android.app.Application;

import com.callenia.english.offline.dictionary.db.DBManager;

public class DictionaryApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		DBManager.initialize(this);
	}
}
