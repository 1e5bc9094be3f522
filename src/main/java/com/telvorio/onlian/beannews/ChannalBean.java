/*
 * Pairs a channel id with its display name. The no-argument constructor leaves id 0 and name null
 * for filling through the setters, while the two-argument one sets both at once.
 */
package com.telvorio.onlian.beannews;

/**
 * A news or video channel tab.
 */
public class ChannalBean {

    private int id;
    private String name;

    public ChannalBean() {
    }

    public ChannalBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
