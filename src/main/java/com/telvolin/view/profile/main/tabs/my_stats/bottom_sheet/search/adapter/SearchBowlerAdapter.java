/*
 * Shows paged ComparisonBowler search results as data-bound rows and reports taps to a
 * BowlerSelectedListener. Paging supplies the items, and SearchBowlerComparator diffs them.
 * onCreateViewHolder inflates one row binding per holder and passes it the adapter's listener.
 * onBindViewHolder hands the item at that position to the holder, whose doBindTo sets the model
 * and the click handler.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;

import com.telvolin.databinding.ItemPbaUserSearchBinding;
import com.telvolin.model.pba.ComparisonBowler;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.BowlerSelectedListener;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class SearchBowlerAdapter extends PagingDataAdapter<ComparisonBowler, DataBindingViewHolder<ItemPbaUserSearchBinding, ComparisonBowler>> {

    final BowlerSelectedListener bowlerSelectedListener;

    public SearchBowlerAdapter(BowlerSelectedListener bowlerSelectedListener){
        super(new SearchBowlerComparator());
        this.bowlerSelectedListener = bowlerSelectedListener;
    }

    @NonNull
    @Override
    public DataBindingViewHolder<ItemPbaUserSearchBinding, ComparisonBowler> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PBAUserSearchViewHolder(ItemPbaUserSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), bowlerSelectedListener);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<ItemPbaUserSearchBinding, ComparisonBowler> holder, int position) {
        final ComparisonBowler currentItem = getItem(position);
        holder.bindTo(currentItem);
    }

    static class PBAUserSearchViewHolder extends DataBindingViewHolder<ItemPbaUserSearchBinding, ComparisonBowler> {

        final BowlerSelectedListener bowlerSelectedListener;

        public PBAUserSearchViewHolder(ItemPbaUserSearchBinding binding, BowlerSelectedListener bowlerSelectedListener){
            super(binding, ComparisonBowler.class);

            this.bowlerSelectedListener = bowlerSelectedListener;
        }

        @Override
        protected void doBindTo(final ComparisonBowler data) {
            binding.setModel(data);
            // The click lambda captures this row's data, so each rebind replaces the listener and
            // a tap reports the bowler the row now shows. Only the name and id reach the listener.
            binding.itemContainer.setOnClickListener(it -> bowlerSelectedListener.onBowlerSelected(data.getName(), data.getId()));
            // Applies the new model at once rather than on the next frame, so a recycled row does
            // not briefly show the previous bowler.
            binding.executePendingBindings();
        }
    }
}
