package com.zenretix.scout.mvp.view;

import com.zenretix.scout.mvp.base.BaseView;

/**
 * Authentication outcome callbacks: success carries the server's message, failed carries no
 * detail.
 */
public interface IAuthenticationView extends BaseView {
    void success(String msg);

    void failed();
}
