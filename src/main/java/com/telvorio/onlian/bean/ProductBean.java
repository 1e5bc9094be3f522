/*
 * Carries one listing with all its display values and, for mixed listings, its items as nested
 * DataBean objects. Only id and aid are ints; every other scalar is a String. The two item lists
 * are read through separate getters, getList_mix and getMix_list.
 */
package com.telvorio.onlian.bean;

import java.util.List;

/**
 * A supply, purchase, stock or super-product listing in the trading lists and their adapters.
 * is_mix "0" is a single product; mixed listings carry their items in list_mix or (stock lists)
 * mix_list, which are two different JSON keys. Numbers shown as text are Strings.
 */
public class ProductBean {

    /**
     * id and aid are ints, so when they are never set they read 0, which can't be told apart from
     * a real id of 0.
     */
    private int id;
    private int aid;
    private String title;
    private String capacity;
    private String spec;
    private String number;
    private String image;
    /**
     * Prices and quantities are text: they are shown as given, and a sum or comparison must parse
     * them first, which fails on null or non-numeric text.
     */
    private String supply_price;
    private String yanzheng;
    /**
     * is_mix is a String, so a single-product test has to compare text, e.g.
     * "0".equals(getIs_mix()), which is also false rather than throwing when the field is null.
     */
    private String is_mix;
    private String is_hot;
    private String new_number;
    private String new_price;
    /**
     * count_mix is kept separately from the item lists, so nothing here keeps it equal to their
     * size.
     */
    private String count_mix;
    private String cang_price;
    private String id_number;
    /**
     * button_title, tips and mark are further display text, null until set.
     */
    private String button_title;
    private String tips;
    private String mark;
    /**
     * The two lists are independent fields: a listing filled through one leaves the other null, so
     * code reading mixed items has to pick the getter matching the list it came from.
     */
    private List<DataBean> list_mix;
    private List<DataBean> mix_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSupply_price() {
        return supply_price;
    }

    public void setSupply_price(String supply_price) {
        this.supply_price = supply_price;
    }

    public String getYanzheng() {
        return yanzheng;
    }

    public void setYanzheng(String yanzheng) {
        this.yanzheng = yanzheng;
    }

    public String getIs_mix() {
        return is_mix;
    }

    public void setIs_mix(String is_mix) {
        this.is_mix = is_mix;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getNew_number() {
        return new_number;
    }

    public void setNew_number(String new_number) {
        this.new_number = new_number;
    }

    public String getNew_price() {
        return new_price;
    }

    public void setNew_price(String new_price) {
        this.new_price = new_price;
    }

    public String getCount_mix() {
        return count_mix;
    }

    public void setCount_mix(String count_mix) {
        this.count_mix = count_mix;
    }

    public String getCang_price() {
        return cang_price;
    }

    public void setCang_price(String cang_price) {
        this.cang_price = cang_price;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getButton_title() {
        return button_title;
    }

    public void setButton_title(String button_title) {
        this.button_title = button_title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Returns the stored list itself, not a copy; changes made through it show in this bean.
     */
    public List<DataBean> getList_mix() {
        return list_mix;
    }

    public void setList_mix(List<DataBean> list_mix) {
        this.list_mix = list_mix;
    }

    /**
     * Same rule as getList_mix, for the other item list.
     */
    public List<DataBean> getMix_list() {
        return mix_list;
    }

    public void setMix_list(List<DataBean> mix_list) {
        this.mix_list = mix_list;
    }

    /** One product of a mixed listing; id and aid are read back with getIntExtra. */
    public static class DataBean {
        /**
         * Items repeat the single-listing fields plus cang_price, with no is_mix, count_mix or
         * list of their own, so mixed items don't nest further.
         */
        private int id;
        private int aid;
        private String title;
        private String capacity;
        private String spec;
        private String number;
        private String image;
        private String supply_price;
        private String yanzheng;
        private String cang_price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSupply_price() {
            return supply_price;
        }

        public void setSupply_price(String supply_price) {
            this.supply_price = supply_price;
        }

        public String getYanzheng() {
            return yanzheng;
        }

        public void setYanzheng(String yanzheng) {
            this.yanzheng = yanzheng;
        }

        /**
         * cang_price is the last field shared with the listing; an item has no new_price,
         * new_number, tips or mark.
         */
        public String getCang_price() {
            return cang_price;
        }

        public void setCang_price(String cang_price) {
            this.cang_price = cang_price;
        }
    }
}
