/*
 * Extends the base request with optional text, category, calendar and list fields. Strings default
 * to empty except screen, and the three lists start as empty ArrayLists so items can be added
 * without a null check.
 */
package com.lordemex.wardrobe.reqInfo;

import com.lordemex.wardrobe.greendao.bean.CalenderBean;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.SortDataBean;

import java.util.ArrayList;
import java.util.List;

public class ReqInfo extends ReqBaseInfo {
    public String openid="";
    public String nickname="";
    public String createTime="";
    public String headimgurl="";
    public String contact="";
    public String content="";
    public String wardrobe_sort="";
    public String groupName="";
    public String childName="";
    public String color="";
    public String mark="";
    public String reason="";
    /**
     * Defaults to "-1" instead of empty, unlike every other string here.
     */
    public String screen="-1";
    public String dataIds="";
    public String year="";
    public String calendar="";
    public String imgUrls="";
    public String month="";
    public List<SingleBean> singleBeans = new ArrayList<>();
    public List<Integer> ids = new ArrayList<>();
    public List<SortDataBean> sortBeans = new ArrayList<>();
    /**
     * Primitive, so it reads 0 when never set, while the bean fields and childs below stay null
     * until assigned.
     */
    public int wardrobe_type;
    public CalenderBean calenderBean;
    public SortDataBean childBean,sortBean;
    public SingleBean singleBean;
    public List<SortDataBean> childs;

}
