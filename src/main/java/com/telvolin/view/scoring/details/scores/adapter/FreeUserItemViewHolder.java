/*
 * Holder for the free-user notice row. The row shows no item data, so binding does nothing. The
 * button's click listener is wired once at construction and asks for navigation to subscriptions.
 */
package com.telvolin.view.scoring.details.scores.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvolin.databinding.ItemCenterFreeUserNoticeBinding;
import com.telvolin.view.scoring.details.scores.paging_source.FreeUserNotificationItem;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class FreeUserItemViewHolder extends DataBindingViewHolder<ItemCenterFreeUserNoticeBinding, FreeUserNotificationItem> {

    private FreeUserItemClickListener clickListener;

    public FreeUserItemViewHolder(ViewGroup viewGroup, FreeUserItemClickListener clickListener) {
        super(ItemCenterFreeUserNoticeBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup, false),
                FreeUserNotificationItem.class);
        this.clickListener = clickListener;
        binding.proButton.setOnClickListener(view -> {
            clickListener.onNavigateToSubscriptions();
        });

    }

    /**
     * Left empty because the notice item carries no fields, and the provider binds the same shared
     * instance every time.
     */
    @Override
    protected void doBindTo(FreeUserNotificationItem freeUserNotificationItem) {

    }
}
