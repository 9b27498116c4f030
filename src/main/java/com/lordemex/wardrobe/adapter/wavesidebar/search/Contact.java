package com.lordemex.wardrobe.adapter.wavesidebar.search;

/**
 * One entry of the brand index.
 */
public class Contact {
    public final String name;

    public Contact(String name) {
        this.name = name;
    }
}
