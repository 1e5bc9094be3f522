/*
 * Pairs a count_nodes number with a list of ChildNoteBean entries, both stored and returned
 * unchanged through their accessors.
 */
package com.telvorio.onlian.beannews;

import java.util.List;

public class ChildNoteAndBean {

    /**
     * count_nodes : 2
     * list : [{"id":2,"date":1512142124,"title":"123","content":"345"},{"id":1,"date":1512142095,"title":"12","content":"34"}]
     */

    private int count_nodes;
    /**
     * id : 2
     * date : 1512142124
     * title : 123
     * content : 345
     */

    private List<ChildNoteBean> list;

    public int getCount_nodes() {
        return count_nodes;
    }

    public void setCount_nodes(int count_nodes) {
        this.count_nodes = count_nodes;
    }

    /**
     * The list is null until setList is called, and count_nodes is not derived from its size.
     */
    public List<ChildNoteBean> getList() {
        return list;
    }

    public void setList(List<ChildNoteBean> list) {
        this.list = list;
    }

}
