/*
 * A bottom sheet that lets the user choose between all posts and only their own, stored as the
 * SettingsManager feed-filter flag. The radio buttons and their indicator views share click
 * handlers. Done saves the choice, and every dismissal posts a fragment result to the parent.
 */
package com.telvolin.view.feed.list;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;

public class FilterFeedDialog extends BottomSheetDialogFragment {

    SettingsManager settingsManager;

    public FilterFeedDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so that onCreateView can read the stored flag.
        settingsManager = new SettingsManager_(getContext());
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_feed_dialog, container, false);

        RadioButton everyone = view.findViewById(R.id.everyone);
        RadioButton onlyMyPosts = view.findViewById(R.id.only_my_posts);
        View everyoneIndicator = view.findViewById(R.id.everyoneIndicator);
        View onlyMyPostIndicator = view.findViewById(R.id.onlyMyPostIndicator);

        // Each handler checks one button and unchecks the other, so tapping a button or its
        // indicator view gives the same state.
        View.OnClickListener everyoneClickListener = v -> {
            everyone.setChecked(true);
            onlyMyPosts.setChecked(false);
        };
        View.OnClickListener onlyMyPostsClickListener = v -> {
            onlyMyPosts.setChecked(true);
            everyone.setChecked(false);
        };

        everyoneIndicator.setOnClickListener(everyoneClickListener);
        everyone.setOnClickListener(everyoneClickListener);

        onlyMyPostIndicator.setOnClickListener(onlyMyPostsClickListener);
        onlyMyPosts.setOnClickListener(onlyMyPostsClickListener);

        // Initial state comes from the stored flag: true checks "only my posts", false checks
        // "everyone".
        onlyMyPosts.setChecked(settingsManager.shouldFilterFeed());
        everyone.setChecked(!settingsManager.shouldFilterFeed());

        view.findViewById(R.id.done_btn).setOnClickListener(v -> {
            // Only Done writes the setting. The close button dismisses without saving.
            settingsManager.setShouldFilterFeed(onlyMyPosts.isChecked());
            dismiss();
        });

        view.findViewById(R.id.imageViewCloseBottomSheet).setOnClickListener(v-> {
            dismiss();
        });

        return view;
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    public static final String TAG = "FilterFeedDialog";

    /**
     * Fires on every dismissal, whether from Done or close, and always sends true. The parent
     * therefore learns that the sheet closed, not whether the filter changed.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog){
        super.onDismiss(dialog);
        Bundle bundle = new Bundle();
        bundle.putBoolean("FILTER_RESULT_KEY", true);
        getParentFragmentManager().setFragmentResult("FILTER_REQUEST_KEY", bundle);
    }
}
