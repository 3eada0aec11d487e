/*
 * Adapts a list of strings to tag views for a layout that takes its children from a BaseAdapter.
 * The list is kept by reference, so count and texts follow the caller's list.
 */
package com.telvolin.view.profile.main.tabs.arsenal.list.viewholder.expanded;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvolin.R;

import java.util.List;

/**
 * Shows each text as a tag chip (layout item_ball_tag) in an AdapterFlexboxLayout.
 */
public class FlexBoxLayoutTagsAdapter extends BaseAdapter {

    private final List<String> items;

    public FlexBoxLayoutTagsAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it is a TextView; the root of item_ball_tag must be a
        // TextView or the cast throws ClassCastException. Inflating with attachToRoot false keeps
        // the parent's layout params without adding the view.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ball_tag, parent, false);
        view.setText(items.get(position));
        return view;
    }
}
