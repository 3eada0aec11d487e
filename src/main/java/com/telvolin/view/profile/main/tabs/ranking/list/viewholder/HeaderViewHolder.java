/*
 * View holder for the list header, which holds a month selector and an optional filter label and
 * button. Its listeners and fragment manager are fixed at construction. Each bind pushes them,
 * plus the HeaderData values, back into the views, so a recycled or rebound header reflects the
 * adapter's current month, filter text and loading state.
 */
package com.telvolin.view.profile.main.tabs.ranking.list.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.telvolin.databinding.ItemRankingHeaderViewBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

import org.joda.time.DateTime;

public class HeaderViewHolder extends DataBindingViewHolder<ItemRankingHeaderViewBinding, HeaderViewHolder.HeaderData> {

    private final FragmentManager fragmentManager;
    private final FilterButtonClickListener filterButtonClickListener;
    private final MonthSelectorListener monthSelectorListener;

    public HeaderViewHolder(
            ItemRankingHeaderViewBinding binding,
            FragmentManager fragmentManager,
            FilterButtonClickListener filterButtonClickListener,
            MonthSelectorListener monthSelectorListener
    ) {
        super(binding, HeaderData.class);
        this.fragmentManager = fragmentManager;
        this.filterButtonClickListener = filterButtonClickListener;
        this.monthSelectorListener = monthSelectorListener;
    }

    @Override
    protected void doBindTo(HeaderData data) {
        binding.monthSelector.setFragmentManager(fragmentManager);
        // The selector's callback forwards to the listener given at construction; in the adapter,
        // that listener also records the chosen month.
        binding.monthSelector.setListener(monthSelectorListener::onMonthSelected);
        binding.monthSelector.setDateTime(data.dateTime);

        if (data.showFilter) {
            binding.filterText.setVisibility(View.VISIBLE);
            binding.filterButtonBelowTabs.setVisibility(View.VISIBLE);

            binding.filterText.setText(data.filterText);

            // While disableFilterButton is true the button stays visible but is disabled,
            // unclickable and drawn at half opacity.
            binding.filterButtonBelowTabs.setEnabled(!data.disableFilterButton);
            binding.filterButtonBelowTabs.setClickable(!data.disableFilterButton);
            binding.filterButtonBelowTabs.setAlpha(data.disableFilterButton ? 0.5f : 1f);

            binding.filterButtonBelowTabs.setOnClickListener(v -> {
                // The listener may be null because the adapter accepts a nullable one; clicks then
                // do nothing.
                if (filterButtonClickListener != null) filterButtonClickListener.onClick();
            });
        } else {
            binding.filterText.setVisibility(View.GONE);
            binding.filterButtonBelowTabs.setVisibility(View.GONE);
        }
    }

    public static ItemRankingHeaderViewBinding getBinding(ViewGroup viewGroup) {
        return ItemRankingHeaderViewBinding.inflate(getInflaterFromView(viewGroup), viewGroup, false);
    }

    public interface MonthSelectorListener {
        void onMonthSelected(DateTime dateTime);
    }

    public interface FilterButtonClickListener {
        void onClick();
    }

    /**
     * In the adapter, showFilter comes from filterAllowed and disableFilterButton from the loading
     * flag.
     */
    public record HeaderData(DateTime dateTime, String filterText, boolean showFilter, boolean disableFilterButton) { }
}
