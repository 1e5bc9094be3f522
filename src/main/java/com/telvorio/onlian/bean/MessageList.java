/*
 * Holds one notice as six plain fields with no logic; the two ints, type and off, carry the flags
 * the class note describes.
 */
package com.telvorio.onlian.bean;

/**
 * One notice (Constants.xxtz, Constants.tzxiangq) in MessageActivity, NewMessageActivity,
 * MessageAdapter and MessagePopWin. type 0 is a system notice; off 0 means unread.
 */
public class MessageList {

    private int id;
    private String title;
    private String publishtime;
    private String content;
    /**
     * type and off are ints, so a MessageList built with new and never filled reads 0 for both,
     * the same values as a real system notice that is unread.
     */
    private int type;
    private int off;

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

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOff() {
        return off;
    }

    public void setOff(int off) {
        this.off = off;
    }
}
