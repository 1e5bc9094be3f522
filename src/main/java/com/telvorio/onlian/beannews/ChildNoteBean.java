/*
 * Holds one reply as plain mutable data: its id, the replier's nickname, the addressed user's id
 * and nickname, and the text. No field is checked, so an unset to_user_id reads 0 and an unset
 * string reads null.
 */
package com.telvorio.onlian.beannews;

/**
 * A reply to a comment (ArtcleNoteBean.replyList, ChildNoteAndBean.list).
 */
public class ChildNoteBean {

    private int id;
    /**
     * to_user_id and to_nickname describe the other party and are set separately from nickname.
     * Nothing here keeps the two in step.
     */
    private int to_user_id;
    private String nickname;
    private String to_nickname;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public void setTo_nickname(String to_nickname) {
        this.to_nickname = to_nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
