/*
 * Fills one pin-leave statistics row from a StatsSpareCombinations_ entry. It passes the
 * occurrence count and pin value to the binding and turns the conversion rate into a whole-number
 * percentage string. It then runs pending bindings at once, so the row is complete before
 * RecyclerView lays it out.
 */
package com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.adapter.vholders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemPinLeaveViewStatisticBinding;
import com.telvolin.model.stats.StatsSpareCombinations_;

import java.util.Locale;

public class PinLeavesViewHolder extends RecyclerView.ViewHolder {

    private final ItemPinLeaveViewStatisticBinding binding;

    public PinLeavesViewHolder(@NonNull ItemPinLeaveViewStatisticBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindTo(StatsSpareCombinations_ currentElement) {
        binding.setOccurrences(currentElement.getOccurrences());
        binding.pinView.setPinValue(currentElement.getPins());
        // Multiplying by 100 before dividing gives a percentage: 3 converted out of 8 occurrences
        // gives 300 / 8 = 37.5, which Math.round turns into 38, formatted as 38%.
        double convertedPercent = (double) (currentElement.getConverted() * 100)
                / (double) currentElement.getOccurrences();
        // Locale.US keeps the digits in ASCII whatever the device locale, and %% writes a literal
        // percent sign.
        String result = String.format(Locale.US, "%d%%", Math.round(convertedPercent));
        binding.setConvertedPercent(result);
        binding.executePendingBindings();
    }

}
