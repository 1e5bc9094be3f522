/*
 * Holds the fields of a version-check reply as a plain mutable object, with one getter and setter
 * per field and no logic of its own. Nothing is checked or converted, so an unset enforce reads 0
 * and an unset string reads null.
 */
package com.telvorio.onlian.bean;

/**
 * Version check reply (Constants.version): enforce 0 means up to date.
 */
public class VersionBean {

    private int enforce;
    private String upgradetext;
    private String newversion;
    private String downloadurl;

    public int getEnforce() {
        return enforce;
    }

    public void setEnforce(int enforce) {
        this.enforce = enforce;
    }

    public String getUpgradetext() {
        return upgradetext;
    }

    public void setUpgradetext(String upgradetext) {
        this.upgradetext = upgradetext;
    }

    public String getNewversion() {
        return newversion;
    }

    public void setNewversion(String newversion) {
        this.newversion = newversion;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }
}
