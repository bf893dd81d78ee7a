/*
 * Countdown that drives a code-request button: each tick disables it and shows the remaining
 * seconds, and finishing re-enables it with resend text and sets its tag to 1.
 */
package com.zenretix.scout.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * @描述 倒计时工具
 */

public class TimeCount extends CountDownTimer {
    private Button getCodeBtn;

    public TimeCount(long millisInFuture, long countDownInterval, Button getCodeBtn) {
        super(millisInFuture, countDownInterval);
        this.getCodeBtn=getCodeBtn;
    }

    @Override
    public void onFinish() {
        getCodeBtn.setText("重新发送");
        getCodeBtn.setClickable(true);
        getCodeBtn.setTag(1);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        getCodeBtn.setClickable(false);
        // Integer division truncates, so 59,999 ms left displays as 59秒.
        getCodeBtn.setText(millisUntilFinished/1000+"秒");
    }
}
