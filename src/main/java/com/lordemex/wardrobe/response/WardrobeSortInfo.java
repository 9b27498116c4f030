package com.lordemex.wardrobe.response;

import com.lordemex.wardrobe.greendao.bean.SingleBean;

import java.util.List;

/**
 * The items of one sort as the server lists them: {"code":"1000","wardrobeBean":[SingleBean...]}.
 */
public class WardrobeSortInfo {
    private String code;
    private List<SingleBean> wardrobeBean;

    public String getCode() {
        return code;
    }

    public List<SingleBean> getWardrobeBean() {
        return wardrobeBean;
    }
}
