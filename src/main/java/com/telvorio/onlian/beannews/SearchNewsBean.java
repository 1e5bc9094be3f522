/*
 * Groups the values of one search result: the search text, a type, a count, a title for the log
 * list and four lists with distinct element types, each reached through its own getter and setter
 * with no logic in between.
 */
package com.telvorio.onlian.beannews;

import java.util.List;

public class SearchNewsBean {
    /**
     * Starts as an empty string, so getType returns null only after setType(null); the other
     * reference fields read null until set.
     */
    private String type="";
    private String search;
    /**
     * Stored on its own and not computed from list_search_all, so the two can disagree.
     */
    private int list_search_count;
    private String search_logs_title;
    private List<ListsearchallBean> list_search_all;
    private List<SearchlogsBean> search_logs;
    private List<SearchrecommendBean> search_recommend;
    private List<SearchtuiBean> search_tui;

    public List<SearchtuiBean> getSearch_tui() {
        return search_tui;
    }

    public void setSearch_tui(List<SearchtuiBean> search_tui) {
        this.search_tui = search_tui;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }



    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public int getList_search_count() {
        return list_search_count;
    }


    public void setList_search_count(int list_search_count) {
        this.list_search_count = list_search_count;
    }

    public String getSearch_logs_title() {
        return search_logs_title;
    }

    public void setSearch_logs_title(String search_logs_title) {
        this.search_logs_title = search_logs_title;
    }

    public List<ListsearchallBean> getList_search_all() {
        return list_search_all;
    }

    public void setList_search_all(List<ListsearchallBean> list_search_all) {
        this.list_search_all = list_search_all;
    }

    public List<SearchlogsBean> getSearch_logs() {
        return search_logs;
    }

    public void setSearch_logs(List<SearchlogsBean> search_logs) {
        this.search_logs = search_logs;
    }

    public List<SearchrecommendBean> getSearch_recommend() {
        return search_recommend;
    }

    public void setSearch_recommend(List<SearchrecommendBean> search_recommend) {
        this.search_recommend = search_recommend;
    }
}
