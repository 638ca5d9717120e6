/*
 * Serves a prebuilt SQLite dictionary that ships in the app's assets. One shared helper, from
 * getInstanceDataBaseHelper, copies the asset file into the app's database location, and
 * openDataBase then stores a read-write handle in a static field that every query uses. Words sit
 * in the keys table as id, word and fav columns, read by position. Meanings sit in the description
 * table, several rows per id, each read into a bean of 19 fields. openDataBase must run before any
 * query or bookmark update.
 */
package com.callenia.english.offline.dictionary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.callenia.english.offline.dictionary.model.UtilityBeanClass;
import com.callenia.english.offline.dictionary.model.WordsUtilityClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * When SQLiteOpenHelper opens a file whose stored version is lower than this, onUpgrade runs
	 * and overwrites the file with the asset copy, fav values included.
	 */
	private static final int DATABASE_VERSION = 4;

	private static String DB_NAME = "dictionary.sqlite";

	public static final String ID = "_id";

	/**
	 * Table of headwords whose first three columns are read as id, word and fav.
	 */
	private static final String KEYS = "keys";
	private static final String DESCRIPTION = "description";
	private static final String HISTORY = "history";

	private String CODE = "code";
	/**
	 * Column holding the headword text, used by the prefix search.
	 */
	private String WORDKEY = "string";
	/**
	 * Bookmark flag column: getBookMarksList selects rows where it is 1, and unbookmarking writes
	 * 0.
	 */
	private String BOOKMARKED = "fav";

	/**
	 * Set by the constructor from the path the platform gives for DB_NAME, and shared statically
	 * by every method that builds a path.
	 */
	private static String DB_PATH = "";
	private final Context myContext;

	private static DatabaseHelper helper;
	/**
	 * Static handle assigned by openDataBase and read by every query and update, so it stays null
	 * until openDataBase runs.
	 */
	private static SQLiteDatabase db;
	/**
	 * Each query method stores its cursor here and closes it before returning.
	 */
	Cursor c;

	private DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DATABASE_VERSION);
		this.myContext = context;
		DB_PATH = this.myContext.getDatabasePath(DB_NAME).getAbsolutePath();
	}

	/**
	 * No tables are created here; the schema and data come from the asset file that copyDataBase
	 * writes.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	/**
	 * A copy failure here is printed and swallowed, so opening continues.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if(newVersion>oldVersion){
			try {
				copyDataBase();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}	
	}

	/**
	 * Copies the bundled database from the assets folder unless the copy
	 * already exists.
	 * */
	public void createDataBase() throws IOException {

		// Only the file's existence decides: once any file is present, nothing is copied here.
		boolean dbExist = checkDataBase();

		if (dbExist) {
			// do nothing - database already exist
			Log.d("DBTest", "DB already exists");

		} else {

			// Let the helper create its database file before copying.
			this.getReadableDatabase();

			try {

				copyDataBase();

				Log.d("DBTEST", "DB copied");

			} catch (IOException e) {

				// The IOException is rethrown as an Error, which a catch block for Exception does
				// not stop.
				throw new Error("Error copying database");

			}
		}

	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {

		String myPath = DB_PATH + DB_NAME;
		File file=new File(myPath);
		return file.exists();
	}

	/**
	 * Copies the database from the local assets folder to DB_PATH + DB_NAME,
	 * from where it can be opened. This is done by transferring the byte
	 * stream.
	 */
	private void copyDataBase() throws IOException {

		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME);

		// Path of the copy
		String outFileName = DB_PATH + DB_NAME;

		// Open the target file as the output stream; both streams are closed when the copy ends
		// or fails
		try (myInput; OutputStream myOutput = new FileOutputStream(outFileName)) {

			// transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at the end of the stream, which ends the loop, and each pass writes
			// only the bytes actually read. For example, a 2500-byte file copies as 1024, 1024 and
			// 452 bytes.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
		}

	}

	/**
	 * Opens the file directly, bypassing SQLiteOpenHelper, so no version check or onUpgrade
	 * happens on this path. Calling it again replaces the static handle.
	 */
	public synchronized void openDataBase() throws SQLException {
		String myPath = DB_PATH + DB_NAME;
		db = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);

	}

	/**
	 * Closes the handle from openDataBase as well as any database the helper itself opened.
	 */
	@Override
	public void close() {
		if (db != null) {
			db.close();
		}
		super.close();
	}

	/**
	 * Creates the single helper on first use; the first context is kept and later context
	 * arguments are ignored.
	 */
	public synchronized static DatabaseHelper getInstanceDataBaseHelper(Context context) {
		if (helper == null) {
			helper = new DatabaseHelper(context);
		}
		return helper;
	}
	
	/**
	 * Returns the fav value of the keys row with this id. It returns 0 when no row matches or
	 * reading fails, since any exception inside is swallowed. If several rows matched, the last
	 * row's value would be returned.
	 */
	public int checkBookMark(long id)
	{
		int bookmark = 0;
		c = db.rawQuery("SELECT * FROM keys where _id=" + id, null);
		
		try
		{
			if (c.moveToFirst()) 
			{
				do 			
				{
					 bookmark = c.getInt(c.getColumnIndex(BOOKMARKED));
				} while (c.moveToNext());
			}
		}
		catch(Exception e)
		{
			
		}
		c.close();
		return bookmark;
		
	}

	/**
	 * Reads every headword in table order; an empty table gives an empty list.
	 */
	public List<WordsUtilityClass> getAllKeyWord() {
		List<WordsUtilityClass> wordsList = new ArrayList<WordsUtilityClass>();
		c = db.rawQuery("SELECT  * FROM  " + KEYS, null);
		if (c.moveToFirst()) {
			do {
				WordsUtilityClass wuc=new WordsUtilityClass();
				// Columns are read by position, so the keys table must keep id, word and fav as
				// its first three columns.
				wuc.setId(c.getLong(0));
				wuc.setWord(c.getString(1));
				wuc.setFav(c.getInt(2));
				wordsList.add(wuc);
			} while (c.moveToNext());
		}
		c.close();
		return wordsList;
	}
	
	
	/**
	 * Only rows whose fav equals exactly 1 count as bookmarks.
	 */
	public List<WordsUtilityClass> getBookMarksList() {
		List<WordsUtilityClass> bookmarkList = new ArrayList<WordsUtilityClass>();
		c = db.rawQuery("SELECT  * FROM  " + KEYS + " where " + BOOKMARKED
				+ "=" + 1, null);
		if (c.moveToFirst()) {
			do {
				WordsUtilityClass wuc=new WordsUtilityClass();
				wuc.setId(c.getLong(0));
				wuc.setWord(c.getString(1));
				wuc.setFav(c.getInt(2));
				bookmarkList.add(wuc);
			} while (c.moveToNext());
		}
		c.close();
		return bookmarkList;
	}
	
	
	/**
	 * If no row has this id, the result is the freshly built object with no setter called.
	 */
	public WordsUtilityClass getKeyWord(int key) {
    	WordsUtilityClass wuc=new WordsUtilityClass();
		String selectQuery = "SELECT  * FROM  " + KEYS + " WHERE " + KEYS + "."
				+ ID + "=" + key;
		c = db.rawQuery(selectQuery, null);
		if (c.moveToFirst()) {
			do {
				wuc.setId(c.getLong(0));
				wuc.setWord(c.getString(1));
				wuc.setFav(c.getInt(2));
			} while (c.moveToNext());
		}
		c.close();
		return wuc;
	}
	
	/**
	 * The argument is bound as a parameter with a trailing %, so "app" becomes "app%" and matches
	 * "apple" and "application". SQLite's LIKE ignores ASCII case, and any % or _ in the input
	 * still acts as a wildcard. An empty string matches every row.
	 */
	public List<WordsUtilityClass> getSearchedKeyWord(String string) {
		List<WordsUtilityClass> wordsList = new ArrayList<WordsUtilityClass>();
		String selectQuery = "SELECT  * FROM  " + KEYS + " WHERE " + KEYS + "."
				+ WORDKEY + " LIKE ?";
		c = db.rawQuery(selectQuery, new String[] { string + "%" });
		if (c.moveToFirst()) {
			do {
				WordsUtilityClass wuc=new WordsUtilityClass();
				wuc.setId(c.getLong(0));
				wuc.setWord(c.getString(1));
				wuc.setFav(c.getInt(2));
				wordsList.add(wuc);
			} while (c.moveToNext());
		}
		c.close();

		return wordsList;
	}
	
	
	/**
	 * Returns every description row whose _id equals the given id, ordered by category, with one
	 * bean per row.
	 */
	public List<UtilityBeanClass> getSearchedWord(long id) {
		List<UtilityBeanClass> wordMeanList = new ArrayList<UtilityBeanClass>();
		String selectQuery = "SELECT  * FROM " + DESCRIPTION + " WHERE "
				+ DESCRIPTION + "." + ID + "=" + id + " ORDER BY " + "category";
		c = db.rawQuery(selectQuery, null);
		if (c.moveToFirst()) {
			do {
				UtilityBeanClass ubc = new UtilityBeanClass();
				// Nineteen columns are mapped by position, so the description table's column order
				// must match this sequence.
				ubc.setId(c.getLong(0));
				ubc.setDefinition(c.getString(1));
				ubc.setCategory(c.getString(2));
				ubc.setSynonym(c.getString(3));
				ubc.setHyponym(c.getString(4));
				ubc.setInstanceHyponym(c.getString(5));
				ubc.setHypernym(c.getString(6));
				ubc.setInstanceHypernym(c.getString(7));
				ubc.setPartHolonyms(c.getString(8));
				ubc.setMemberHoloNyms(c.getString(9));
				ubc.setSubstanceHolonyms(c.getString(10));
				ubc.setPartMeronyms(c.getString(11));
				ubc.setMemberMeronym(c.getString(12));
				ubc.setSubstanceMeronyms(c.getString(13));
				ubc.setExamples(c.getString(14));
				ubc.setAntoNyms(c.getString(15));
				ubc.setSimilar(c.getString(16));
				ubc.setAlso(c.getString(17));
				ubc.setMembers(c.getString(18));
				
				wordMeanList.add(ubc);
			} while (c.moveToNext());
		}
		c.close();

		return wordMeanList;
	}

	/**
	 * Same query and mapping as getSearchedWord, restricted to rows whose category is 'a'.
	 */
	public List<UtilityBeanClass> getSearchedWordAdjective(long id) {
		List<UtilityBeanClass> wordMeanList = new ArrayList<UtilityBeanClass>();
		String selectQuery = "SELECT  * FROM " + DESCRIPTION + " WHERE "
				+ DESCRIPTION + "." + ID + "=" + id + " And " + DESCRIPTION
				+ "." + "category" + "='a' " + " ORDER BY " + "category";
		c = db.rawQuery(selectQuery, null);
		if (c.moveToFirst()) {
			do {
				UtilityBeanClass ubc = new UtilityBeanClass();
				ubc.setId(c.getLong(0));
				ubc.setDefinition(c.getString(1));
				ubc.setCategory(c.getString(2));
				ubc.setSynonym(c.getString(3));
				ubc.setHyponym(c.getString(4));
				ubc.setInstanceHyponym(c.getString(5));
				ubc.setHypernym(c.getString(6));
				ubc.setInstanceHypernym(c.getString(7));
				ubc.setPartHolonyms(c.getString(8));
				ubc.setMemberHoloNyms(c.getString(9));
				ubc.setSubstanceHolonyms(c.getString(10));
				ubc.setPartMeronyms(c.getString(11));
				ubc.setMemberMeronym(c.getString(12));
				ubc.setSubstanceMeronyms(c.getString(13));
				ubc.setExamples(c.getString(14));
				ubc.setAntoNyms(c.getString(15));
				ubc.setSimilar(c.getString(16));
				ubc.setAlso(c.getString(17));
				ubc.setMembers(c.getString(18));
				
				wordMeanList.add(ubc);
			} while (c.moveToNext());
		}
		c.close();

		return wordMeanList;
	}

	/**
	 * Same query and mapping as getSearchedWord, restricted to rows whose category is 'r'.
	 */
	public List<UtilityBeanClass> getSearchedWordAdverb(long id) {
		List<UtilityBeanClass> wordMeanList = new ArrayList<UtilityBeanClass>();
		String selectQuery = "SELECT  * FROM " + DESCRIPTION + " WHERE "
				+ DESCRIPTION + "." + ID + "=" + id + " And " + DESCRIPTION
				+ "." + "category" + "='r' " + " ORDER BY " + "category";
		c = db.rawQuery(selectQuery, null);
		if (c.moveToFirst()) {
			do {
				UtilityBeanClass ubc = new UtilityBeanClass();
				ubc.setId(c.getLong(0));
				ubc.setDefinition(c.getString(1));
				ubc.setCategory(c.getString(2));
				ubc.setSynonym(c.getString(3));
				ubc.setHyponym(c.getString(4));
				ubc.setInstanceHyponym(c.getString(5));
				ubc.setHypernym(c.getString(6));
				ubc.setInstanceHypernym(c.getString(7));
				ubc.setPartHolonyms(c.getString(8));
				ubc.setMemberHoloNyms(c.getString(9));
				ubc.setSubstanceHolonyms(c.getString(10));
				ubc.setPartMeronyms(c.getString(11));
				ubc.setMemberMeronym(c.getString(12));
				ubc.setSubstanceMeronyms(c.getString(13));
				ubc.setExamples(c.getString(14));
				ubc.setAntoNyms(c.getString(15));
				ubc.setSimilar(c.getString(16));
				ubc.setAlso(c.getString(17));
				ubc.setMembers(c.getString(18));
				
				wordMeanList.add(ubc);
			} while (c.moveToNext());
		}
		c.close();

		return wordMeanList;
	}

	/**
	 * Same query and mapping as getSearchedWord, restricted to rows whose category is 'n'.
	 */
	public List<UtilityBeanClass> getSearchedWordNoun(long id) {
		List<UtilityBeanClass> wordMeanList = new ArrayList<UtilityBeanClass>();
		String selectQuery = "SELECT  * FROM " + DESCRIPTION + " WHERE "
				+ DESCRIPTION + "." + ID + "=" + id + " And " + DESCRIPTION
				+ "." + "category" + "='n' " + " ORDER BY " + "category";
		c = db.rawQuery(selectQuery, null);
		if (c.moveToFirst()) {
			do {
				UtilityBeanClass ubc = new UtilityBeanClass();
				ubc.setId(c.getLong(0));
				ubc.setDefinition(c.getString(1));
				ubc.setCategory(c.getString(2));
				ubc.setSynonym(c.getString(3));
				ubc.setHyponym(c.getString(4));
				ubc.setInstanceHyponym(c.getString(5));
				ubc.setHypernym(c.getString(6));
				ubc.setInstanceHypernym(c.getString(7));
				ubc.setPartHolonyms(c.getString(8));
				ubc.setMemberHoloNyms(c.getString(9));
				ubc.setSubstanceHolonyms(c.getString(10));
				ubc.setPartMeronyms(c.getString(11));
				ubc.setMemberMeronym(c.getString(12));
				ubc.setSubstanceMeronyms(c.getString(13));
				ubc.setExamples(c.getString(14));
				ubc.setAntoNyms(c.getString(15));
				ubc.setSimilar(c.getString(16));
				ubc.setAlso(c.getString(17));
				ubc.setMembers(c.getString(18));
				
				wordMeanList.add(ubc);
			} while (c.moveToNext());
		}
		c.close();

		return wordMeanList;
	}

	/**
	 * Same query and mapping as getSearchedWord, restricted to rows whose category is 'v'.
	 */
	public List<UtilityBeanClass> getSearchedWordVerb(long id) {
		List<UtilityBeanClass> wordMeanList = new ArrayList<UtilityBeanClass>();
		String selectQuery = "SELECT  * FROM " + DESCRIPTION + " WHERE "
				+ DESCRIPTION + "." + ID + "=" + id + " And " + DESCRIPTION
				+ "." + "category" + "='v' " + " ORDER BY " + "category";
		c = db.rawQuery(selectQuery, null);
		if (c.moveToFirst()) {
			do {
				UtilityBeanClass ubc = new UtilityBeanClass();
				ubc.setId(c.getLong(0));
				ubc.setDefinition(c.getString(1));
				ubc.setCategory(c.getString(2));
				ubc.setSynonym(c.getString(3));
				ubc.setHyponym(c.getString(4));
				ubc.setInstanceHyponym(c.getString(5));
				ubc.setHypernym(c.getString(6));
				ubc.setInstanceHypernym(c.getString(7));
				ubc.setPartHolonyms(c.getString(8));
				ubc.setMemberHoloNyms(c.getString(9));
				ubc.setSubstanceHolonyms(c.getString(10));
				ubc.setPartMeronyms(c.getString(11));
				ubc.setMemberMeronym(c.getString(12));
				ubc.setSubstanceMeronyms(c.getString(13));
				ubc.setExamples(c.getString(14));
				ubc.setAntoNyms(c.getString(15));
				ubc.setSimilar(c.getString(16));
				ubc.setAlso(c.getString(17));
				ubc.setMembers(c.getString(18));
				
				wordMeanList.add(ubc);
			} while (c.moveToNext());
		}
		c.close();

		return wordMeanList;
	}

	/**
	 * Writes toggleinsert into fav for the keys row with this id and returns how many rows
	 * changed, which is 0 when the id is absent. BookmarkWordAdapter passes 0 to unbookmark, and
	 * writing 1 makes the word appear in getBookMarksList.
	 */
	public int updateBookMark(long id, int toggleinsert) {
		ContentValues values = new ContentValues();
		values.put(BOOKMARKED, toggleinsert);
		Log.d("Bookmark", "" + toggleinsert);
		return db
				.update(KEYS, values, ID + " ='" + id + "'", null);
	}
	
}
