package com.zenretix.scout.bean;

import java.util.List;

/**
 * The apps that a number or email is known on.
 */
public class AppList extends ResutDO {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
