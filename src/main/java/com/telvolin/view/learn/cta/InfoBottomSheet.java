/*
 * Shows a bottom sheet with a title and a description, both given as NativeText and turned into
 * text for the current context. newInstance packs the two values into the fragment's arguments as
 * Serializable values. onCreate reads them back into fields, and onCreateView, which the fragment
 * lifecycle calls after onCreate, writes them into the inflated layout. The close icon dismisses
 * the sheet.
 */
package com.telvolin.view.learn.cta;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetInfoBinding;
import com.telvolin.view.util.NativeText;
import com.telvolin.view.util.NativeTextKt;

public class InfoBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = "UpgradeBottomSheet";
    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_DESCRIPTION = "arg_description";

    private BottomSheetInfoBinding binding;

    private NativeText title;
    private NativeText description;

    /**
     * Passing the values through arguments rather than a constructor lets the framework recreate
     * the fragment, for example after a configuration change, with the same title and description.
     */
    public static InfoBottomSheet newInstance(NativeText titleStringId, NativeText descriptionStringId) {
        Bundle args = new Bundle();
        args.putSerializable(InfoBottomSheet.ARG_TITLE, titleStringId);
        args.putSerializable(InfoBottomSheet.ARG_DESCRIPTION, descriptionStringId);

        InfoBottomSheet fragment = new InfoBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in a view callback.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);

        if (getArguments() != null) {
            title = (NativeText) getArguments().getSerializable(InfoBottomSheet.ARG_TITLE);
            description = (NativeText) getArguments().getSerializable(InfoBottomSheet.ARG_DESCRIPTION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BottomSheetInfoBinding.inflate(inflater, container, false);
        // Ties data-binding observers to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.textViewTitle.setText(NativeTextKt.toCharSequence(title, requireContext()));
        binding.textViewDescription.setText(NativeTextKt.toCharSequence(description, requireContext()));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initClickListener();
    }

    private void initClickListener() {
        binding.imageViewCloseBottomSheet.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
