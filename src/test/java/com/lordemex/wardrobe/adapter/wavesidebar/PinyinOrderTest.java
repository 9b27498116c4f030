/*
 * Sorts contact names the way the brand screen does. Chinese names are placed by the pinyin of
 * their first character, mixed in with Latin names by letter. A name starting with a digit goes
 * last under "#". The seven inputs include an empty name, which does not appear among the six
 * sorted entries.
 */
package com.lordemex.wardrobe.adapter.wavesidebar;

import static org.junit.Assert.assertEquals;

import com.lordemex.wardrobe.adapter.wavesidebar.adapter.TestUtils;
import com.lordemex.wardrobe.adapter.wavesidebar.cn.CNPinyin;
import com.lordemex.wardrobe.adapter.wavesidebar.cn.CNPinyinFactory;
import com.lordemex.wardrobe.adapter.wavesidebar.search.Contact;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PinyinOrderTest {

    /**
     * As the brand screen builds its list from the stored "branch" value.
     */
    @Test
    public void brandsSortByPinyinWithOthersLast() {
        ArrayList<CNPinyin<Contact>> list = CNPinyinFactory.createCNPinyinList(
                TestUtils.contactList(null, "张三,阿迪达斯,Nike,,耐克,361度,安踏".split(",")));
        // CNPinyin is Comparable, so Collections.sort uses its own ordering.
        Collections.sort(list);
        List<String> names = new ArrayList<>();
        StringBuilder letters = new StringBuilder();
        for (CNPinyin<Contact> entry : list) {
            names.add(entry.data.name);
            letters.append(entry.getFirstChar());
        }
        assertEquals("[阿迪达斯, 安踏, 耐克, Nike, 张三, 361度]", names.toString());
        assertEquals("AANNZ#", letters.toString());
    }
}
