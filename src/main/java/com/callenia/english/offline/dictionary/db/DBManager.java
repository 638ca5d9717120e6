package com.callenia.english.offline.dictionary.db;

import android.content.Context;

/**
 * Holds one database helper for the whole process. initialize() must run before
 * getDBManagerInstance(), or that call throws IllegalStateException.
 */
public class DBManager {
	private DBManager() {}
	private static DBManager dbOnlyInstance;
	private static Context dbContext;
	private static DatabaseHelper mDatabaseHelper;

	/*
	 * Initializes singleton. Call this method by Application class context
	 * first and then use the getDBManagerInstance() method to get the single
	 * instance of this class
	 */
	synchronized public static void initialize(Context mContext) {
		if (dbOnlyInstance == null) {
			dbOnlyInstance = new DBManager();
		}
		// The context is replaced on every call, but it reaches the helper only if the helper has
		// not been created yet.
		dbContext = mContext;
	}

	synchronized public static DBManager getDBManagerInstance() {
		if (dbOnlyInstance == null) {
			throw new IllegalStateException(DBManager.class.getSimpleName()
					+ "Is not initialized ...");
		}
		return dbOnlyInstance;
	}

	// Returns the shared database helper, creating it on first use.
	public synchronized DatabaseHelper getDBHelperInstanceNow(){
		if(mDatabaseHelper==null){
			mDatabaseHelper = DatabaseHelper
					.getInstanceDataBaseHelper(dbContext);
		}
		return mDatabaseHelper;
	}
}
