/*
 * Read-only outer reply holding groups of items. Each WardrobeBeanBean pairs a name with its
 * items. Unlike the outer class, the group has setters, so groups can also be built or changed in
 * code.
 */
package com.lordemex.wardrobe.response;

import com.lordemex.wardrobe.greendao.bean.SingleBean;

import java.util.List;

/**
 * Items grouped by name: {"code":"1000","wardrobeBean":[{"name":..,"itemData":[SingleBean...]}]}.
 */
public class WardrobeInfo {
    private String code;
    private List<WardrobeBeanBean> wardrobeBean;

    public String getCode() {
        return code;
    }

    public List<WardrobeBeanBean> getWardrobeBean() {
        return wardrobeBean;
    }

    /**
     * One group: the name its items share and the list of those items.
     */
    public static class WardrobeBeanBean {
        private String name;
        private List<SingleBean> itemData;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SingleBean> getItemData() {
            return itemData;
        }

        public void setItemData(List<SingleBean> itemData) {
            this.itemData = itemData;
        }
    }
}
