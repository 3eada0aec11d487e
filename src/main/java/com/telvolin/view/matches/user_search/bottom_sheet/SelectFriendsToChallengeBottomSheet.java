/*
 * Full-height bottom sheet for picking friends to challenge; it hosts AddUsersToMatchDialog_ as a
 * child fragment and hands it the player list received in its own arguments. A separately inflated
 * done-button section is attached to the dialog's layout once the sheet shows, pinned to the
 * bottom. The done button, the back button and the system back key all end in goBack, which posts
 * an empty result under the "REQ_SELECT_FRIENDS" request key to the parent fragment manager and
 * dismisses the sheet.
 */
package com.telvolin.view.matches.user_search.bottom_sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetChallengeFriendsBinding;
import com.telvolin.databinding.SectionButtonAndErrorBoxBinding;
import com.telvolin.model.User_;
import com.telvolin.view.matches.user_search.AddUsersToMatchDialog_;
import com.telvolin.widgets.ViewUtils;
import com.telvolin.widgets.new_design.buttons.ButtonState;

import java.util.ArrayList;
import java.util.Objects;

public class SelectFriendsToChallengeBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "SelectFriendsToChallengeBottomSheet";
    public static final String REQ_UPDATE_FRIENDS = "REQ_UPDATE_FRIENDS";
    /**
     * Argument key used both for this sheet and for the child fragment; holds the player list
     * given to newInstance.
     */
    public static final String ARG_HIDE_SELECTED_PLAYERS = "ARG_HIDE_SELECTED_PLAYERS";
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetChallengeFriendsBinding binding;
    private SectionButtonAndErrorBoxBinding buttonSectionBinding;
    ArrayList<User_> originalUsersList;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; state
     * travels in the arguments Bundle.
     */
    public SelectFriendsToChallengeBottomSheet() {
        // Required empty public constructor
    }

    public static SelectFriendsToChallengeBottomSheet newInstance(ArrayList<User_> hideSelectedPlayers) {
        SelectFriendsToChallengeBottomSheet fragment = new SelectFriendsToChallengeBottomSheet();
        Bundle args = new Bundle();
        // The list is stored as a Serializable; a null list is stored as is.
        args.putSerializable(ARG_HIDE_SELECTED_PLAYERS, hideSelectedPlayers);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the sheet is built with the bare constructor, leaving
        // originalUsersList null, and that null is then passed on to the child fragment.
        if (getArguments() != null) {
            originalUsersList = (ArrayList) getArguments().getSerializable(ARG_HIDE_SELECTED_PLAYERS);
        }
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding onBackPressed routes the system back key through goBack, so it posts the same
        // result as the buttons.
        bottomSheetDialog = new BottomSheetDialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                goBack();
            }
        };
        // Full height and the button section are applied on show, once the dialog's sheet view
        // exists.
        bottomSheetDialog.setOnShowListener(dialogInterface -> setFullHeight(bottomSheetDialog));
        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetChallengeFriendsBinding.inflate(inflater, container, false);
        // Inflated without attaching; setFullHeight later adds it to the dialog outside the sheet
        // itself.
        buttonSectionBinding = SectionButtonAndErrorBoxBinding.inflate(inflater, container, false);
        buttonSectionBinding.setButtonText(getResources().getString(R.string.select_friends_button));
        buttonSectionBinding.setButtonState(ButtonState.ENABLED);

        // ADJUST_RESIZE shrinks the window for the soft keyboard so the content and the pinned
        // button stay above it.
        Objects.requireNonNull(getDialog()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        showAddUsers();

        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void showAddUsers() {
        AddUsersToMatchDialog_ addUsersFragment = new AddUsersToMatchDialog_();
        Bundle args = new Bundle();
        args.putSerializable(ARG_HIDE_SELECTED_PLAYERS, originalUsersList);
        addUsersFragment.setArguments(args);
        // The child lives in binding.container under the child fragment manager, so its lifetime
        // is tied to this sheet.
        getChildFragmentManager().beginTransaction().addToBackStack(null).replace(binding.container.getId(), addUsersFragment).commit();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setOnClickListener();
    }


    private void setFullHeight(BottomSheetDialog bottomSheetDialog) {
        try {
            // design_bottom_sheet is the Material sheet view; the button section goes into that
            // view's grandparent container with bottom gravity so it stays at the bottom of the
            // screen while the sheet content moves.
            View bottomSheet = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                buttonSectionBinding.getRoot().setVisibility(View.VISIBLE);
                ((ViewGroup) bottomSheet.getParent().getParent()).addView(buttonSectionBinding.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        } catch (Exception e) {
            // Any layout failure is only reported to Crashlytics; the sheet still shows, possibly
            // without full height or the button section.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void setOnClickListener() {
        buttonSectionBinding.buttonUpdateTags.doneButton.setOnClickListener(view -> {
            goBack();
        });
        binding.backButton.setOnClickListener(view -> {
            goBack();
        });
    }

    private void goBack() {
        // Only a visible sheet posts a result and dismisses, so calls made after it is hidden do
        // nothing.
        if (isVisible()) {
            Bundle result = new Bundle();
            // The payload is an empty string, so the result carries no data beyond its arrival
            // under "REQ_SELECT_FRIENDS".
            result.putString(REQ_UPDATE_FRIENDS, "");

            getParentFragmentManager().setFragmentResult("REQ_SELECT_FRIENDS", result);
            ViewUtils.dismissBottomSheets(this);
        }
    }
}
