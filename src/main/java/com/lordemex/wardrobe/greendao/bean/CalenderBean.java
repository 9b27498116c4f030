package com.lordemex.wardrobe.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The photos of one calendar day. time is the day as "y-M-d" without zero padding, year and month
 * its parts, img_url the comma list of the day's pictures and lTime the creation time in epoch
 * milliseconds as text (the newest row of a day wins).
 */
@Entity
public class CalenderBean {
    @Id
    private long id;
    private String lTime;
    private String user_id;
    private String wardrobe_name;
    private int wardrobe_type;
    private String img_url;
    private String time;
    private String year;
    private String month;

    public CalenderBean() {
    }

    public CalenderBean(String lTime, String user_id, String wardrobe_name, int wardrobe_type, String img_url, String time, String year, String month) {
        this.lTime = lTime;
        this.user_id = user_id;
        this.wardrobe_name = wardrobe_name;
        this.wardrobe_type = wardrobe_type;
        this.img_url = img_url;
        this.time = time;
        this.year = year;
        this.month = month;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLTime() {
        return lTime;
    }

    public void setLTime(String lTime) {
        this.lTime = lTime;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWardrobe_name() {
        return wardrobe_name;
    }

    public void setWardrobe_name(String wardrobe_name) {
        this.wardrobe_name = wardrobe_name;
    }

    public int getWardrobe_type() {
        return wardrobe_type;
    }

    public void setWardrobe_type(int wardrobe_type) {
        this.wardrobe_type = wardrobe_type;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
