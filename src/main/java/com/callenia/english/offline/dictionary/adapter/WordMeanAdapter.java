/*
 * Shows dictionary words in a list with a live prefix filter. The constructor keeps the caller's
 * list as the displayed list and copies its entries into a second list that serves as the full,
 * unfiltered set. filter rebuilds the displayed list from that copy and refreshes the view, so the
 * caller's own list changes with it.
 */
package com.callenia.english.offline.dictionary.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callenia.english.offline.dictionary.R;
import com.callenia.english.offline.dictionary.model.WordsUtilityClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WordMeanAdapter extends BaseAdapter {
	
	Context wordMeanContext;
	List<WordsUtilityClass> wordMeanResultList;
	private static LayoutInflater inflater = null;
	public static Typeface wordfontstyle;
	/**
	 * Snapshot of every word, taken at construction; filter reads it but never changes it.
	 */
	private ArrayList<WordsUtilityClass> wordMeanArraylist;
	
	  public WordMeanAdapter(Context context, List<WordsUtilityClass> wordsList) {

		  wordMeanResultList = wordsList;
		  wordMeanContext = context;
		  wordMeanArraylist = new ArrayList<WordsUtilityClass>();
		  this.wordMeanArraylist.addAll(wordsList);
		  inflater = (LayoutInflater) wordMeanContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	     wordfontstyle = Typeface.createFromAsset(wordMeanContext.getAssets(),"fonts/UPCIL.TTF");
	    }
	  
	  /**
	   * Matching is a case-insensitive prefix test in the default locale. Typing "Ap" keeps
	   * "apple" and "Apricot" and drops "grape", and an empty string restores every word. A null
	   * argument throws at toLowerCase.
	   */
	  public void filter(String charText) {
	        charText = charText.toLowerCase(Locale.getDefault());
	        wordMeanResultList.clear();
	       
	        if (charText.length() == 0) {
	        	wordMeanResultList.addAll(wordMeanArraylist);
	        } 
	        else 
	        {
	            for (WordsUtilityClass wc : wordMeanArraylist)
	            {
	        		if (wc.getWord().toLowerCase(Locale.getDefault()).startsWith(charText))
	        		      {
	        		    	  wordMeanResultList.add(wc);
	        		      } 
	            }
	        }
	        notifyDataSetChanged();
	    }
	  
	@Override
	public int getCount() {
		return wordMeanResultList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position number itself, not the word object at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
        return position;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder=new Holder();
        View row=inflater.inflate(R.layout.wordmean_row_list, null);
        holder.tv=row.findViewById(R.id.tv_word);
        holder.tv.setTypeface(wordfontstyle);
        WordsUtilityClass wb=wordMeanResultList.get(position);
        holder.tv.setText(wb.getWord());
        return row;
	}
	
	public class Holder {
		TextView tv;
	}

}
