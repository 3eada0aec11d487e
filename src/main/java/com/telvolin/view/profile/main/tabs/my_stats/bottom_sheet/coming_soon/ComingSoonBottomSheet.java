/*
 * Shows a "coming soon" bottom sheet whose only interaction is a close button that dismisses it.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.coming_soon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetComingSoonBinding;

public class ComingSoonBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "ComingSoonBottomSheet";

    private BottomSheetComingSoonBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, or the bottom sheet theme
        // overlay will not apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetComingSoonBinding.inflate(inflater, container, false);
        // Ties data binding updates to the view's lifecycle rather than the fragment's, so
        // bindings stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding is set in onCreateView, which runs before this method, so it is non-null
        // here.
        binding.imageViewCloseBottomSheet.setOnClickListener(view1 -> dismiss());
    }
}
