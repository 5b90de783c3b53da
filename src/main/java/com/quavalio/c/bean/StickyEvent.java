/*
 * The outer fields and each ListBean share the ranking, headPortrait and amount keys, so both
 * levels read the same JSON names; only rows add mobileNumber.
 */
package com.quavalio.c.bean;

import java.util.List;

/**
 * 收入排行榜:本人的排名、头像、收入,以及榜单列表;由Gson按字段名解析整个data
 */
public class StickyEvent {

    private String ranking;
    private String headPortrait;
    private String amount;
    /**
     * Null when the response lacks list; rows keep the server's order, since nothing here sorts
     * them.
     */
    private List<ListBean> list;

    public String getRanking() {
        return ranking;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getAmount() {
        return amount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 榜单中的一项
     */
    public static class ListBean {
        /**
         * ranking is text, so sorting rows by it compares characters, e.g. "10" before "9".
         */
        private String ranking;
        private String headPortrait;
        private String mobileNumber;
        private String amount;

        public String getRanking() {
            return ranking;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getAmount() {
            return amount;
        }
    }
}
