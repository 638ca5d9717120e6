/*
 * Builds the dictionary screen from a bundled SQLite copy that is reached through the process-wide
 * DBManager helper. onCreate prepares the database, fills the word list, wires search filtering
 * and word taps, and sets up the ads. A word tap stores selectedWord, and the category and
 * bookmark buttons then act on that word. Each bookmark change is written to the database and then
 * read back, which refreshes both the button label and the bookmark list.
 */
package com.callenia.english.offline.dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.callenia.english.offline.dictionary.adapter.BookmarkWordAdapter;
import com.callenia.english.offline.dictionary.adapter.WordMeanAdapter;
import com.callenia.english.offline.dictionary.db.DBManager;
import com.callenia.english.offline.dictionary.db.DatabaseHelper;
import com.callenia.english.offline.dictionary.model.AdsUtilityClass;
import com.callenia.english.offline.dictionary.model.UtilityBeanClass;
import com.callenia.english.offline.dictionary.model.WordsUtilityClass;

import java.io.IOException;
import java.util.List;

/**
 * Opens the dictionary and shows the word list, the search box, the meaning of the tapped word
 * with its category buttons and bookmark button, the bookmark list and the ads.
 */
public class MainActivity extends Activity {

	private DatabaseHelper myDatabase;
	private List<WordsUtilityClass> wordsList;
	private WordMeanAdapter wordMeanAdapter;
	/**
	 * Stays null until the first word tap. The button handlers return early on null because
	 * showMeaning and showBookmarkLabel dereference it.
	 */
	private WordsUtilityClass selectedWord;
	private TextView meaning;
	private Button bookmark;
	private ListView bookmarkList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		meaning = findViewById(R.id.meaning);
		bookmark = findViewById(R.id.bookmark);
		bookmarkList = findViewById(R.id.bookmark_list);

		myDatabase = DBManager.getDBManagerInstance().getDBHelperInstanceNow();
		// Opens the helper's own file first, so that a raised DATABASE_VERSION runs onUpgrade.
		myDatabase.getReadableDatabase();
		try {
			// Leaves an existing installed copy in place, so bookmarks survive restarts. A failed
			// copy ends startup with an unchecked exception.
			myDatabase.createDataBase();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		myDatabase.openDataBase();

		wordsList = myDatabase.getAllKeyWord();
		wordMeanAdapter = new WordMeanAdapter(this, wordsList);
		ListView wordList = findViewById(R.id.word_list);
		wordList.setAdapter(wordMeanAdapter);
		wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter filters this same list, so the position indexes what is shown.
				selectedWord = wordsList.get(position);
				showMeaning(myDatabase.getSearchedWord(selectedWord.getId()));
				showBookmarkLabel();
				AdsUtilityClass.showInterstitialAds();
			}
		});
		((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Each edit refilters the list, including clearing the box: an empty string shows
				// the whole list again.
				wordMeanAdapter.filter(s.toString());
			}
		});
		showBookmarks();

		AdsUtilityClass.admobBannerCall(this, findViewById(R.id.banner_ad));
		AdsUtilityClass.admobLargeBannerCall(this, findViewById(R.id.large_ad));
		AdsUtilityClass.InterstitialAdmob(this);
	}

	// Called by the Noun, Verb, Adjective and Adverb buttons.
	public void showCategory(View button) {
		if (selectedWord == null) {
			return;
		}
		long id = selectedWord.getId();
		int which = button.getId();
		// Any button other than noun, verb or adjective falls through to the adverb query. A
		// category with no senses leaves only the word, as when run is shown with Adjective.
		showMeaning(which == R.id.noun ? myDatabase.getSearchedWordNoun(id)
				: which == R.id.verb ? myDatabase.getSearchedWordVerb(id)
				: which == R.id.adjective ? myDatabase.getSearchedWordAdjective(id)
				: myDatabase.getSearchedWordAdverb(id));
	}

	// Called by the Bookmark button.
	public void toggleBookmark(View button) {
		if (selectedWord == null) {
			return;
		}
		long id = selectedWord.getId();
		// Flips a flag of 0 to 1 and any other value to 0, then rereads the flag for the label and
		// rebuilds the bookmark list.
		myDatabase.updateBookMark(id, myDatabase.checkBookMark(id) == 0 ? 1 : 0);
		showBookmarkLabel();
		showBookmarks();
	}

	private void showMeaning(List<UtilityBeanClass> senses) {
		// Puts the word first, then one line per sense as "(category) definition". For run this
		// gives run, then (n) a trip or race on foot, then (v) to move fast on foot.
		StringBuilder text = new StringBuilder(selectedWord.getWord());
		for (UtilityBeanClass sense : senses) {
			text.append("\n(").append(sense.getCategory()).append(") ").append(sense.getDefinition());
		}
		meaning.setText(text);
	}

	private void showBookmarkLabel() {
		bookmark.setText(myDatabase.checkBookMark(selectedWord.getId()) == 0
				? R.string.bookmark : R.string.remove_bookmark);
	}

	private void showBookmarks() {
		// Queries the bookmarks afresh and swaps in a new adapter on each call, rather than
		// updating the old one.
		bookmarkList.setAdapter(new BookmarkWordAdapter(this, myDatabase.getBookMarksList()));
	}
}
