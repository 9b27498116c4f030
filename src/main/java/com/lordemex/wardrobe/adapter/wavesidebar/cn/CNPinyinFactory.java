/*
 * Turns names into CNPinyin entries by converting each character to upper-case pinyin without
 * tones. The list keeps the input order; sorting comes from CNPinyin's compareTo.
 */
package com.lordemex.wardrobe.adapter.wavesidebar.cn;

import com.lordemex.wardrobe.adapter.wavesidebar.search.Contact;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds pinyin entries for names (pinyin4j; a character with several readings takes its first).
 */
public class CNPinyinFactory {

    public static ArrayList<CNPinyin<Contact>> createCNPinyinList(List<Contact> contacts) {
        ArrayList<CNPinyin<Contact>> list = new ArrayList<>();
        for (Contact contact : contacts) {
            // Contact names must be non-null, because toPinyin calls trim on them.
            list.add(new CNPinyin<>(contact, contact.name, toPinyin(contact.name)));
        }
        return list;
    }

    /**
     * "耐克" gives "NAIKE", "Nike" gives "NIKE"; leading blanks are dropped.
     */
    static String toPinyin(String name) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, upper-cased here to V, so Chinese characters yield only the
        // letters A to Z.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder builder = new StringBuilder();
        // Only outer blanks are trimmed. An inner space has no reading and passes through the else
        // branch unchanged, so "Nike Air" gives "NIKE AIR".
        for (char c : name.trim().toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // pinyin4j gives no readings for non-Chinese characters, so letters, digits and
            // symbols are only upper-cased. A format exception also leaves readings null, and the
            // character is kept as it is.
            if (readings != null && readings.length > 0) {
                builder.append(readings[0]);
            } else {
                builder.append(String.valueOf(c).toUpperCase(Locale.ROOT));
            }
        }
        return builder.toString();
    }
}
