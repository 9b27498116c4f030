package com.lordemex.wardrobe.response;

/**
 * One entry of an option list being edited (a sort, colour or wardrobe name).
 */
public class DataInfo {
    private String name;

    /**
     * The callers pass "" as value; nothing reads it, so it is not kept.
     */
    public DataInfo(String name, String value) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
