/*
 * Carries one comment as plain mutable data: its ints, the author's nickname, the text, a creation
 * date kept as unparsed text, and the list of replies. Each field has its own getter and setter
 * with no checks. An unset int reads 0, and an unset string or reply list reads null.
 */
package com.telvorio.onlian.beannews;

import java.util.List;

/**
 * A comment on an article or video (NoteBean.list), shown by CommitAdapter with its first replies.
 */
public class ArtcleNoteBean {

    /**
     * The id of this comment itself. It is kept apart from aid and user_id, and none of the three
     * ints is derived from or compared with another here.
     */
    private int id;
    private int aid;
    private int user_id;
    private int count_nodes;
    private String nickname;
    private String content;
    private String createdate;
    /**
     * May be null rather than empty when no replies were set, so code that loops over it needs a
     * null check first.
     */
    private List<ChildNoteBean> replyList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCount_nodes() {
        return count_nodes;
    }

    public void setCount_nodes(int count_nodes) {
        this.count_nodes = count_nodes;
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

    public List<ChildNoteBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<ChildNoteBean> replyList) {
        this.replyList = replyList;
    }
}
