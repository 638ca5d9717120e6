package com.callenia.english.offline.dictionary.model;

/**
 * Bean for one row of the keys table: the word's id, its text and its bookmark flag (fav).
 */
public class WordsUtilityClass {
    String word;
    long id;
    int fav;

    public long getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
