package com.zenretix.scout.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenretix.scout.R;

/**
 * A dialog with a title, a message and two buttons; an empty title or button text is hidden.
 */
public class AlertDialog extends Dialog {

    private ClickListenerInterface clickListener;

    public interface ClickListenerInterface {
        void doLeft();

        void doRight();
    }

    public AlertDialog(Context context, String title, String message, String left, String right) {
        super(context);
        setContentView(R.layout.dialog_alert);
        setText(R.id.dialog_title, title);
        setText(R.id.dialog_message, message);
        setText(R.id.dialog_left, left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.doLeft();
            }
        });
        setText(R.id.dialog_right, right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.doRight();
            }
        });
    }

    private TextView setText(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return view;
    }

    public void setClicklistener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;
    }
}
