/*
 * Holds one search result row as plain mutable fields, each with its getter and setter and no
 * validation. An unset string reads null.
 */
package com.telvorio.onlian.beannews;

/**
 * One news search result (SearchNewsBean.list_search_all); details_type 1 article, 2 video, 3 video list.
 */
public class ListsearchallBean {

    private int id;
    private int views;
    /**
     * Picks how the result is opened, by the codes in the class comment. Any other value,
     * including the default 0 when the field is unset, matches none of them.
     */
    private int details_type;
    private String title;
    private String source;
    /**
     * Kept as unparsed text.
     */
    private String create_date;
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getDetails_type() {
        return details_type;
    }

    public void setDetails_type(int details_type) {
        this.details_type = details_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
