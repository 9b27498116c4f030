package com.lordemex.wardrobe.response;

/**
 * Alipay order reply: {"code":"1000","orderInfo":..}, the signed order string for PayTask.
 */
public class PayAliInfo {
    private String code;
    private String orderInfo;

    public String getCode() {
        return code;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
