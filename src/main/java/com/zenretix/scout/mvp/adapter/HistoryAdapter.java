package com.zenretix.scout.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenretix.scout.R;

import java.util.List;

/**
 * A row per earlier lookup. Each row is tagged with its Integer position and handed the click
 * listener.
 */
public class HistoryAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> dataSet;
    private View.OnClickListener onClickListener;

    public HistoryAdapter(Context context, List<String> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
    }

    public void setOnClickListenter(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
        row.setText(dataSet.get(position));
        row.setTag(position);
        row.setOnClickListener(onClickListener);
        return row;
    }
}
