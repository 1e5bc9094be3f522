package com.telvorio.onlian.beannews;

/**
 * A recommended item of the news search (SearchNewsBean.search_recommend); empty video means an article.
 */
public class SearchrecommendBean {

    private int id;
    private String title;
    private String video;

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
}
