/*
 * A Material bottom sheet dialog that inflates the practice-and-competition-gone explanation
 * layout through view binding, applies the app's bottom sheet theme overlay, and closes when its
 * close image is tapped.
 */
package com.telvolin.view.play.newer.lets_bowl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetPracticeAndCompetitionGoneExplanationBinding;

public class WhereDidThemGoBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = "ComingSoonBottomSheet";
    private BottomSheetPracticeAndCompetitionGoneExplanationBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, or the theme overlay would
        // not apply to the sheet.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent is not attached here because the dialog fragment adds the returned root view
        // itself.
        binding = BottomSheetPracticeAndCompetitionGoneExplanationBinding.inflate(inflater, container, false);
        // Binding to the view lifecycle lets any LiveData expressions in the layout stop updating
        // when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.imageViewCloseBottomSheet.setOnClickListener(v -> dismiss());
    }
}
