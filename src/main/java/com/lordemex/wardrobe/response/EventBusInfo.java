package com.lordemex.wardrobe.response;

/**
 * An EventBus message: a code (mostly a Config.EVENTBUS_* value) and its data.
 */
public class EventBusInfo {
    private Object data;
    private String code;

    public EventBusInfo(Object data, String code) {
        this.data = data;
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public String getCode() {
        return code;
    }
}
