/*
 * Renders one bowling center row with its name, location and an optional country flag. Clicks and
 * centers that have no flag resource are reported through SelectBCListener.
 */
package com.telvolin.view.select_bc.list.vholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.telvolin.databinding.ItemSelectBcBinding;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class SelectBCItemViewHolder extends DataBindingViewHolder<ItemSelectBcBinding, Object> {

    final SelectBCListener listener;

    public SelectBCItemViewHolder(@NonNull ItemSelectBcBinding binding, SelectBCListener listener) {
        super(binding, Object.class);
        this.listener = listener;
    }

    @Override
    protected void doBindTo(Object object) {
        final BowlingCenter_ bowlingCenter = (BowlingCenter_) object;
        binding.setName(bowlingCenter.getCompanyName());
        binding.setLocation(bowlingCenter.getLocation());

       int countryFlagBackgroundResource = bowlingCenter.getCountryFlagBackgroundResource();
        // A resource id above zero means a flag exists. Otherwise the flag is hidden and the
        // listener is notified, and this happens on every bind of that row.
        if (countryFlagBackgroundResource > 0) {
            binding.countryFlag.setVisibility(View.VISIBLE);
            binding.countryFlag.setImageResource(countryFlagBackgroundResource);
        } else {
            binding.countryFlag.setVisibility(View.GONE);
            listener.onBCWithInvalidCountryCode(bowlingCenter);
        }

        // Set again on every bind, so a recycled view always selects the center it currently
        // shows.
        binding.getRoot().setOnClickListener(v -> listener.onBCSelected(bowlingCenter));

        binding.executePendingBindings();
    }

    public interface SelectBCListener {
        void onBCSelected(BowlingCenter_ bc);
        void onBCWithInvalidCountryCode(BowlingCenter_ bc);
    }
}
