/*
 * Hosts the flow for claiming games from an archive. It first shows the game selection flow in its
 * child fragment manager. When that flow posts REQ_SELECT_BLOCKS, it swaps in the claim screen for
 * the chosen block set, with that screen's success screen turned off. When the title is not
 * hidden, it also listens on the activity's fragment manager for the "claim_games" result the
 * claim screen posts, then replaces the activity container with the after-claim stats comparison.
 */
package com.telvolin.view.games.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.telvolin.R;
import com.telvolin.view.games.select.steps.afterwards.comparison.AfterClaimStatsComparisonFragment;
import com.telvolin.view.games.select.steps.claim_game.GameBlocksClaimFragment;
import com.telvolin.view.games.select.steps.select_game.SelectGamesFlowContainerFragment;
import com.telvolin.view.main.base.BaseNavigator;

import java.util.ArrayList;
import java.util.List;

public class ClaimFromArchiveFlowContainerFragment extends Fragment {

    /**
     * Read from the "uuid" argument in onCreate; null when the fragment has no arguments.
     */
    String uuid;
    /**
     * Besides being passed to the selection flow, this flag decides whether this container reacts
     * to a finished claim; see setReqListeners.
     */
    boolean hideTitle;

    public final static String ARG_HIDE_TITLE = "ARG_HIDE_TITLE";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uuid = getArguments() != null ? getArguments().getString("uuid") : null;
        hideTitle = getArguments() != null && getArguments().getBoolean(ARG_HIDE_TITLE, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_games_flow_container, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setClickListeners();
        setReqListeners();
        // Only on first creation. After recreation the child fragment manager restores its own
        // stack, so the first step is not pushed again.
        if (savedInstanceState == null) {
            BaseNavigator.navigateToFragment(SelectGamesFlowContainerFragment.newInstance(true, uuid, hideTitle), getChildFragmentManager());
        }
    }

    private void setClickListeners() {
    }

    private void setReqListeners() {
        // Bound to the view lifecycle, so the listener is removed when the view is destroyed and
        // registered again in the next onViewCreated.
        getChildFragmentManager().setFragmentResultListener("REQ_SELECT_BLOCKS", getViewLifecycleOwner(), getFragmentResultListener());
        // With the title hidden, no listener is registered here, so a finished claim is not turned
        // into the comparison screen by this container.
        if (!hideTitle)
            requireActivity().getSupportFragmentManager().setFragmentResultListener("claim_games", getViewLifecycleOwner(), (s, bundle) -> {
                handleClaimResult(bundle);
            });
    }

    private void handleClaimResult(Bundle bundle) {
        // A claim counts only when games_claimed is present and true and game_ids is a non-null
        // array; any other bundle is ignored.
        if (bundle.containsKey("games_claimed") && bundle.getBoolean("games_claimed")) {
            if (bundle.containsKey("game_ids")) {
                long[] ids = bundle.getLongArray("game_ids");
                if (ids != null) {
                    // Boxes the long array into a list for the comparison fragment; for example,
                    // [12, 40] becomes a list holding 12L and 40L.
                    List<Long> idList = new ArrayList<>();
                    for (long id : ids) {
                        idList.add(id);
                    }
                    String blockId = bundle.getString("block_id");
                    // Replaces the whole activity container rather than a child of this fragment,
                    // so this flow is left behind; no back stack entry is added.
                    requireActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container,
                                     AfterClaimStatsComparisonFragment.Companion.newInstance(idList, blockId,
                                                                                   bundle.getString("block_set_id")))
                            .commit();
                }
            }
        }
    }

    private FragmentResultListener getFragmentResultListener() {
        return (resultKey, bundle) -> {
            switch (resultKey) {
                case "REQ_SELECT_BLOCKS":
                    // The selected block set id travels under the same key as the result. Passing
                    // false turns off the claim screen's success screen, so a successful claim
                    // ends in its "claim_games" result instead.
                    BaseNavigator.navigateToFragment(GameBlocksClaimFragment.newInstance(bundle.getString("REQ_SELECT_BLOCKS"), false), getChildFragmentManager());
                    break;
            }
        };
    }

    /**
     * Defaults to showing the title.
     */
    public static Fragment newInstance(String uuid) {
        return newInstance(uuid, false);
    }

    public static Fragment newInstance(String uuid, boolean hideTitle) {
        ClaimFromArchiveFlowContainerFragment fragment = new ClaimFromArchiveFlowContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putBoolean(ARG_HIDE_TITLE, hideTitle);
        fragment.setArguments(bundle);
        return fragment;
    }
}
