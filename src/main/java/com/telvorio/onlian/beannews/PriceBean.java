/*
 * Groups a quote card's name, type name and update time, all kept as unparsed text, with its list
 * of rows. The list is held as set and may be null when unset, so callers must check it before
 * looping over it.
 */
package com.telvorio.onlian.beannews;

import java.util.List;

/**
 * A price-quote card (/adios/channel/price) with its rows.
 */
public class PriceBean {

    private String name;
    private String updatetime;
    private String typename;
    private List<PriceChildBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public List<PriceChildBean> getList() {
        return list;
    }

    public void setList(List<PriceChildBean> list) {
        this.list = list;
    }
}
