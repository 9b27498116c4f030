/*
 * A plain data holder for one alarm, which greenDAO persists one row per instance under an
 * auto-incremented id. Its getters and setters do no checking, so only callers keep time, hour and
 * minut in agreement.
 */
package com.lordemex.wardrobe.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A daily reminder. creatTime (epoch milliseconds) identifies it, also as the id of its local
 * notification; time is the "HH:mm" text, hour and minut its parts.
 */
@Entity
public class AlarmModel {
    /**
     * A boxed Long that stays null until the first insert. With autoincrement, SQLite then assigns
     * an id larger than any used before in the table, so ids of deleted alarms are not reused.
     */
    @Id(autoincrement = true)
    private Long id;
    private long creatTime;
    private String time;
    private int hour;
    private int minut;
    private String title;
    private String subTitle;
    private String content;
    private boolean isLoop;
    private boolean isOpen;
    private int type;

    public AlarmModel() {
    }

    /**
     * Leaves id null, so an instance built here is inserted as a new row rather than updating an
     * existing one.
     */
    public AlarmModel(long creatTime, String time, int hour, int minut, String title, String subTitle, String content, boolean isLoop, boolean isOpen, int type) {
        this.creatTime = creatTime;
        this.time = time;
        this.hour = hour;
        this.minut = minut;
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.isLoop = isLoop;
        this.isOpen = isOpen;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinut() {
        return minut;
    }

    public void setMinut(int minut) {
        this.minut = minut;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getIsLoop() {
        return isLoop;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
