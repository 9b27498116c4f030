package com.lordemex.wardrobe.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SortItemBean {//数据数据列表

    public SortItemBean() {
    }
    @Id(autoincrement = true)
    private Long id;

    public String name = "";    // 嘉兴
    public String pys = "";   //jx
    public String pyf = "";   //jiaxing
    public int type = 0;  // 普通索引为0  分类索引1; 分类成员2
    private String  data_key = "";
    private String pid = "";
    private String userid="";
    private String wardrobe_name="";
    @Generated(hash = 1064237243)
    public SortItemBean(Long id, String name, String pys, String pyf, int type,
                        String data_key, String pid, String userid, String wardrobe_name) {
        this.id = id;
        this.name = name;
        this.pys = pys;
        this.pyf = pyf;
        this.type = type;
        this.data_key = data_key;
        this.pid = pid;
        this.userid = userid;
        this.wardrobe_name = wardrobe_name;
    }
    public SortItemBean(String name, String pys, String pyf, int type,
                        String data_key, String pid, String userid, String wardrobe_name) {
        this.name = name;
        this.pys = pys;
        this.pyf = pyf;
        this.type = type;
        this.data_key = data_key;
        this.pid = pid;
        this.userid = userid;
        this.wardrobe_name = wardrobe_name;
    }

    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPys() {
        return pys;
    }

    public void setPys(String pys) {
        this.pys = pys;
    }

    public String getPyf() {
        return pyf;
    }

    public void setPyf(String pyf) {
        this.pyf = pyf;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData_key() {
        return data_key;
    }

    public void setData_key(String data_key) {
        this.data_key = data_key;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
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

    public void setId(Long id) {
        this.id = id;
    }
}
