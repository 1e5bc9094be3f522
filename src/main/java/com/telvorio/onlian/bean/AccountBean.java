/*
 * Holds one statement answer: summary values as text plus a list of log rows, each row a nested
 * ItemBean of three strings.
 */
package com.telvorio.onlian.bean;

import java.util.List;

/**
 * Account statement (Constants.accountdeta) shown by AccountActivity; its log rows go to
 * AccountAdapter. Not the same as AcountBean, which is the account summary (Constants.index).
 */
public class AccountBean {

    /**
     * Amounts and dates are kept as Strings, so they are shown as given and any arithmetic needs
     * parsing first; unset fields read null.
     */
    private String money;
    private String sum_cang_price;
    private String last_date_d;
    private String last_date_y;
    private String jy_all_water;
    private String jy_water_c;
    private List<ItemBean> jy_logs_list;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSum_cang_price() {
        return sum_cang_price;
    }

    public void setSum_cang_price(String sum_cang_price) {
        this.sum_cang_price = sum_cang_price;
    }

    public String getLast_date_d() {
        return last_date_d;
    }

    public void setLast_date_d(String last_date_d) {
        this.last_date_d = last_date_d;
    }

    public String getLast_date_y() {
        return last_date_y;
    }

    public void setLast_date_y(String last_date_y) {
        this.last_date_y = last_date_y;
    }

    public String getJy_all_water() {
        return jy_all_water;
    }

    public void setJy_all_water(String jy_all_water) {
        this.jy_all_water = jy_all_water;
    }

    public String getJy_water_c() {
        return jy_water_c;
    }

    public void setJy_water_c(String jy_water_c) {
        this.jy_water_c = jy_water_c;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null until setJy_logs_list is
     * called, so an adapter fed this must handle null.
     */
    public List<ItemBean> getJy_logs_list() {
        return jy_logs_list;
    }

    /**
     * Keeps the caller's list, so later changes to that list show through the getter.
     */
    public void setJy_logs_list(List<ItemBean> jy_logs_list) {
        this.jy_logs_list = jy_logs_list;
    }

    /** One statement line. */
    public static class ItemBean {
        /**
         * All three row fields are text; a row with a missing field reads null there rather than
         * an empty string.
         */
        private String log_type_text;
        private String date;
        private String text;

        public String getLog_type_text() {
            return log_type_text;
        }

        public void setLog_type_text(String log_type_text) {
            this.log_type_text = log_type_text;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
