/*
 * Read-only holder for a payment order reply. Its field names match the reply's keys, underscores
 * included. The getters only return the fields, so any key the reply omits leaves its field null.
 */
package com.lordemex.wardrobe.response;

/**
 * WeChat Pay order reply: {"code":"1000","mch_id","prepay_id","nonce_str","timestamp","sign"}.
 */
public class PayWechatInfo {
    private String code;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String sign;

    public String getCode() {
        return code;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
