/*
 * Carries one followed listing: its display values, an optional list of nested DataBean items for
 * mixed ones, and a boolean that only the client sets. It is a narrower form of ProductBean's
 * listing fields, with no price beyond supply_price and a single item list, mix_list.
 */
package com.telvorio.onlian.bean;

import java.util.List;

/**
 * A followed listing (Constants.Attention) in NewAttentionFragment, AttentionChildActivity and
 * NewSearchforAttActivity. boock is the client-side "selected" flag of the manage mode.
 */
public class ProductBeanAtten {

    /**
     * Unset ints read 0, like the listing ids in ProductBean.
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
    /**
     * is_mix and count_mix are text; count_mix is stored apart from mix_list, so nothing here
     * keeps it equal to the list's size.
     */
    private String is_mix;
    private String count_mix;
    private List<DataBean> mix_list;
    /**
     * A primitive boolean, so every bean starts false and toggling it changes only this object.
     */
    private boolean boock;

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

    /**
     * supply_price is the only price carried, and it is text; comparing or summing prices needs
     * parsing.
     */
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

    public String getCount_mix() {
        return count_mix;
    }

    public void setCount_mix(String count_mix) {
        this.count_mix = count_mix;
    }

    /**
     * Returns the stored list itself, and null until set.
     */
    public List<DataBean> getMix_list() {
        return mix_list;
    }

    public void setMix_list(List<DataBean> mix_list) {
        this.mix_list = mix_list;
    }

    public boolean getBoock() {
        return boock;
    }

    /**
     * Only this setter changes the flag; nothing else in the bean reads it besides getBoock.
     */
    public void setBoock(boolean boock) {
        this.boock = boock;
    }

    /** Second spelling used by AttentionChildAdapter; the same title. */
    public String getTittle() {
        return title;
    }

    /** One product of a mixed followed listing. */
    public static class DataBean {
        /**
         * Items here have aid but no id, unlike ProductBean.DataBean, so only aid identifies an
         * item; the fields end at yanzheng, with no cang_price and no further nesting.
         */
        private int aid;
        private String title;
        private String capacity;
        private String spec;
        private String number;
        private String image;
        private String supply_price;
        private String yanzheng;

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

        /**
         * Item prices are text too, null when unset.
         */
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
    }
}
