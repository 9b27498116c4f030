/*
 * Carries a move request: two category beans, one single-item bean and a group and child name,
 * added to the device and user fields inherited from ReqBaseInfo. Fields are public and also have
 * getters and setters that read and write the same storage.
 */
package com.lordemex.wardrobe.reqInfo;

import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;

public class MoveInfo extends ReqBaseInfo {
    /**
     * Both category beans are declared together and stay null until set.
     */
    public SortDataBean childBean,sortBean;
    public SingleBean singleBean;
    /**
     * The two names start as empty strings rather than null.
     */
    public String groupName="";
    public String childName="";

    public SortDataBean getChildBean() {
        return childBean;
    }

    public void setChildBean(SortDataBean childBean) {
        this.childBean = childBean;
    }

    public SortDataBean getSortBean() {
        return sortBean;
    }

    public void setSortBean(SortDataBean sortBean) {
        this.sortBean = sortBean;
    }

    public SingleBean getSingleBean() {
        return singleBean;
    }

    public void setSingleBean(SingleBean singleBean) {
        this.singleBean = singleBean;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
