package com.zenretix.scout.bean;

/**
 * What every answer of the API carries: code 200 when the server did what was asked, and a message.
 */
public class ResutDO {
    private int code;
    private String msg;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }
}
