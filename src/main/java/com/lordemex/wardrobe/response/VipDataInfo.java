/*
 * Response holder with a code, message, description, show_pay string and a list of VipDataBean
 * entries, each holding an int item and three strings, all reached through plain field accessors.
 */
package com.lordemex.wardrobe.response;

import java.util.List;

public class VipDataInfo {

    private String code;
    private String vipdesc;
    private String show_pay;
    private String msg;
    /**
     * Not initialized, so getVipData returns null until setVipData runs; check for null before
     * iterating.
     */
    private List<VipDataBean> vipData;

    public String getShow_pay() {
        return show_pay;
    }

    public void setShow_pay(String show_pay) {
        this.show_pay = show_pay;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVipdesc() {
        return vipdesc;
    }

    public void setVipdesc(String vipdesc) {
        this.vipdesc = vipdesc;
    }

    public List<VipDataBean> getVipData() {
        return vipData;
    }

    public void setVipData(List<VipDataBean> vipData) {
        this.vipData = vipData;
    }

    /**
     * Static nested, so an entry can be created without an enclosing VipDataInfo instance.
     */
    public static class VipDataBean {

        /**
         * Primitive int, so it reads 0 when never set, while the three strings read null.
         */
        private int item;
        /**
         * Spelled momey in both the field and its accessors, so callers must use getMomey and
         * setMomey.
         */
        private String momey;
        private String viptext;
        private String vipdate;

        public int getItem() {
            return item;
        }

        public void setItem(int item) {
            this.item = item;
        }

        public String getViptext() {
            return viptext;
        }

        public void setViptext(String viptext) {
            this.viptext = viptext;
        }

        public String getMomey() {
            return momey;
        }

        public void setMomey(String momey) {
            this.momey = momey;
        }

        public String getVipdate() {
            return vipdate;
        }

        public void setVipdate(String vipdate) {
            this.vipdate = vipdate;
        }
    }
}
