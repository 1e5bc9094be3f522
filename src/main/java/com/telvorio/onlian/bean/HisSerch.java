package com.telvorio.onlian.bean;

/**
 * One search-history entry of the trading search screens.
 */
public class HisSerch {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
