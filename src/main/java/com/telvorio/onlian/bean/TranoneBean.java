/*
 * Holds one transaction as nine String fields and no list; compared with TransBean it adds
 * capacity and spec and lacks num, supply_price and the item list.
 */
package com.telvorio.onlian.bean;

/**
 * A single-product transaction (Constants.tranitem) shown by TranDealiActivity.
 */
public class TranoneBean {

    private String zhuangtai_text;
    private String id_number;
    /**
     * createtime and total are text, shown as given; ordering by time or adding totals needs
     * parsing first.
     */
    private String createtime;
    private String image;
    private String title;
    /**
     * capacity and spec sit on the record itself here, whereas TransBean keeps them only on its
     * items.
     */
    private String capacity;
    private String spec;
    private String number;
    /**
     * Every field is a String, so an unset one reads null, not an empty string or 0.
     */
    private String total;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
