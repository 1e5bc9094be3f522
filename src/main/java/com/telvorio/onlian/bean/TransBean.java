/*
 * Holds one transaction: header values as text plus hun_list, a list of ItemBeam rows, for mixed
 * ones. The header also carries a single product's title, image, number and supply_price, but no
 * capacity or spec, which only the items carry.
 */
package com.telvorio.onlian.bean;

import java.util.List;

/**
 * A transaction with its items (Constants.tranitem), read by NewTranDealiActivity and
 * TranDealiActivity.
 */
public class TransBean {

    private String zhuangtai_text;
    private String id_number;
    private String createtime;
    /**
     * total, num, number and supply_price are all text. The bean does no arithmetic, so nothing
     * here makes total agree with the items' prices.
     */
    private String total;
    /**
     * num and number are separate fields and are read through separate getters.
     */
    private String num;
    private String supply_price;
    private String number;
    private String title;
    private String image;
    private List<ItemBeam> hun_list;

    public String getZhuangtai_text() {
        return zhuangtai_text;
    }

    public void setZhuangtai_text(String zhuangtai_text) {
        this.zhuangtai_text = zhuangtai_text;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSupply_price() {
        return supply_price;
    }

    public void setSupply_price(String supply_price) {
        this.supply_price = supply_price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the stored list itself, null until set; a caller showing items should treat null as
     * no items.
     */
    public List<ItemBeam> getHun_list() {
        return hun_list;
    }

    public void setHun_list(List<ItemBeam> hun_list) {
        this.hun_list = hun_list;
    }

    /** One item of a mixed transaction. */
    public static class ItemBeam {
        /**
         * Items carry no id, only six display values, and no nested list.
         */
        private String title;
        private String capacity;
        private String spec;
        private String number;
        /**
         * An item's supply_price is text, separate from the header's supply_price field.
         */
        private String supply_price;
        private String image;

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

        public String getSupply_price() {
            return supply_price;
        }

        public void setSupply_price(String supply_price) {
            this.supply_price = supply_price;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
