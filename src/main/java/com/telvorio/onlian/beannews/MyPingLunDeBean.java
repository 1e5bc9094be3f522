/*
 * Describes one comment the user wrote, together with the item it belongs to: the comment id,
 * parent id, item id and type, author, text, date, and the item's title and image. It is plain
 * mutable data with no checks.
 */
package com.telvorio.onlian.beannews;

/**
 * One of my comments (PinLunBean.ping_list); pid 0 means a top-level comment.
 */
public class MyPingLunDeBean {

    private int id;
    /**
     * Links this comment to its parent. By the rule in the class comment, any value other than 0
     * marks the comment as a reply.
     */
    private int pid;
    private int aid;
    /**
     * Stored as given. An unset value reads 0.
     */
    private int details_type;
    private String nickname;
    private String content;
    /**
     * Kept as unparsed text.
     */
    private String createdate;
    private String title;
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
