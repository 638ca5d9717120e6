/*
 * Checks each user-facing behaviour of MainActivity against a six-word bundled dictionary. The
 * tests drive the real views and read results both from the screen and from the same
 * DatabaseHelper the activity uses. Each test starts a fresh activity, and an after-step clears
 * all bookmarks because the installed copy persists.
 */
package com.callenia.english.offline.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.callenia.english.offline.dictionary.adapter.WordMeanAdapter;
import com.callenia.english.offline.dictionary.db.DBManager;
import com.callenia.english.offline.dictionary.db.DatabaseHelper;
import com.callenia.english.offline.dictionary.model.AdsUtilityClass;
import com.callenia.english.offline.dictionary.model.WordsUtilityClass;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One test for each thing the app does, from the start that Robolectric gives it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private DatabaseHelper myDatabase;
	private ListView words;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// DBManager hands out one helper, so this is the activity's own database connection.
		myDatabase = DBManager.getDBManagerInstance().getDBHelperInstanceNow();
		words = activity.findViewById(R.id.word_list);
	}

	// The installed copy lives on between tests of one run.
	@After
	public void clearBookmarks() {
		for (WordsUtilityClass word : myDatabase.getAllKeyWord()) {
			myDatabase.updateBookMark(word.getId(), 0);
		}
	}

	private String wordShown(ListView list, int position) {
		// Asks the adapter for a new row instead of reading laid-out children, so any position can
		// be checked whether or not it is on screen.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.tv_word)).getText().toString();
	}

	private String meaning() {
		return ((TextView) activity.findViewById(R.id.meaning)).getText().toString();
	}

	private void press(int button) {
		activity.findViewById(button).performClick();
	}

	@Test
	public void startOpensTheBundledDictionary() {
		// Word ids start at 1 while list positions start at 0: Apple is id 1 at position 0 and apt
		// is id 2 at position 1.
		assertEquals("apt", myDatabase.getKeyWord(2).getWord());
	}

	@Test
	public void wordListShowsEveryWordInTheDictionaryFont() {
		assertEquals(6, words.getAdapter().getCount());
		assertEquals("bright", wordShown(words, 5));
		TextView row = (TextView) words.getAdapter().getView(0, null, words);
		// Rows share the adapter's static typeface object rather than equal copies of it.
		assertSame(WordMeanAdapter.wordfontstyle, row.getTypeface());
	}

	@Test
	public void typingNarrowsTheListByPrefixAndClearingShowsAll() {
		EditText search = activity.findViewById(R.id.search);
		// Mixed case matches both Apple and apt, so the prefix match ignores case in the adapter
		// and in getSearchedKeyWord alike.
		search.setText("aP");
		// The list view's own count follows the adapter only when the adapter reports the change.
		assertEquals(2, words.getCount());
		assertEquals("Apple", wordShown(words, 0));
		assertEquals("apt", wordShown(words, 1));
		assertEquals(2, myDatabase.getSearchedKeyWord("aP").size());
		search.setText("");
		assertEquals(6, words.getCount());
	}

	@Test
	public void tappingAWordShowsItsSensesAndTheButtonsNarrowThem() {
		// No word has been tapped yet, so the handler returns early and the meaning stays empty.
		press(R.id.noun);
		assertEquals("", meaning());
		// Position 3 is run, which has a noun sense and a verb sense.
		words.performItemClick(null, 3, 3);
		assertEquals("run\n(n) a trip or race on foot\n(v) to move fast on foot", meaning());
		press(R.id.noun);
		assertEquals("run\n(n) a trip or race on foot", meaning());
		press(R.id.verb);
		assertEquals("run\n(v) to move fast on foot", meaning());
		press(R.id.adjective);
		assertEquals("run", meaning());
		words.performItemClick(null, 5, 5);
		press(R.id.adjective);
		assertEquals("bright\n(a) giving out or full of light", meaning());
		words.performItemClick(null, 4, 4);
		press(R.id.adverb);
		assertEquals("quickly\n(r) at a fast speed", meaning());
	}

	@Test
	public void bookmarkButtonTogglesTheBookmarkAndTheListFollows() {
		ListView bookmarks = activity.findViewById(R.id.bookmark_list);
		TextView button = activity.findViewById(R.id.bookmark);
		words.performItemClick(null, 2, 2);
		assertEquals("Bookmark", button.getText().toString());
		press(R.id.bookmark);
		// map sits at position 2 and has id 3.
		assertEquals(1, myDatabase.checkBookMark(3));
		assertEquals("Remove bookmark", button.getText().toString());
		assertEquals("map", wordShown(bookmarks, 0));
		press(R.id.bookmark);
		assertEquals(0, myDatabase.checkBookMark(3));
		assertEquals("Bookmark", button.getText().toString());
		// Clearing the only bookmark leaves the rebuilt list empty.
		assertEquals(0, bookmarks.getAdapter().getCount());
	}

	@Test
	public void bookmarkRowControlClearsTheBookmarkAndDropsTheRow() {
		ListView bookmarks = activity.findViewById(R.id.bookmark_list);
		words.performItemClick(null, 0, 0);
		press(R.id.bookmark);
		words.performItemClick(null, 1, 1);
		// Bookmarks Apple (id 1) and then apt (id 2).
		press(R.id.bookmark);
		View row = bookmarks.getAdapter().getView(0, null, bookmarks);
		// The row control at position 0 belongs to Apple, so only its flag clears and apt moves
		// up.
		row.findViewById(R.id.unbookmark).performClick();
		assertEquals(0, myDatabase.checkBookMark(1));
		assertEquals(1, myDatabase.checkBookMark(2));
		assertEquals(1, bookmarks.getAdapter().getCount());
		assertEquals("apt", wordShown(bookmarks, 0));
	}

	@Test
	public void adsAreShownAndTheInterstitialLoadsAgainWhenClosed() {
		assertTrue(((LinearLayout) activity.findViewById(R.id.banner_ad)).getChildAt(0) instanceof AdView);
		assertTrue(((LinearLayout) activity.findViewById(R.id.large_ad)).getChildAt(0) instanceof AdView);
		InterstitialAd interstitial = AdsUtilityClass.mInterstitialAd;
		// Set up at start, so the first tap has an ad to show.
		assertTrue(interstitial.isLoaded());
		words.performItemClick(null, 0, 0);
		// The app's listener loaded the next ad when the shown one closed.
		assertTrue(interstitial.isLoaded());
		final int[] closed = {0};
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				closed[0]++;
			}
		});
		words.performItemClick(null, 0, 0);
		// With the app's listener replaced, showing uses up the ad, the new listener counts one
		// close and nothing loads another.
		assertEquals(1, closed[0]);
		assertFalse(interstitial.isLoaded());
	}

	@Test
	public void raisedVersionCopiesTheBundledDictionaryOverTheInstalledOne() {
		words.performItemClick(null, 0, 0);
		press(R.id.bookmark);
		// As if the installed copy had been made by version 3 and the app were closed.
		SQLiteDatabase versionFile = myDatabase.getWritableDatabase();
		// Writes an older version number into the installed file, so the next open sees the
		// helper's version as an upgrade.
		versionFile.setVersion(3);
		versionFile.close();
		myDatabase.close();
		// A new activity runs the reopen and upgrade path, which replaces the copy and with it
		// Apple's bookmark.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(0, myDatabase.checkBookMark(1));
	}
}
