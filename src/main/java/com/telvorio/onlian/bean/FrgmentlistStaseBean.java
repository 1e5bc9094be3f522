/*
 * Bundles a count, a flag and a list of integers that are set together through the single
 * constructor and can then be changed one at a time through setters.
 */
package com.telvorio.onlian.bean;

import java.util.List;

public class FrgmentlistStaseBean {
   /**
    * The initial 0 and false are always replaced, since the only constructor assigns both fields.
    */
   int  listmun=0;
   boolean ckalllist=false;
   List<Integer> list;

    public FrgmentlistStaseBean(int listmun, boolean ckalllist,List<Integer> list) {
        this.listmun = listmun;
        this.ckalllist = ckalllist;
        this.list = list;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }

    public int getListmun() {
        return listmun;
    }

    public void setListmun(int listmun) {
        this.listmun = listmun;
    }

    public boolean isCkalllist() {
        return ckalllist;
    }

    public void setCkalllist(boolean ckalllist) {
        this.ckalllist = ckalllist;
    }
}
