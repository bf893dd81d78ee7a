/*
 * History view callbacks: a Histroy bean, a UserInfoBean for Tips, and an argument-less verity.
 */
package com.zenretix.scout.mvp.view;

import com.zenretix.scout.bean.Histroy;
import com.zenretix.scout.bean.UserInfoBean;
import com.zenretix.scout.mvp.base.BaseView;

public interface IHistoryView extends BaseView{
    void getHistory(Histroy bean);
    void Tips(UserInfoBean bean);
    void verity();
}
