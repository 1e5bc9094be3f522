/*
 * Pairs a label with its rate. Both are kept as strings, so the rate is shown exactly as supplied
 * and is never rounded or parsed here.
 */
package com.telvorio.onlian.beannews;

/**
 * One exchange-rate ticker entry.
 */
public class RateBean {

    private String title;
    private String exchangerate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExchangerate() {
        return exchangerate;
    }

    public void setExchangerate(String exchangerate) {
        this.exchangerate = exchangerate;
    }
}
