/*
 * Recharge view callbacks: showOrderNum receives an OrderBean, showErrorMsg an error string.
 */
package com.zenretix.scout.mvp.view;

import com.zenretix.scout.bean.OrderBean;
import com.zenretix.scout.mvp.base.BaseView;

public interface IRechargeView extends BaseView{
    void showOrderNum(OrderBean num);//加载完毕
    void showErrorMsg(String errorMsg);//网络错误
}
