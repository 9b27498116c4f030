/*
 * greenDAO entity pairing one string key with one string value under an auto-assigned row id. No
 * unique constraint is declared, so two rows may share a key.
 */
package com.lordemex.wardrobe.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A stored value under a key.
 */
@Entity
public class ValueModel {
    @Id(autoincrement = true)
    private Long id;
    private String key;
    private String value;

    public ValueModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
