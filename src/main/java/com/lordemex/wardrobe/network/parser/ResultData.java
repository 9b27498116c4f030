package com.lordemex.wardrobe.network.parser;

/**
 * The reply of one request: getDataStr() is the raw body, in which callers look for "code" and
 * "msg" themselves.
 */
public class ResultData {

    private final String dataStr;

    public ResultData(String dataStr) {
        this.dataStr = dataStr;
    }

    public String getDataStr() {
        return dataStr;
    }

    @Override
    public String toString() {
        return "ResultData{" + dataStr + '}';
    }
}
