/*
 * Feeds a RecyclerView rows of a single view type. setItems copies the given items into the
 * adapter's own list and redraws every row. onCreateViewHolder asks the factory for a new holder,
 * and onBindViewHolder passes the item at the bound position to that holder's bindTo.
 */
package com.telvolin.widgets.util;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are all of one kind: the factory makes their view holders, which bind the items.
 */
public class SingleItemTelvolinAdapter<BindingType extends ViewBinding, DataType,
        HolderType extends DataBindingViewHolder<BindingType, DataType>> extends RecyclerView.Adapter<HolderType> {

    public interface Factory<HolderType> {
        HolderType create(ViewGroup parent);
    }

    private final Factory<HolderType> factory;
    private final List<DataType> items = new ArrayList<>();

    public SingleItemTelvolinAdapter(Factory<HolderType> factory) {
        this.factory = factory;
    }

    /**
     * Null just clears the rows. The items are copied, so later changes to newItems reach the list
     * only through another call.
     */
    public void setItems(List<DataType> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HolderType onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return factory.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderType holder, int position) {
        holder.bindTo(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
