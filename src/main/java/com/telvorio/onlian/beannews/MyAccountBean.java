/*
 * Models the reply as a tree of nested static holder classes. The outer object owns a ConfigBean
 * and a list of WebviewBean, and ConfigBean in turn owns a list of Center_banner and a list of
 * phone strings. Every level is plain getter and setter data with no logic.
 */
package com.telvorio.onlian.beannews;

import java.util.List;

/**
 * The news "me" page reply (/adios/user/index): banners, service phones and web links.
 */
public class MyAccountBean {

    /**
     * Null until set, so reading getConfig().getCenter_banner() needs a null check at both levels.
     */
    private ConfigBean config;
    private List<WebviewBean> webview;

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public List<WebviewBean> getWebview() {
        return webview;
    }

    public void setWebview(List<WebviewBean> webview) {
        this.webview = webview;
    }

    /** Banners and service phones. */
    public static class ConfigBean {
        private List<Center_banner> center_banner;
        /**
         * The phone numbers are held as strings, so leading zeros and symbols are kept unchanged.
         */
        private List<String> service_phone;

        public List<Center_banner> getCenter_banner() {
            return center_banner;
        }

        public void setCenter_banner(List<Center_banner> center_banner) {
            this.center_banner = center_banner;
        }

        public List<String> getService_phone() {
            return service_phone;
        }

        public void setService_phone(List<String> service_phone) {
            this.service_phone = service_phone;
        }
    }

    /** A banner slide. */
    public static class Center_banner {
        /**
         * Has the same shape as BannerBean but is a distinct nested type, so one cannot be used as
         * the other without copying.
         */
        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /** A web link. */
    public static class WebviewBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
