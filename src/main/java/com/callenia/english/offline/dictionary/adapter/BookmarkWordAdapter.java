/*
 * Shows bookmarked dictionary words and lets the user remove a bookmark. The adapter keeps the
 * caller's list by reference, not a copy, and draws each entry's word in a font loaded from the
 * app's assets. Tapping a row's unbookmark icon sets that word's fav column to 0 through the
 * shared DatabaseHelper. It then removes the entry from the list and refreshes the view, so the
 * caller's list shrinks as well.
 */
package com.callenia.english.offline.dictionary.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callenia.english.offline.dictionary.R;
import com.callenia.english.offline.dictionary.db.DBManager;
import com.callenia.english.offline.dictionary.db.DatabaseHelper;
import com.callenia.english.offline.dictionary.model.WordsUtilityClass;

import java.util.List;

public class BookmarkWordAdapter extends BaseAdapter {
	
	Context bookmarkContext;
	private DatabaseHelper myDatabase;
	/**
	 * Static like wordfontstyle, so each constructor call replaces the value that every instance
	 * of this adapter uses.
	 */
	private static LayoutInflater inflater = null;
	List<WordsUtilityClass> bookmarkResultList;
	public static Typeface wordfontstyle;

	 public BookmarkWordAdapter(Context context, List<WordsUtilityClass> wordBookmarkResultList) {
			bookmarkResultList = wordBookmarkResultList;
			bookmarkContext = context;
			inflater = (LayoutInflater) bookmarkContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			wordfontstyle = Typeface.createFromAsset(bookmarkContext.getAssets(),"fonts/UPCIL.TTF");
	    }
	
	@Override
	public int getCount() {
		return bookmarkResultList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
        return position;
    }

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated on each call and convertView is ignored, so the Holder only groups
		// this one row's views.
		final Holder holder = new Holder();
		final View row = inflater.inflate(R.layout.bookmark_row_list, null);
		holder.tv = row.findViewById(R.id.tv_word);
		holder.tv.setTypeface(wordfontstyle);
		holder.unbookmark=row.findViewById(R.id.unbookmark);
    	WordsUtilityClass wuc=bookmarkResultList.get(position);
    	holder.tv.setText(wuc.getWord());
    	holder.unbookmark.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The database update must run before the list removal, because the id is read
				// from the entry about to be removed. notifyDataSetChanged then rebinds every row,
				// so each new listener captures its row's current position.
				removeData(bookmarkResultList.get(position).getId());
				bookmarkResultList.remove(position);
				notifyDataSetChanged();
			}
    		
    	});
        return row;
	}
	
	public class Holder {
		TextView tv;
		ImageView unbookmark;
	}
	/**
	 * DBManager must be initialized before this runs. The database is reopened on every removal,
	 * and then fav is written as 0 for the given id.
	 */
	private void removeData(long bookmarkid){
		myDatabase = DBManager.getDBManagerInstance().getDBHelperInstanceNow();
		myDatabase.openDataBase();
		myDatabase.updateBookMark(bookmarkid, 0);
		Log.d("data removed", "data Removed");
	}
}
