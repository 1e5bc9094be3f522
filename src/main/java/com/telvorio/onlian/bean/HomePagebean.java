/*
 * Wraps one list of ProductBean in listtest, a package-private field that stays null until
 * setListtest.
 */
package com.telvorio.onlian.bean;

import java.util.List;

public class HomePagebean {
    List<ProductBean> listtest;

    public List<ProductBean> getListtest() {
        return listtest;
    }

    public void setListtest(List<ProductBean> listtest) {
        this.listtest = listtest;
    }
}
