package com.zenretix.scout.bean;

public class UserInfoBean extends ResutDO {
    private String mobile;
    private int search_num;
    private String balance;
    private int level;

    public String getMobile() {
        return mobile;
    }

    public int getSearch_num() {
        return search_num;
    }

    public String getBalance() {
        return balance;
    }

    public int getLevel() {
        return level;
    }
}
