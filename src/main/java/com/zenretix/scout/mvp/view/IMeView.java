/*
 * User info view callbacks: loaded UserInfoBean data, or an error message string.
 */
package com.zenretix.scout.mvp.view;

import com.zenretix.scout.bean.UserInfoBean;
import com.zenretix.scout.mvp.base.BaseView;

public interface IMeView extends BaseView{
    void showData(UserInfoBean bean);//加载完毕
    void showErrorMsg(String errorMsg);//网络错误
}
