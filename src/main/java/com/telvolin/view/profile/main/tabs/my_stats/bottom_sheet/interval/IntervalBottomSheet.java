/*
 * Bottom sheet that lets the user pick one of eleven interval buckets on a slider and open a
 * comparison for it. The slider reports an index to IntervalViewModel, which turns it into a label
 * held in LiveData, and an observer copies that label into the text view. The compare button sends
 * the current label and an interval comparison type to ComparisonActivity. A flag reset in
 * onResume lets only the first tap per resume act.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.interval;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetIntervalBinding;
import com.telvolin.view.profile.compare.new_.ComparisonActivity;
import com.telvolin.view.profile.compare.new_.ComparisonType;

public class IntervalBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "IntervalBottomSheet";

    private IntervalViewModel viewModel;

    private BottomSheetIntervalBinding binding;

    /**
     * Set true in onResume and cleared by the first handled tap, so a quick second tap before the
     * sheet closes does not dismiss twice or start a second activity.
     */
    private boolean allowDispatchClickEvent;

    public static IntervalBottomSheet newInstance() {
        return new IntervalBottomSheet();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetIntervalBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        initResources();

        viewModel = new IntervalViewModel();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initButtons();

        // The view model sets index 0 in its constructor, so the text shows the first label as
        // soon as this observer attaches.
        viewModel.getSelectedIntervalIndex().observe(getViewLifecycleOwner(), s -> binding.textViewInterval.setText(s));
    }

    @Override
    public void onResume() {
        super.onResume();
        allowDispatchClickEvent = true;
    }

    private void initResources() {
        // Eleven slots match the indexes 0 to 10 that IntervalViewModel maps to labels.
        binding.intervalSelector.setRangeCount(11);
        binding.intervalSelector.setSlotRadiusPercent(0.16f);
        binding.intervalSelector.setSliderRadiusPercent(0.25f);
        binding.intervalSelector.setDrawEmptyDot(false);
        binding.intervalSelector.setEmptyColor(requireContext().getResources().getColor(R.color.colorToneBlackSmooth));
        binding.intervalSelector.setFilledColor(requireContext().getResources().getColor(R.color.primary_color));
        binding.intervalSelector.setBarHeightPercent(0.13f);

        // With saving off, the selector does not restore its own position, while each new view
        // model starts at index 0.
        binding.intervalSelector.setSaveEnabled(false);
        // The lambda reads viewModel only when it fires, so it works even though the field is
        // assigned after initResources returns.
        binding.intervalSelector.setOnSlideListener(i -> viewModel.setSelectedIntervalIndex(i));
    }

    private void initButtons() {
        binding.compareButton.setOnClickListener(view -> {
            if (allowDispatchClickEvent) {
                allowDispatchClickEvent = false;

                Intent intent = new Intent(requireActivity(), ComparisonActivity.class);
                intent.putExtra("comparingSectionName", viewModel.getSelectedInterval());
                intent.putExtra("comparisonType", ComparisonType.TYPE_INTERVAL);
                dismiss();
                requireActivity().startActivity(intent);
                // When the sheet was opened from a ComparisonActivity, that activity is finished
                // so the new comparison replaces it instead of stacking on top.
                if (requireActivity() instanceof ComparisonActivity) {
                    requireActivity().finish();
                }
            }
        });
        binding.imageViewBackBottomSheet.setOnClickListener(view -> {
            if (allowDispatchClickEvent) {
                allowDispatchClickEvent = false;
                dismiss();
            }
        });
    }
}
