/*
 * Feeds the bowling-center selection list from a SelectBCDataProvider, taking the item count and
 * each item straight from the provider. Each item's class picks its view type, which decides which
 * view holder is created and then bound to that item. The provider's change callback is a full
 * notifyDataSetChanged, so every change it reports redraws all rows. clear() detaches the contact
 * listener and the provider callback.
 */
package com.telvolin.view.manual_entry.step.select_bc.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemManualGamesHeaderAndSearchBinding;
import com.telvolin.databinding.ItemManualGamesSelectBcBinding;
import com.telvolin.databinding.ItemManualGamesSelectBcHeaderBinding;
import com.telvolin.databinding.ItemSelectBcShowMoreBinding;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.manual_entry.step.select_bc.list.vholder.HeaderViewHolder;
import com.telvolin.view.manual_entry.step.select_bc.list.vholder.NoCenterFoundViewHolder;
import com.telvolin.view.manual_entry.step.select_bc.list.vholder.SearchViewViewHolder;
import com.telvolin.view.manual_entry.step.select_bc.list.vholder.SelectBCItemViewHolder;
import com.telvolin.view.manual_entry.step.select_bc.list.vholder.ShowMoreViewHolder;
import com.telvolin.view.manual_entry.step.select_bc.vmodel.SelectBCDataProvider;
import com.telvolin.view.util.NativeText;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class SelectBCAdapter extends RecyclerView.Adapter<DataBindingViewHolder> implements MarginItemDecoration.SelectBCItemsViewInterface {
    /**
     * These are the view-type codes. MarginItemDecoration also switches on the header, center and
     * show-more codes, so a new code has to be handled there too.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_BOWLING_CENTER = 1;
    public static final int TYPE_SHOW_MORE = 2;
    public static final int TYPE_SEARCH = 3;
    public static final int TYPE_EMPTY = 4;

    final SelectBCDataProvider provider;
    final SelectBCItemViewHolder.SelectBCListener selectBCListener;
    /**
     * This binding is supplied from outside. Every TYPE_SEARCH holder created wraps this same
     * instance rather than a fresh inflation.
     */
    private final ItemManualGamesHeaderAndSearchBinding searchBinding;
    /**
     * It is not final so that clear() can null it. Holders created after that get a null listener,
     * which NoCenterFoundViewHolder checks before running it.
     */
    private Runnable contactUsListener;

    public SelectBCAdapter(SelectBCDataProvider provider,
                           SelectBCItemViewHolder.SelectBCListener selectBCListener,
                           ItemManualGamesHeaderAndSearchBinding searchBinding,
                           Runnable contactUsListener) {
        this.provider = provider;
        this.selectBCListener = selectBCListener;
        this.searchBinding = searchBinding;
        this.contactUsListener = contactUsListener;

        // Because no item ranges are given, any change the provider reports rebinds every visible
        // row.
        provider.setChangeListener(this::notifyDataSetChanged);
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(ItemManualGamesSelectBcHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        if (viewType == TYPE_SHOW_MORE) {
            return new ShowMoreViewHolder(ItemSelectBcShowMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        if (viewType == TYPE_BOWLING_CENTER) {
            return new SelectBCItemViewHolder(ItemManualGamesSelectBcBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), selectBCListener);
        }

        if (viewType == TYPE_SEARCH) {
            return new SearchViewViewHolder(searchBinding);
        }

        if (viewType == TYPE_EMPTY) {
            return new NoCenterFoundViewHolder(NoCenterFoundViewHolder.getBinding(parent), contactUsListener);
        }

        // This is reached only for codes outside 0 to 4.
        throw new IllegalStateException("Unknown view type");
    }

    @Override
    public int getItemCount() {
        return provider.getItemsCount();
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        // Position p binds the same provider item whose class chose this holder's type in
        // getItemViewType.
        holder.bindTo(provider.getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first matching class wins; for example, a BowlingCenter_
        // item gives 1 and so gets a SelectBCItemViewHolder. getItem is called again for each
        // check, so a show-more item is fetched three times.
        if (provider.getItem(position) instanceof NativeText) {
            return TYPE_HEADER;
        }

        if (provider.getItem(position) instanceof BowlingCenter_) {
            return TYPE_BOWLING_CENTER;
        }

        if (provider.getItem(position) instanceof SelectBCDataProvider.ShowMoreListener) {
            return TYPE_SHOW_MORE;
        }

        if (provider.getItem(position) instanceof SelectBCDataProvider.SearchItem) {
            return TYPE_SEARCH;
        }

        if (provider.getItem(position) instanceof SelectBCDataProvider.EmptyItem) {
            return TYPE_EMPTY;
        }

        // A provider item of any other class throws, both here and when the margin decoration asks
        // for its type.
        throw new IllegalStateException("Unknown item type");
    }

    public void clear() {
        contactUsListener = null;
        provider.setChangeListener(null);
    }
}
