/*
 * Holds two lists of different element types, ping_list and hui_list, each null until its setter
 * runs.
 */
package com.telvorio.onlian.beannews;

import java.util.List;

public class PinLunBean {
  private List<MyPingLunDeBean>  ping_list;

    public List<MyPingLunDeBean> getPing_list() {
        return ping_list;
    }

    public void setPing_list(List<MyPingLunDeBean> ping_list) {
        this.ping_list = ping_list;
    }

    public List<PinLunMyBean> getHui_list() {
        return hui_list;
    }

    public void setHui_list(List<PinLunMyBean> hui_list) {
        this.hui_list = hui_list;
    }

    /**
     * Declared after its accessors; field order in Java does not affect them.
     */
    private List<PinLunMyBean>  hui_list;
}
