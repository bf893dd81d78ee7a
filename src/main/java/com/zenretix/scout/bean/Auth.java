package com.zenretix.scout.bean;

/**
 * One app's account for a number or email.
 */
public class Auth extends ResutDO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String app;
        private String detail;

        public String getApp() {
            return app;
        }

        public String getDetail() {
            return detail;
        }
    }
}
