package com.lordemex.wardrobe.adapter.wavesidebar.cn;

/**
 * An entry with the pinyin of its name. Entries sort by their index letter, A to Z and then '#'
 * for names that start with neither a letter nor a Chinese character, and within a letter by the
 * pinyin of the whole name.
 */
public class CNPinyin<T> implements Comparable<CNPinyin<T>> {
    public final T data;
    /**
     * Upper-case pinyin of the whole name, without tones; other characters kept (upper-cased).
     */
    final String pinyin;
    private final String name;
    private final char firstChar;

    CNPinyin(T data, String name, String pinyin) {
        this.data = data;
        this.name = name;
        this.pinyin = pinyin;
        char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
        this.firstChar = first >= 'A' && first <= 'Z' ? first : '#';
    }

    /**
     * The index letter, 'A'..'Z' or '#'.
     */
    public char getFirstChar() {
        return firstChar;
    }

    @Override
    public int compareTo(CNPinyin<T> other) {
        if (firstChar != other.firstChar) {
            if (firstChar == '#') {
                return 1;
            }
            if (other.firstChar == '#') {
                return -1;
            }
            return firstChar - other.firstChar;
        }
        int byPinyin = pinyin.compareTo(other.pinyin);
        return byPinyin != 0 ? byPinyin : name.compareTo(other.name);
    }
}
