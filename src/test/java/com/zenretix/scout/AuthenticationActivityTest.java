package com.zenretix.scout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zenretix.scout.mvp.activity.AuthenticationActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Identity verification. */
public class AuthenticationActivityTest extends ScoutTest {

    private AuthenticationActivity auth;

    @Before
    public void open() {
        auth = Robolectric.setupActivity(AuthenticationActivity.class);
    }

    private void fill(String idCard) {
        type(auth, R.id.et_user_name, "Li");
        type(auth, R.id.et_unit_name, "Unit");
        type(auth, R.id.et_id_card_name, idCard);
        type(auth, R.id.et_police_card_name, "PC1");
        click(auth, R.id.btn_commit);
    }

    @Test
    public void acceptedVerificationGoesHome() throws Exception {
        answer("/api/service/verification", "{\"code\":200,\"msg\":\"认证成功\"}");
        fill("110");
        expect("/api/service/verification?token=t1&name=Li&company=Unit&cart_id=110&cart_police=PC1");
        untilToast("认证成功");
        until(() -> opened(auth, MainActivity.class));
    }

    @Test
    public void refusedVerificationToastsFailure() throws Exception {
        answer("/api/service/verification", "{\"code\":400,\"msg\":\"认证信息有误\"}");
        fill("110");
        untilToast("用户验证失败，请检查填入信息");
        assertNull(started(auth));
    }

    @Test
    public void firstEmptyFieldIsToasted() {
        click(auth, R.id.btn_commit);
        assertEquals("请输入用户姓名", ShadowToast.getTextOfLatestToast());
        fill("");
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
    }
}
