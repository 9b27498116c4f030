/*
 * Plain response holder for a membership check, exposing each private field through a getter and
 * setter with no logic of its own. Nothing is initialized, so unset strings read as null and
 * expNum reads as 0, and callers need to handle both.
 */
package com.lordemex.wardrobe.response;

public class CheckVipInfo {

    private String code;
    /**
     * The only numeric field; as a primitive it cannot be null and reads 0 when never set.
     */
    private int expNum;
    /**
     * Two string fields declared together; each has its own accessor pair below.
     */
    private String userName,vip_desc;
    private String userid; //用户唯一标识
    private String vipStatus; //用户是否vip标识
    private String userHeardUrl;
    private String examine;
    private String vipTime;

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getExamine() {
        return examine;
    }

    public void setExamine(String examine) {
        this.examine = examine;
    }

    /**
     * Declared between accessors rather than with the other fields, but it is an ordinary private
     * field like them.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUserHeardUrl() {
        return userHeardUrl;
    }

    public void setUserHeardUrl(String userHeardUrl) {
        this.userHeardUrl = userHeardUrl;
    }

    public int getExpNum() {
        return expNum;
    }

    public void setExpNum(int expNum) {
        this.expNum = expNum;
    }

    public String getVip_desc() {
        return vip_desc;
    }

    public void setVip_desc(String vip_desc) {
        this.vip_desc = vip_desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
