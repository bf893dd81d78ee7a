/*
 * Query view callbacks receiving an AppList bean and an Auth.DataBean, each passed whole.
 */
package com.zenretix.scout.mvp.view;

import com.zenretix.scout.bean.AppList;
import com.zenretix.scout.bean.Auth;
import com.zenretix.scout.mvp.base.BaseView;

public interface IQueryView extends BaseView{
    void getAppList(AppList bean);
    void getAuth(Auth.DataBean bean);
}
