/*
 * Carries one wardrobe record: greenDAO stores its fields as columns, and Parcelable lets it be
 * written into an Android Parcel, the form that Intents and Bundles carry. writeToParcel writes
 * the twenty-two fields in declaration order, and the Parcel constructor reads them back in
 * exactly that order, since a Parcel holds values without names. CREATOR is what Android calls to
 * rebuild instances from a Parcel. The two public constructors differ: the empty one leaves every
 * field at its Java default, while the long one sets all fields except userid, pid and msize.
 */
package com.lordemex.wardrobe.greendao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One item of the wardrobe: a piece of clothing (wardrobe_type 1), an outfit (2), a calendar photo
 * (3) or an inspiration (4). id 0 means the item is not in the local database yet. create_time
 * holds epoch milliseconds as text and is also the manual order of the lists (newest first).
 * For outfits and inspirations, location is the comma list of the img_url of their items.
 */
@Entity
public class SingleBean implements Parcelable {
    /**
     * A primitive long, so a fresh instance has id 0 rather than null; greenDAO uses this field as
     * the row key.
     */
    @Id
    private long id;
    private String create_time;
    private String user_id;
    /**
     * Separate from user_id. The two are stored and parcelled as independent fields, and nothing
     * here keeps them in step.
     */
    private String userid;
    private String pid;
    private String wardrobe_name;
    private int wardrobe_type;
    private String img_url;
    private String group_sort;
    private String child_sort;
    private String color;
    private String reason;
    /**
     * Stored and parcelled as a double, so an amount such as 19.99 is held as a binary
     * approximation; writeDouble and readDouble carry the same bits unchanged.
     */
    private double price;
    private String buy_time;
    private String brand;
    private String location;
    private String material;
    private String size;
    private String msize;
    private String mark;
    private String remarks;
    private int trynum;

    public SingleBean() {
    }

    /**
     * Must read with the same types and in the same order as writeToParcel writes. Swapping two
     * readString calls would silently exchange two fields, and a readInt where a readLong belongs
     * would shift every later value.
     */
    protected SingleBean(Parcel in) {
        id = in.readLong();
        create_time = in.readString();
        user_id = in.readString();
        userid = in.readString();
        pid = in.readString();
        wardrobe_name = in.readString();
        wardrobe_type = in.readInt();
        img_url = in.readString();
        group_sort = in.readString();
        child_sort = in.readString();
        color = in.readString();
        reason = in.readString();
        price = in.readDouble();
        buy_time = in.readString();
        brand = in.readString();
        location = in.readString();
        material = in.readString();
        size = in.readString();
        msize = in.readString();
        mark = in.readString();
        remarks = in.readString();
        trynum = in.readInt();
    }

    /**
     * Android looks up a static field named CREATOR to unmarshal a Parcelable. createFromParcel
     * rebuilds one bean, and newArray makes typed arrays of them.
     */
    public static final Creator<SingleBean> CREATOR = new Creator<SingleBean>() {
        @Override
        public SingleBean createFromParcel(Parcel in) {
            return new SingleBean(in);
        }

        @Override
        public SingleBean[] newArray(int size) {
            return new SingleBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor. A field added to the class
        // must be added in both places at the same position.
        dest.writeLong(id);
        dest.writeString(create_time);
        dest.writeString(user_id);
        dest.writeString(userid);
        dest.writeString(pid);
        dest.writeString(wardrobe_name);
        dest.writeInt(wardrobe_type);
        dest.writeString(img_url);
        dest.writeString(group_sort);
        dest.writeString(child_sort);
        dest.writeString(color);
        dest.writeString(reason);
        dest.writeDouble(price);
        dest.writeString(buy_time);
        dest.writeString(brand);
        dest.writeString(location);
        dest.writeString(material);
        dest.writeString(size);
        dest.writeString(msize);
        dest.writeString(mark);
        dest.writeString(remarks);
        dest.writeInt(trynum);
    }

    /**
     * userid, pid and msize are not parameters here and stay null until set.
     */
    public SingleBean(long id, String create_time, String user_id, String wardrobe_name, int wardrobe_type, String img_url, String group_sort, String child_sort, String color, String reason, double price, String buy_time, String brand, String location, String material, String size, String mark, String remarks, int trynum) {
        this.id = id;
        this.create_time = create_time;
        this.user_id = user_id;
        this.wardrobe_name = wardrobe_name;
        this.wardrobe_type = wardrobe_type;
        this.img_url = img_url;
        this.group_sort = group_sort;
        this.child_sort = child_sort;
        this.color = color;
        this.reason = reason;
        this.price = price;
        this.buy_time = buy_time;
        this.brand = brand;
        this.location = location;
        this.material = material;
        this.size = size;
        this.mark = mark;
        this.remarks = remarks;
        this.trynum = trynum;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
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

    public String getGroup_sort() {
        return group_sort;
    }

    public void setGroup_sort(String group_sort) {
        this.group_sort = group_sort;
    }

    public String getChild_sort() {
        return child_sort;
    }

    public void setChild_sort(String child_sort) {
        this.child_sort = child_sort;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMsize() {
        return msize;
    }

    public void setMsize(String msize) {
        this.msize = msize;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getTrynum() {
        return trynum;
    }

    public void setTrynum(int trynum) {
        this.trynum = trynum;
    }

    /**
     * Lists every field for logging, printing nulls as "null"; text fields are wrapped in single
     * quotes and numbers are not.
     */
    @Override
    public String toString() {
        return "SingleBean{" +
                "id=" + id +
                ", create_time='" + create_time + '\'' +
                ", user_id='" + user_id + '\'' +
                ", userid='" + userid + '\'' +
                ", pid='" + pid + '\'' +
                ", wardrobe_name='" + wardrobe_name + '\'' +
                ", wardrobe_type=" + wardrobe_type +
                ", img_url='" + img_url + '\'' +
                ", group_sort='" + group_sort + '\'' +
                ", child_sort='" + child_sort + '\'' +
                ", color='" + color + '\'' +
                ", reason='" + reason + '\'' +
                ", price=" + price +
                ", buy_time='" + buy_time + '\'' +
                ", brand='" + brand + '\'' +
                ", location='" + location + '\'' +
                ", material='" + material + '\'' +
                ", size='" + size + '\'' +
                ", msize='" + msize + '\'' +
                ", mark='" + mark + '\'' +
                ", remarks='" + remarks + '\'' +
                ", trynum=" + trynum +
                '}';
    }
}
