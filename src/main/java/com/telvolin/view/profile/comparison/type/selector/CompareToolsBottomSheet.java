package com.telvolin.view.profile.comparison.type.selector;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.FragmentComparisonToolSelectionBinding;
import com.telvolin.view.profile.compare.new_.ComparisonType;
import com.telvolin.view.profile.comparison.tool.ComparisonToolActivity;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.SearchBowlerBottomSheet;

/**
 * Lets the user pick what to compare with: a friend or a PBA bowler, both chosen in the bowler
 * search sheet, or anything else through the comparison tool.
 */
public class CompareToolsBottomSheet extends BottomSheetDialogFragment {

    private FragmentComparisonToolSelectionBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentComparisonToolSelectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.friendsContainer.setOnClickListener(v -> openSearch(ComparisonType.TYPE_FRIEND));
        binding.pbaContainer.setOnClickListener(v -> openSearch(ComparisonType.TYPE_PBA));
        binding.compareAnythingContainer.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), ComparisonToolActivity.class));
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The search sheet is shown by the same manager, so it stays when this sheet is dismissed.
     */
    private void openSearch(ComparisonType comparisonType) {
        SearchBowlerBottomSheet.newInstance(comparisonType).showNow(getParentFragmentManager(), SearchBowlerBottomSheet.TAG);
        dismiss();
    }
}
