package com.zenretix.scout.bean;

public class OrderBean extends ResutDO {
    private String bill_no;

    public String getBill_no() {
        return bill_no;
    }
}
