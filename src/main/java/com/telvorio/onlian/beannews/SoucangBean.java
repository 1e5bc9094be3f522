/*
 * Holds one collected item as plain mutable fields: the item id, its type code and its title. By
 * the class comment, any details_type other than 1 is not an article, and an unset one reads 0.
 */
package com.telvorio.onlian.beannews;

/**
 * A collected article or video (/adios/user/collect); details_type 1 is an article.
 */
public class SoucangBean {

    private int aid;
    private int details_type;
    private String title;

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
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
}
