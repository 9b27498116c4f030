package com.lordemex.wardrobe.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SortDataBean {//数据数据列表
    @Id(autoincrement = true)
    private long id;
    private String data_key;
    private String data_value;
    private  String pid;
    private  String userid;
    private  String wardrobe_name;
    @Generated(hash = 577388938)
    public SortDataBean(int id, String data_key, String data_value, String pid,
                        String userid, String wardrobe_name) {
        this.id = id;
        this.data_key = data_key;
        this.data_value = data_value;
        this.pid = pid;
        this.userid = userid;
        this.wardrobe_name = wardrobe_name;
    }
    public SortDataBean(String data_key, String data_value, String pid,
                        String userid, String wardrobe_name) {

        this.data_key = data_key;
        this.data_value = data_value;
        this.pid = pid;
        this.userid = userid;
        this.wardrobe_name = wardrobe_name;
    }
    @Generated(hash = 2084940463)
    public SortDataBean(long id, String data_key, String data_value, String pid,
                        String userid, String wardrobe_name) {
        this.id = id;
        this.data_key = data_key;
        this.data_value = data_value;
        this.pid = pid;
        this.userid = userid;
        this.wardrobe_name = wardrobe_name;
    }
    @Generated(hash = 405720779)
    public SortDataBean() {
    }


    public String getUserid() {
        return userid;
    }
    public void setUserid(String userid) {
        this.userid = userid;
    }
    public String getWardrobe_name() {
        return wardrobe_name;
    }
    public void setWardrobe_name(String wardrobe_name) {
        this.wardrobe_name = wardrobe_name;
    }
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getData_key() {
        return data_key;
    }

    public void setData_key(String data_key) {
        this.data_key = data_key;
    }

    public String getData_value() {
        return data_value;
    }

    public void setData_value(String data_value) {
        this.data_value = data_value;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
