/*
 * Plain holder for account values: each of the seven private fields is read and written only
 * through its own getter and setter, which store and return the value unchanged, with no checks or
 * conversion.
 */
package com.telvorio.onlian.bean;

public class AcountBean {
    private String admin_mobile;//配置的客服电话
    private String admin_username;//客服姓名
    /**
     * money, credit and sum_cang_price are kept as String, so any arithmetic on them needs the
     * caller to parse them first.
     */
    private String money;
    private String credit;
    private String id_number;//会员号
    /**
     * Reads 0 until setOff is called, since an int field cannot be null.
     */
    private int off;//是否提交过身份证
    private String sum_cang_price;//累计订单金额
    public String getSum_cang_price() {
        return sum_cang_price;
    }
    public void setSum_cang_price(String sum_cang_price) {
        this.sum_cang_price = sum_cang_price;
    }
    public int getOff() {
        return off;
    }

    public void setOff(int off) {
        this.off = off;
    }
    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getAdmin_mobile() {
        return admin_mobile;
    }

    public void setAdmin_mobile(String admin_mobile) {
        this.admin_mobile = admin_mobile;
    }

    public String getAdmin_username() {
        return admin_username;
    }

    public void setAdmin_username(String admin_username) {
        this.admin_username = admin_username;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }
}
