/*
 * Holds one flag, pageck, which starts true and changes only through setPageck.
 */
package com.telvorio.onlian.bean;

public class PageBean {
  private   boolean pageck=true;

    public boolean isPageck() {
        return pageck;
    }

    public void setPageck(boolean pageck) {
        this.pageck = pageck;
    }
}
