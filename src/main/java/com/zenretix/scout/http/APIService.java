package com.zenretix.scout.http;

import com.zenretix.scout.bean.AppList;
import com.zenretix.scout.bean.Auth;
import com.zenretix.scout.bean.Histroy;
import com.zenretix.scout.bean.Login;
import com.zenretix.scout.bean.OrderBean;
import com.zenretix.scout.bean.ResutDO;
import com.zenretix.scout.bean.UserInfoBean;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit interface. Every call is a POST with its parameters sent as query strings and its
 * result returned as an RxJava Observable. Paths without a leading slash resolve under BASE_URL's
 * "api/" segment. The two paths that start with "/" replace the base path, so they reach the same
 * "/api/..." endpoints only while BASE_URL ends in "api/". queryAuth puts the app name into the
 * URL path as one segment.
 */
public interface APIService {


    /**
     * 发送验证码
     *
     * @param mobile
     * @return
     */
    @POST("service/captcha")
    Observable<Login> getCode(@Query("mobile") String mobile);

    /**
     * 查询历史记录
     *
     * @param token
     * @return
     */
    @POST("search/search_log")
    Observable<Histroy> getHistory(@Query("token") String token);

    /**
     * 提交认证
     *
     * @param token
     * @param name
     * @param unit
     * @param id_card
     * @param police_card
     * @return
     */
    @POST("service/verification")
    Observable<ResutDO> commit(@Query("token") String token, @Query("name") String name, @Query("company") String unit, @Query("cart_id") String id_card, @Query("cart_police") String police_card);

    /**
     * 查询认证状态
     *
     * @param token
     * @return
     */
    @POST("service/verification/status")
    Observable<ResutDO> getStatus(@Query("token") String token);

    /**
     * 验证登录
     *
     * @param mobile
     * @param code
     * @return
     */
    @POST("service/check_captcha")
    Observable<Login> login(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * 手机号查询
     *
     * @param token
     * @param mobile
     * @return
     */
    @POST("search")
    Observable<AppList> query(@Query("token") String token, @Query("mobile") String mobile);

    /**
     * 获取用户信息
     *
     * @param token
     * @return
     */
    @POST("/api/search/user_info")
    Observable<UserInfoBean> getUserInfo(@Query("token") String token);

    /**
     * 获取订单号
     *
     * @param token
     * @param money
     * @return
     */
    @POST("/api/recharge")
    Observable<OrderBean> getOrderNum(@Query("token") String token, @Query("money") double money);

    /**
     * 意见反馈
     *
     * @param token
     * @param content
     * @return
     */
    @POST("feedback")
    Observable<ResutDO> feedBack(@Query("token") String token, @Query("content") String content);

    /**
     * 根据类型查询
     *
     * @param app
     * @param token
     * @param mobile
     * @return
     */
    @POST("search/{app}")
    Observable<Auth> queryAuth(@Path("app") String app, @Query("token") String token, @Query("mobile") String mobile);
}
