package com.telvorio.onlian.beannews;

/**
 * A banner slide: image path and link url.
 */
public class BannerBean {

    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
