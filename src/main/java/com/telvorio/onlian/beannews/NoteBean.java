/*
 * Pairs a count_nodes number with a list of ArtcleNoteBean entries, read and written through plain
 * accessors.
 */
package com.telvorio.onlian.beannews;

import java.util.List;

public class NoteBean {

    /**
     * count_nodes : 2
     * list : [{"id":1,"date":1513068654,"title":"审核通过推送","content":"你的订单已经完成审核。"}]
     */

    private int count_nodes;

    /**
     * In the sample above count_nodes is 2 while list holds one entry, so the count is not the
     * list's size.
     */
    private List<ArtcleNoteBean> list;

    public int getCount_nodes() {
        return count_nodes;
    }

    public void setCount_nodes(int count_nodes) {
        this.count_nodes = count_nodes;
    }

    public List<ArtcleNoteBean> getList() {
        return list;
    }

    public void setList(List<ArtcleNoteBean> list) {
        this.list = list;
    }

   
}
