/*
 * Read-only holder for the help reply: the class has only getters, so each field stays null unless
 * it is filled directly from the parsed reply.
 */
package com.lordemex.wardrobe.response;

import java.util.List;

/**
 * Help reply: {"code":"1000","qq_num":..,"qq_group":..,"data":[{"title":..,"content":..}]}.
 */
public class HelpInfo {
    private String code;
    private String qq_num;
    private String qq_group;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getQq_num() {
        return qq_num;
    }

    public String getQq_group() {
        return qq_group;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One help entry: a title and its content text.
     */
    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
