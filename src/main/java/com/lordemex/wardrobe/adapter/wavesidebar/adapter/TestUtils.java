package com.lordemex.wardrobe.adapter.wavesidebar.adapter;

import android.content.Context;

import com.lordemex.wardrobe.adapter.wavesidebar.search.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns stored names into index entries.
 */
public class TestUtils {

    /**
     * One entry per name, in order; blank names (as left by ",," in a stored list) are skipped.
     */
    public static List<Contact> contactList(Context context, String[] names) {
        List<Contact> contacts = new ArrayList<>();
        for (String name : names) {
            if (name != null && !name.trim().isEmpty()) {
                contacts.add(new Contact(name));
            }
        }
        return contacts;
    }
}
