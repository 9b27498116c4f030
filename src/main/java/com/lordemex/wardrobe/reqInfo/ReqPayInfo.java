/*
 * Payment request built on the base fields; the two ints default to zero.
 */
package com.lordemex.wardrobe.reqInfo;

public class ReqPayInfo extends ReqBaseInfo {
    public int vipType;
    public String money = "";
    public String trade_type = "";
    public int payType;
}
