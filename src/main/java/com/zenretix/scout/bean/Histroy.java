package com.zenretix.scout.bean;

import java.util.List;

/**
 * Today's lookups. Posted empty on EventBus, it asks the home screen to reload them.
 */
public class Histroy extends ResutDO {
    private List<String> search_log;

    public List<String> getSearch_log() {
        return search_log;
    }
}
