/*
 * Plain greenDAO entity for one user's profile. It has text fields plus one numeric count, and is
 * read and written only through the getters and setters below. DBUserUtil stores and reads it
 * through UserBeanDao.
 */
package com.lordemex.wardrobe.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The signed-in user as the server sends it. vip_time is in DateUtil.pattern1; vip_status is "0"
 * (none), "1" (yearly) or "2" (permanent).
 */
@Entity
public class UserBean {
    /**
     * With autoincrement, a null id lets the database pick the row key on insert, so a new bean
     * should leave id unset.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * The server's user id, kept apart from the local row key above.
     */
    private String user_id;
    private String user_name;
    private String img_url;
    private String create_time;
    private String vip_time;
    private String vip_status;
    private String model;
    private String channel;
    private String osversion;
    private String version;
    private String pid;
    /**
     * A primitive long defaults to 0 when never set, while every String field here stays null
     * until a setter runs.
     */
    private long expNum;

    public UserBean() {
    }

    public Long getId() {
        return id;
    }

    /**
     * Setting an id that is already in the table makes an insert fail on the key. An update, by
     * contrast, finds its row by this id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getVip_time() {
        return vip_time;
    }

    public void setVip_time(String vip_time) {
        this.vip_time = vip_time;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public long getExpNum() {
        return expNum;
    }

    public void setExpNum(long expNum) {
        this.expNum = expNum;
    }
}
