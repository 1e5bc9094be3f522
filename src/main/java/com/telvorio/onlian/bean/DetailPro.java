/*
 * Holds the values of one item on two levels: the outer object carries its own fields plus
 * list_hun, a list of nested ItemBean entries, alongside list_hun_count, list_hun_name,
 * list_hun_total and list_hun_number, which are kept as separate fields. Every field is private
 * and reached only through a getter and setter that store and return the value unchanged. Nothing
 * in the class ties the count, total or number fields to the contents of list_hun, so whoever
 * fills the object has to keep them consistent. ItemBean repeats a subset of the outer fields for
 * each entry.
 */
package com.telvorio.onlian.bean;

import java.util.List;

/**
 * There is only the implicit no-argument constructor, so an instance starts with every field at
 * its default and is filled through setters.
 */
public class DetailPro {

    private String cang_price;
    /**
     * id, moq, is_mix and list_hun_count are int, so each reads 0 until set, while the String and
     * List fields read null instead.
     */
    private int id;
    private String title;//商品名称与标题
    private int moq;//moq
    /**
     * is_mix is an int rather than a boolean, so it can hold values other than 0 and 1; this class
     * does not restrict it.
     */
    private int is_mix;//是否混合
    /**
     * Stored on its own and not touched by setList_hun, so it can differ from list_hun.size().
     */
    private int list_hun_count;//混合商品数量
    /**
     * Null until setList_hun is called; the setter keeps the caller's list reference, so later
     * changes to that list, or to the one returned by getList_hun, show up here as well.
     */
    private List<ItemBean> list_hun;
    private String list_hun_name;//混合的名称
    /**
     * cang_price, supply_price, new_price and list_hun_total are kept as String, so comparing or
     * summing them needs parsing first, and text that is not a number is stored as given.
     */
    private String supply_price;//supply_price
    private String spec;
    private String delivery_date;
    private String yanzheng;//检验的数量价格
    private String image;
    private String content;//详情
    private String id_number;
    private String capacity;//capacity
    private String follow_text;
    private String fu_id;
    private String list_hun_total;//混合的售价
    private String list_hun_number;//混合的数量
    private String gq_tags;//商品标签
    private String new_price;//新的价格
    private String new_number;
    /**
     * number is a String here while ItemBean.number is an int, so copying a value from one to the
     * other needs a conversion.
     */
    private String number;
    private int my;
    private String fullurl;//商品的完整地址
    /**
     * createtime and updatetime are long and read 0 until set; the class does no conversion of
     * their units.
     */
    private long createtime;
    private long updatetime;
    private String status;//商品的状态
    private String is_hot;

    public String getCang_price() {
        return cang_price;
    }

    public void setCang_price(String cang_price) {
        this.cang_price = cang_price;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getMy() {
        return my;
    }

    public void setMy(int my) {
        this.my = my;
    }

    public String getFullurl() {
        return fullurl;
    }

    public void setFullurl(String fullurl) {
        this.fullurl = fullurl;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public String getNew_price() {
        return new_price;
    }

    public void setNew_price(String new_price) {
        this.new_price = new_price;
    }

    public String getNew_number() {
        return new_number;
    }

    public void setNew_number(String new_number) {
        this.new_number = new_number;
    }

    public String getGq_tags() {
        return gq_tags;
    }

    public void setGq_tags(String gq_tags) {
        this.gq_tags = gq_tags;
    }

    public String getFu_id() {
        return fu_id;
    }

    public String getNumber() {
        return number;
    }

    public String getList_hun_name() {
        return list_hun_name;
    }

    public void setList_hun_name(String list_hun_name) {
        this.list_hun_name = list_hun_name;
    }

    public void setNumber(String number) {
        this.number = number;
    }


    public void setFu_id(String fu_id) {
        this.fu_id = fu_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMoq() {
        return moq;
    }

    public void setMoq(int moq) {
        this.moq = moq;
    }

    public int getList_hun_count() {
        return list_hun_count;
    }

    public void setList_hun_count(int list_hun_count) {
        this.list_hun_count = list_hun_count;
    }

    public int getIs_mix() {
        return is_mix;
    }

    public void setIs_mix(int is_mix) {
        this.is_mix = is_mix;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getFollow_text() {
        return follow_text;
    }

    public void setFollow_text(String follow_text) {
        this.follow_text = follow_text;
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

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }


    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getList_hun_number() {
        return list_hun_number;
    }

    public void setList_hun_number(String list_hun_number) {
        this.list_hun_number = list_hun_number;
    }

    public String getList_hun_total() {
        return list_hun_total;
    }

    public void setList_hun_total(String list_hun_total) {
        this.list_hun_total = list_hun_total;
    }

    /**
     * Returns the stored list itself, not a copy, or null when none was set, so a caller that
     * iterates it should check for null first.
     */
    public List<ItemBean> getList_hun() {
        return list_hun;
    }

    /**
     * Accepts null or an empty list just as well; neither case changes list_hun_count.
     */
    public void setList_hun(List<ItemBean> list_hun) {
        this.list_hun = list_hun;
    }

    /**
     * Static nested type for one entry of list_hun; being static it needs no DetailPro instance
     * and holds no reference to one, so entries can be created and kept on their own.
     */
    public static class ItemBean {
        private String is_hot;
        private long createtime;
        private long updatetime;
        /**
         * supply_pric and supply_price are two separate fields with separate accessors; setting
         * one leaves the other unchanged, so a reader gets a value only from the field it was
         * written to.
         */
        private String supply_pric;
        private int moq;
        private String delivery_date;
        private String yanzheng;
        private int id;
        /**
         * An int here, reading 0 when unset, unlike the String number of the outer object.
         */
        private int number;
        private String title;
        private String image;
        private String content;
        private String spec;
        private String capacity;
        private String supply_price;
        private String id_number;
        private String cang_price;
        public String getCang_price() {
            return cang_price;
        }

        public void setCang_price(String cang_price) {
            this.cang_price = cang_price;
        }
        public String getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }
        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        /**
         * Returns only supply_pric; a value stored through setSupply_price is not seen here.
         */
        public String getSupply_pric() {
            return supply_pric;
        }

        public void setSupply_pric(String supply_pric) {
            this.supply_pric = supply_pric;
        }



        public int getMoq() {
            return moq;
        }

        public void setMoq(int moq) {
            this.moq = moq;
        }

        public String getDelivery_date() {
            return delivery_date;
        }

        public void setDelivery_date(String delivery_date) {
            this.delivery_date = delivery_date;
        }

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }
        public String getYanzheng() {
            return yanzheng;
        }

        public void setYanzheng(String yanzheng) {
            this.yanzheng = yanzheng;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSupply_price() {
            return supply_price;
        }

        public void setSupply_price(String supply_price) {
            this.supply_price = supply_price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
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

    }
}
