package com.zenretix.scout.mvp.view;

import com.zenretix.scout.mvp.base.BaseView;

/**
 * Authentication outcome callbacks: success carries a bill number, failed carries no detail.
 */
public interface IAuthenticationView extends BaseView {
    void success(String billNo);

    void failed();
}
