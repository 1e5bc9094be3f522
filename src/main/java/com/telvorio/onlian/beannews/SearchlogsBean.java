/*
 * Wraps a single past search keyword in a mutable holder. An unset keyword reads null.
 */
package com.telvorio.onlian.beannews;

/**
 * One news search-history entry (SearchNewsBean.search_logs).
 */
public class SearchlogsBean {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
