/*
 * Holds one quote row as an id plus text fields. Both prices and zdf are strings, so no arithmetic
 * happens here. To compare them, a caller must parse them, and for zdf must first strip the
 * trailing "%": "-1.25%" becomes -1.25.
 */
package com.telvorio.onlian.beannews;

/**
 * One price-quote row; zdf is the change as text ending in "%".
 */
public class PriceChildBean {

    private int id;
    private String title;
    private String price_now;
    private String price_last;
    private String zdf;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice_now() {
        return price_now;
    }

    public void setPrice_now(String price_now) {
        this.price_now = price_now;
    }

    public String getPrice_last() {
        return price_last;
    }

    public void setPrice_last(String price_last) {
        this.price_last = price_last;
    }

    public String getZdf() {
        return zdf;
    }

    public void setZdf(String zdf) {
        this.zdf = zdf;
    }
}
