/*
 * Shows one PinLeave as a list row. The static inflate builds the row binding, the constructor
 * hands it and PinLeave.class to DataBindingViewHolder, and doBindTo fills it from one entry. The
 * pins value goes straight to the pin view, while the leave count goes to the binding as a string.
 */
package com.telvolin.view.profile.main.tabs.arsenal.ball_stats.pin_leaves;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvolin.databinding.ItemPinLeaveViewBallStatisticBinding;
import com.telvolin.view.profile.main.tabs.arsenal.ball_stats.data.PinLeave;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class PinLeavesViewHolder extends DataBindingViewHolder<ItemPinLeaveViewBallStatisticBinding, PinLeave>
{
	private final ItemPinLeaveViewBallStatisticBinding binding;

	public PinLeavesViewHolder(@NonNull ItemPinLeaveViewBallStatisticBinding binding)
	{
		super(binding, PinLeave.class);
		this.binding = binding;
	}

	@Override
	protected void doBindTo(@NonNull PinLeave data)
	{
		binding.pinView.setPinValue(data.pins);
		binding.setLeaves(String.valueOf(data.leaves));
		// This applies the leaves binding at once rather than on the next frame, so a reused row
		// never briefly shows the previous entry's value.
		binding.executePendingBindings();
	}

	public static ItemPinLeaveViewBallStatisticBinding inflate(@NonNull ViewGroup parent)
	{
		// Passing attachToRoot as false leaves attaching the row to the list. The parent is passed
		// only so the row's layout params resolve against it.
		return ItemPinLeaveViewBallStatisticBinding.inflate(getInflaterFromView(parent), parent, false);
	}
}
