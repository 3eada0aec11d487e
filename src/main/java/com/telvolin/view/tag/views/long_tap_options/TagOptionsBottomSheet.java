/*
 * Bottom sheet offering edit and delete for one tag and reporting the choice to its parent
 * fragment manager. The tag travels through the fragment arguments set in newInstance and read in
 * onCreate, and onViewCreated shows its name and wires both buttons. Each tap checks the
 * SubscriptionsManager policy for the matching Feature, then publishes a result, opens an upgrade
 * sheet or does nothing, and dismisses the sheet in every case.
 */
package com.telvolin.view.tag.views.long_tap_options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.FragmentTagOptionsBottomSheetBinding;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.manager.SubscriptionsManager_;
import com.telvolin.model.Feature;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.UpgradeAdvancedPlanBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet;
import com.telvolin.view.tag.data.Tag;

import java.io.Serializable;

public class TagOptionsBottomSheet extends BottomSheetDialogFragment {

    /**
     * Request key a listener registers on the parent fragment manager; the result bundle carries
     * the tag under "tag" and the chosen TagOption under "tag_option".
     */
    public static final String REQ_KEY_OPTION = "REQ_KEY_OPTION";

    private static final String ARG_TAG = "ARG_TAG";

    public enum TagOption implements Serializable {
        EDIT, DELETE
    }

    // Binding
    private FragmentTagOptionsBottomSheetBinding binding;

    /**
     * Read from the arguments rather than passed in directly, so it is restored when the framework
     * recreates the fragment from its saved arguments.
     */
    private Tag tag;

    public static TagOptionsBottomSheet newInstance(Tag tag) {
        TagOptionsBottomSheet bottomSheet = new TagOptionsBottomSheet();

        Bundle args = new Bundle();
        args.putSerializable(ARG_TAG, tag);
        bottomSheet.setArguments(args);

        return bottomSheet;
    }

    /**
     * Fragments need a public no-argument constructor for recreation; use newInstance so the tag
     * reaches the arguments.
     */
    public TagOptionsBottomSheet() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);

        if (getArguments() != null) {
            tag = (Tag) getArguments().getSerializable(ARG_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTagOptionsBottomSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tagName.setText(tag.getName());
        binding.editTag.setOnClickListener(v -> handleSelectedOption(TagOption.EDIT));
        binding.deleteTag.setOnClickListener(v -> handleSelectedOption(TagOption.DELETE));
    }

    private void handleSelectedOption(TagOption option) {
        SubscriptionsManager subscriptionsManager = SubscriptionsManager_.getInstance_(requireContext());
        SubscriptionsManager.SubscriptionPolicy policy =
                subscriptionsManager.getPolicyDependingOfTheFeature(getFeatureIdFromOption(option));
        // Only ALLOW_TO_CONTINUE produces a result; any other policy leaves the listener without a
        // callback.
        switch (policy) {
            case ALLOW_TO_CONTINUE:
                setResult(option);
                break;
            case SHOW_PRO_BOTTOM_SHEET:
                // Shown on the parent manager rather than this sheet's child manager, so it is not
                // removed together with this sheet by the dismiss() below.
                new UpgradeProPlanBottomSheet().show(getParentFragmentManager(), null);
                break;
            case SHOW_ADVANCED_BOTTOM_SHEET:
                new UpgradeAdvancedPlanBottomSheet().show(getParentFragmentManager(), null);
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * Maps each option to the Feature whose subscription policy is checked; an option without a
     * case here throws IllegalArgumentException.
     */
    private Feature getFeatureIdFromOption(@NonNull TagOption option) {
        switch (option) {
            case EDIT:
                return Feature.EDIT_TAGS;
            case DELETE:
                return Feature.DELETE_TAGS;
            default:
                throw new IllegalArgumentException("Unsupported tag option: " + option);
        }
    }

    private void setResult(TagOption option) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tag", tag);
        bundle.putSerializable("tag_option", option);

        getParentFragmentManager().setFragmentResult(REQ_KEY_OPTION, bundle);
    }
}
