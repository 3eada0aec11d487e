/*
 * Shows a list of division names as tag views, one per name. The count, each item and each view
 * are all read from the list the adapter was given. Ids are plain positions.
 */
package com.telvolin.view.play.newer.options.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvolin.databinding.ItemDivisionTagBinding;

import java.util.List;

/**
 * Shows each division name of a match as a tag (layout item_division_tag) in an AdapterFlexboxLayout.
 */
public class DivisionsTagsAdapter extends BaseAdapter {

    /**
     * Kept as the list that was passed in, so changes made to it later show up the next time the
     * container asks for views.
     */
    private final List<String> divisions;

    public DivisionsTagsAdapter(List<String> divisions) {
        this.divisions = divisions;
    }

    @Override
    public int getCount() {
        return divisions.size();
    }

    @Override
    public String getItem(int position) {
        return divisions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // An id is only a position, so it follows the slot and not the name when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is re-bound instead of inflated again. A fresh view is inflated with
        // attachToRoot false, so the parent container adds it itself.
        ItemDivisionTagBinding binding = convertView != null ? ItemDivisionTagBinding.bind(convertView)
                : ItemDivisionTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.name.setText(divisions.get(position));
        return binding.getRoot();
    }
}
