/*
 * Binds an overview card: a string-resource title and a numeric value formatted for display; the
 * nested OverviewData carries those two fields.
 */
package com.telvolin.view.profile.main.tabs.my_stats.overview;

import android.view.ViewGroup;

import com.telvolin.databinding.ItemOverviewCardBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.text.DecimalFormat;

public class OverviewCarViewHolder extends DataBindingViewHolder<ItemOverviewCardBinding, OverviewCarViewHolder.OverviewData> {
    public OverviewCarViewHolder(ItemOverviewCardBinding binding) {
        super(binding, OverviewData.class);
    }

    @Override
    protected void doBindTo(OverviewData data) {
        binding.setTitle(data.titleResId);
        // The pattern groups thousands and keeps at most two decimals, dropping trailing zeros:
        // 12345.678 becomes "12,345.68" and 3.0 becomes "3", with separators following the default
        // locale.
        DecimalFormat df = new DecimalFormat("###,###.##");
        binding.setValue(df.format(data.value));
    }

    public static ItemOverviewCardBinding inflate(ViewGroup parent) {
        return ItemOverviewCardBinding.inflate(getInflaterFromView(parent), parent, false);
    }

    /**
     * The title is a string resource id and not text, so the layout resolves it against the
     * current configuration.
     */
    public static class OverviewData {
        public final int titleResId;
        public final double value;

        public OverviewData(int titleResId, double value) {
            this.titleResId = titleResId;
            this.value = value;
        }
    }
}
