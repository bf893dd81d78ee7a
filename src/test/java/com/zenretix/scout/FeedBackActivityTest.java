package com.zenretix.scout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenretix.scout.mvp.activity.FeedBackActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Feedback. */
public class FeedBackActivityTest extends ScoutTest {

    private FeedBackActivity feedBack;

    @Before
    public void open() {
        feedBack = Robolectric.setupActivity(FeedBackActivity.class);
    }

    @Test
    public void acceptedFeedbackIsToastedAndReturnsHome() throws Exception {
        answer("/api/feedback", "{\"code\":200,\"msg\":\"感谢您的反馈\"}");
        type(feedBack, R.id.et_content, "good app");
        click(feedBack, R.id.btn_commit);
        expect("/api/feedback?token=t1&content=good%20app");
        untilToast("感谢您的反馈");
        assertTrue(opened(feedBack, MainActivity.class));
        assertTrue(feedBack.isFinishing());
    }

    @Test
    public void emptyFeedbackIsToasted() {
        click(feedBack, R.id.btn_commit);
        assertEquals("请输入您的宝贵意见", ShadowToast.getTextOfLatestToast());
    }
}
