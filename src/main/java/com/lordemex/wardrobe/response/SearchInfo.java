/*
 * Read-only search reply: arrays holds the matching items when code is "1000", and stays null for
 * a "1001" reply, which has no arrays key.
 */
package com.lordemex.wardrobe.response;

import com.lordemex.wardrobe.greendao.bean.SingleBean;

import java.util.List;

/**
 * Search reply: {"code":"1000","arrays":[SingleBean...]}, or {"code":"1001","msg":..}.
 */
public class SearchInfo {
    private String code;
    private List<SingleBean> arrays;

    public String getCode() {
        return code;
    }

    public List<SingleBean> getArrays() {
        return arrays;
    }
}
