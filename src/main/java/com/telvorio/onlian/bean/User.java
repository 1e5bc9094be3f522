/*
 * Nests the login result in three parts, user info, config and assignment, plus an int login type.
 */
package com.telvorio.onlian.bean;

/**
 * The logged-in user as the login answers give it.
 */
public class User {
    /**
     * Each part is null until set, so a chained read like getUserinfo().getToken() needs userinfo
     * set first.
     */
    private UserinfoBean userinfo;
    private ConfigBean config;
    private UserAssignBean user_assign;
    /**
     * An int, so when never set it reads 0.
     */
    private int app_login_type;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public UserAssignBean getUser_assign() {
        return user_assign;
    }

    public void setUser_assign(UserAssignBean user_assign) {
        this.user_assign = user_assign;
    }

    public int getApp_login_type() {
        return app_login_type;
    }

    public void setApp_login_type(int app_login_type) {
        this.app_login_type = app_login_type;
    }

    public static class UserinfoBean {
        private int id;
        /**
         * This mobile and UserAssignBean's mobile are separate fields; setting one leaves the
         * other unchanged.
         */
        private String mobile;
        /**
         * The token is a String held on the nested user info, not on User itself.
         */
        private String token;
        private int group_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }
    }

    /**
     * kf_phone is the config's only field, kept as text.
     */
    public static class ConfigBean {
        private String kf_phone;

        public String getKf_phone() {
            return kf_phone;
        }

        public void setKf_phone(String kf_phone) {
            this.kf_phone = kf_phone;
        }
    }

    /**
     * The assignment part holds a username and its own mobile, both text.
     */
    public static class UserAssignBean {
        private String username;
        private String mobile;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
