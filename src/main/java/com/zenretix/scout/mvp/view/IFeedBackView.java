/*
 * Feedback view contract with a single success callback taking a message string.
 */
package com.zenretix.scout.mvp.view;

import com.zenretix.scout.mvp.base.BaseView;

public interface IFeedBackView extends BaseView {
    void success(String msg);
}
