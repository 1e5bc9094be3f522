/*
 * Holds the featured search item: its id, title, video, and a list of image paths. The list is
 * kept as set and may be null or empty, and nothing here limits how many paths it holds.
 */
package com.telvorio.onlian.beannews;

import java.util.List;

/**
 * The featured item of the news search (SearchNewsBean.search_tui); multiple holds image paths.
 */
public class SearchtuiBean {

    private int id;
    private String title;
    private String video;
    private List<String> multiple;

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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<String> getMultiple() {
        return multiple;
    }

    public void setMultiple(List<String> multiple) {
        this.multiple = multiple;
    }
}
