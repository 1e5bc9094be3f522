/*
 * Holds one record row: an int id, ten text fields and, for mixed records, a list of nested
 * DataBean items that carry only a title.
 */
package com.telvorio.onlian.bean;

import java.util.List;

/**
 * One transaction record row (TranrecAdapter) in TranscationRecActivity, AlltranrecFragment,
 * AlltranrecingFragment and SellorBuyFragment. is_mix "0" is a single product.
 */
public class TranscationrecBean {

    /**
     * The only int; unset, it reads 0.
     */
    private int id;
    /**
     * is_mix is text, so a single-product test must compare strings, e.g. "0".equals(getIs_mix()),
     * which is false rather than throwing on null.
     */
    private String is_mix;
    private String type_record;
    private String title;
    private String capacity;
    private String spec;
    private String number;
    private String date_time;
    /**
     * total_price and date_time are text, shown as given; sorting or summing needs parsing.
     */
    private String total_price;
    private String zhuangtai;
    /**
     * count_mix is stored apart from list_mix, so nothing here keeps it equal to the list's size.
     */
    private String count_mix;
    /**
     * Null until set, and returned as stored rather than copied.
     */
    private List<DataBean> list_mix;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIs_mix() {
        return is_mix;
    }

    public void setIs_mix(String is_mix) {
        this.is_mix = is_mix;
    }

    public String getType_record() {
        return type_record;
    }

    public void setType_record(String type_record) {
        this.type_record = type_record;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getZhuangtai() {
        return zhuangtai;
    }

    public void setZhuangtai(String zhuangtai) {
        this.zhuangtai = zhuangtai;
    }

    public String getCount_mix() {
        return count_mix;
    }

    public void setCount_mix(String count_mix) {
        this.count_mix = count_mix;
    }

    public List<DataBean> getList_mix() {
        return list_mix;
    }

    public void setList_mix(List<DataBean> list_mix) {
        this.list_mix = list_mix;
    }

    /** One product of a mixed record. */
    public static class DataBean {
        /**
         * An item keeps only its title, so a row can list the names of a mixed record's products
         * but not their capacity, spec or number.
         */
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
