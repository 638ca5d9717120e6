package com.callenia.english.offline.dictionary.db;

import org.junit.Test;

/**
 * A plain JUnit test: it runs outside Robolectric's class loader, so DBManager's statics are fresh
 * and no Application has initialized it.
 */
public class DBManagerTest {

	@Test(expected = IllegalStateException.class)
	public void usedBeforeInitializeThrows() {
		DBManager.getDBManagerInstance();
	}
}
