package com.lordemex.wardrobe.response;

/**
 * One entry of an option list being edited (a sort, colour or wardrobe name).
 */
public class DataInfo {
    private String name;
    private String value;

    public DataInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }
}
