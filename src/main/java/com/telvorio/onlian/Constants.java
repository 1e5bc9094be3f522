/*
 * Holds the server addresses as public static strings that are built by concatenation when the
 * class initializes. api is host plus /adios, and each address below is api or host plus a path.
 * The values are computed once, so assigning a new host later leaves api and every address
 * unchanged. Requests still pass through Applicationtest.toServer, which replaces their scheme,
 * host and port.
 */
package com.telvorio.onlian;

/**
 * Addresses of the server's /adios API and of the icons that listing titles show.
 */
public class Constants {
    public static String host = "https://api.example";
    /**
     * Every API address below derives from this value.
     */
    public static String api = host + "/adios";

    // news side and account
    public static String version = api + "/common/version";
    public static String sendcodenews = api + "/user/sendcode";
    public static String loginphonenews = api + "/user/loginphone";
    public static String loginpswdnews = api + "/user/loginpswd";
    public static String loginpqq = api + "/user/loginqq";
    public static String logout = api + "/user/logout";
    public static String safeverifypsw = api + "/user/safeverify";
    public static String getpswdnews = api + "/user/getpswd";
    public static String setpwd = api + "/user/setpwd";
    public static String changemobile = api + "/user/changemobile";
    /**
     * Built on host, not api, so this page lies outside the /adios path.
     */
    public static String htmldownurl = host + "/download.html";
    /**
     * These two end in "?id=", and callers append the id straight onto the string.
     */
    public static String offerdetail = api + "/price/detail?id=";
    public static String delcomment = api + "/comment/delete?id=";

    // trading side
    public static String mainimg = api + "/trade/banner";
    public static String shaixuanlist = api + "/trade/filters";
    public static String index = api + "/trade/account";
    public static String homepage = api + "/trade/homepage";
    public static String serch = api + "/trade/search";
    public static String serchhis = api + "/trade/searchhis";
    public static String detail = api + "/trade/detail";
    public static String maxdeail = api + "/trade/message";
    public static String putimge = api + "/trade/upload";
    public static String getidnumber = api + "/trade/idnumber";
    public static String follow = api + "/trade/follow";
    public static String close_follow_bat = api + "/trade/unfollow";
    public static String Attention = api + "/trade/attention";
    public static String warehouse = api + "/trade/warehouse";
    public static String superstate = api + "/trade/superstate";
    public static String xxtz = api + "/trade/notices";
    public static String tzxiangq = api + "/trade/notice";
    public static String clear_msg = api + "/trade/clearnotices";
    public static String tranrec = api + "/trade/transactions";
    public static String tranitem = api + "/trade/transaction";
    public static String accountdeta = api + "/trade/statement";

    // icons put in front of listing titles
    public static String hasreck = host + "/uploads/icon/hasreck.png";
    public static String hasrecksave = host + "/uploads/icon/hasrecksave.png";
    public static String ishot = host + "/uploads/icon/ishot.png";
}
