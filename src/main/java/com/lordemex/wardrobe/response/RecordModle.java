package com.lordemex.wardrobe.response;

/**
 * One row of a statistics screen: its title (a sort, brand, season or colour), the number of items
 * and their total price.
 */
public class RecordModle {
    private String title;
    private int count;
    private double money;

    public RecordModle(String title, int count, double money) {
        this.title = title;
        this.count = count;
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public double getMoney() {
        return money;
    }
}
