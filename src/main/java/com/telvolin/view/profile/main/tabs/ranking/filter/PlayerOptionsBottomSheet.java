/*
 * Offers per-player options (compare, stats, follow or unfollow) for the player described by a
 * PlayerDetailsData passed in the arguments. A tap records the chosen action on that data object
 * and posts it, together with the NONE sheet state, as a fragment result on the parent fragment
 * manager. Acting on the choice and closing the sheet are left to the listener for that result.
 */
package com.telvolin.view.profile.main.tabs.ranking.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetPlayerOptionsBinding;
import com.telvolin.view.profile.main.tabs.ranking.RankingFragment;

import java.io.Serializable;

public class PlayerOptionsBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "PlayerOptionsBottomSheet";
    public static final String PLAYER_DETAILS_ARG = "PLAYER_DETAILS_ARG";

    private BottomSheetPlayerOptionsBinding binding;
    private PlayerDetailsData playerDetailsData;

    public static PlayerOptionsBottomSheet newInstance(PlayerDetailsData playerDetailsData) {
        Bundle args = new Bundle();
        PlayerOptionsBottomSheet fragment = new PlayerOptionsBottomSheet();
        args.putSerializable(PLAYER_DETAILS_ARG, playerDetailsData);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the argument is missing the field stays null and onViewCreated fails on it, so
        // instances must come from newInstance.
        if (requireArguments().containsKey(PLAYER_DETAILS_ARG)) {
            playerDetailsData = (PlayerDetailsData) requireArguments().getSerializable(PLAYER_DETAILS_ARG);
        }
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetPlayerOptionsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The label follows the state captured at creation, e.g. followedByCurrentUser true shows
        // unfollow; it is not refreshed while the sheet is open.
        binding.unfollowText.setText(playerDetailsData.followedByCurrentUser ? R.string.unfollow : R.string.follow);
        initButtons();
    }

    private void initButtons() {
        binding.compareText.setOnClickListener(v -> {
            playerDetailsData.action = PlayerDetailsData.PlayerDetailsAction.COMPARE;
            goBack();
        });

        binding.statsText.setOnClickListener(v -> {
            playerDetailsData.action = PlayerDetailsData.PlayerDetailsAction.STATS;
            goBack();
        });

        binding.unfollowText.setOnClickListener(v -> {
            // The action is the opposite of the current state: a followed player yields UNFOLLOW,
            // an unfollowed one FOLLOW.
            playerDetailsData.action = playerDetailsData.followedByCurrentUser ? PlayerDetailsData.PlayerDetailsAction.UNFOLLOW : PlayerDetailsData.PlayerDetailsAction.FOLLOW;
            goBack();
        });
    }

    /**
     * Both keys go into one result so the listener can close the sheet and handle the chosen
     * action from one delivery; nothing is posted unless the fragment is visible.
     */
    private void goBack() {
        if (isVisible()) {
            Bundle result = new Bundle();
            result.putSerializable("BOTTOM_SHEET_KEY", RankingFragment.RankingBottomSheetState.NONE);
            result.putSerializable("PLAYER_DETAILS_ACTION", playerDetailsData);
            getParentFragmentManager().setFragmentResult("SHOW_BOTTOM_SHEET_REQUEST_KEY", result);
        }
    }

    /**
     * Serializable so it can travel in argument and result Bundles; the identity fields are final,
     * while action is null until one of the buttons sets it.
     */
    public static class PlayerDetailsData implements Serializable {
        public final int playerId;
        public final String playerName;
        public final boolean followedByCurrentUser;
        public PlayerDetailsAction action;

        public PlayerDetailsData(int playerId, String playerName, boolean followedByCurrentUser) {
            this.playerId = playerId;
            this.playerName = playerName;
            this.followedByCurrentUser = followedByCurrentUser;
        }

        public enum PlayerDetailsAction {
            COMPARE, STATS, FOLLOW, UNFOLLOW;
        }
    }

}
