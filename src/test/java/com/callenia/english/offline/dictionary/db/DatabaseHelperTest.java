/*
 * Exercises DatabaseHelper directly on the installed dictionary copy. The tests cover keeping an
 * existing copy, filtering bookmarks by flag value, and the results for an id that no row has.
 */
package com.callenia.english.offline.dictionary.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.callenia.english.offline.dictionary.model.WordsUtilityClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
	private DatabaseHelper myDatabase;

	@Before
	public void openDictionary() throws IOException {
		myDatabase = DBManager.getDBManagerInstance().getDBHelperInstanceNow();
		// Copies the bundled file only when no copy exists, then opens it.
		myDatabase.createDataBase();
		myDatabase.openDataBase();
	}

	// The copy lives on between tests of one run.
	@After
	public void clearBookmarks() {
		// Resets every word's flag to 0 so that one test's bookmarks cannot reach the next.
		for (WordsUtilityClass word : myDatabase.getAllKeyWord()) {
			myDatabase.updateBookMark(word.getId(), 0);
		}
	}

	@Test
	public void createDataBaseLeavesAnExistingCopyAlone() throws IOException {
		myDatabase.updateBookMark(1, 1);
		myDatabase.createDataBase();
		myDatabase.openDataBase();
		assertEquals(1, myDatabase.checkBookMark(1));
	}

	@Test
	public void bookmarkListHoldsOnlyRowsWhoseFavIsOne() {
		myDatabase.updateBookMark(1, 1);
		// A flag of 2 is stored but does not count as a bookmark, since the list takes only rows
		// whose fav equals 1.
		myDatabase.updateBookMark(2, 2);
		List<WordsUtilityClass> bookmarks = myDatabase.getBookMarksList();
		assertEquals(1, bookmarks.size());
		assertEquals("Apple", bookmarks.get(0).getWord());
	}

	@Test
	public void unknownIdFindsNothing() {
		WordsUtilityClass word = myDatabase.getKeyWord(999);
		// A missing id yields an empty bean rather than null. checkBookMark and updateBookMark
		// both report 0 for it.
		assertEquals(0, word.getId());
		assertNull(word.getWord());
		assertEquals(0, myDatabase.checkBookMark(999));
		assertEquals(0, myDatabase.updateBookMark(999, 1));
	}
}
