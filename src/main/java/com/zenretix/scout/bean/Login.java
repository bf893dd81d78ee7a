package com.zenretix.scout.bean;

public class Login extends ResutDO {
    private String token;
    private int is_verify;

    public String getToken() {
        return token;
    }

    public boolean isVerify() {
        return is_verify == 1;
    }
}
