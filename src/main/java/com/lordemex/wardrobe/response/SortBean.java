/*
 * Read-only holder of the default sort list; getSorts returns the field itself, so every caller
 * shares that one list.
 */
package com.lordemex.wardrobe.response;

import com.lordemex.wardrobe.greendao.bean.SortDataBean;

import java.util.List;

/**
 * The default sort data: {"sorts":[SortDataBean...]}.
 */
public class SortBean {
    private List<SortDataBean> sorts;

    public List<SortDataBean> getSorts() {
        return sorts;
    }
}
