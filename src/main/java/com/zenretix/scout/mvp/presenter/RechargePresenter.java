package com.zenretix.scout.mvp.presenter;

import com.zenretix.scout.App;
import com.zenretix.scout.bean.OrderBean;
import com.zenretix.scout.mvp.base.BasePresenter;
import com.zenretix.scout.mvp.view.IRechargeView;

public class RechargePresenter extends BasePresenter<IRechargeView> {

    public RechargePresenter(App app) {
        super(app);
    }

    public void getOrderNum(String token, double money) {
        request(apiService.getOrderNum(token, money), new ViewSubscriber<OrderBean>() {
            @Override
            public void onNext(OrderBean orderBean) {
                if (orderBean.isSuccess()) view.showOrderNum(orderBean);
                else view.showErrorMsg(orderBean.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showErrorMsg("网络错误");
            }
        });
    }
}
