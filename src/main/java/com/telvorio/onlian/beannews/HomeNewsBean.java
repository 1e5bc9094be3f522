/*
 * Represents one article or video as a flat set of fields, each with a getter and setter and no
 * behaviour. The same type serves both list rows and detail views, so any field may be left unset
 * depending on the reply: ints then read 0 and strings read null.
 */
package com.telvorio.onlian.beannews;

/**
 * A news article or video, in the lists and on the detail screens (/adios/archives).
 */
public class HomeNewsBean {

    private int id;
    private int shou;
    /**
     * A plain int that is never incremented here. It changes only by replacement through setViews.
     */
    private int views;
    private String title;
    /**
     * video and audio are null when unset. This class draws no line between null and empty, so any
     * test that tells an article from a video must handle both.
     */
    private String video;
    private String fullurl;
    private String description;
    private String content;
    private String source;
    /**
     * create_date and duration stay strings exactly as supplied. Nothing here parses or formats
     * them, so a caller that needs to compare or add them must parse them first.
     */
    private String create_date;
    private String audio;
    private String image;
    private String duration;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShou() {
        return shou;
    }

    public void setShou(int shou) {
        this.shou = shou;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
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

    public String getFullurl() {
        return fullurl;
    }

    public void setFullurl(String fullurl) {
        this.fullurl = fullurl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
