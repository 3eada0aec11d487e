/*
 * Lets the user pick a game set for a tournament and reports the claim outcome to the parent
 * fragment manager under REQ_SELECT_GAMES. newInstance stores the blocks, match data and policy as
 * JSON in shared preferences under a random id and passes only that id as an argument; onCreate
 * reads them back. onViewCreated then builds the view model from those values, binds its UI state,
 * and wires a list adapter over the view model's provider, whose selection changes enable or
 * disable the add button. Back presses are swallowed while the UI state reports loading.
 */
package com.telvolin.view.games.tournaments.steps.select_game_set;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.telvolin.databinding.FragmentSelectGamesBinding;
import com.telvolin.view.games.tournaments.steps.bottom_sheet_game_selection_policy.model.GameSelectionPolicy;
import com.telvolin.view.games.tournaments.steps.select_game_set.adapter.SelectGamesAdapter;
import com.telvolin.view.games.tournaments.steps.select_game_set.model.GameBlock;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.SelectGamesViewModel;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.SelectGamesViewModelFactory;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model.MatchData;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

public class SelectGamesFragment extends Fragment {
    public static final String REQ_SELECT_GAMES = "REQ_SELECT_GAMES";

    private static final String ARG_DATA_ID = "data_id";
    private FragmentSelectGamesBinding binding;
    private SelectGamesViewModel mViewModel;
    private DataProvider dataProvider;

    private List<GameBlock> gameBlocks;
    private MatchData matchData;
    private GameSelectionPolicy gameSelectionPolicy;

    public static SelectGamesFragment newInstance(SelectGameSetData selectGameSetData,
                                                  Context context) {
        Bundle args = new Bundle();

        // A fresh UUID for each instance keeps the entries of different instances apart in the
        // shared preferences file.
        String id = UUID.randomUUID().toString();
        args.putSerializable(ARG_DATA_ID, id);

        // apply() writes to disk in the background, but the value is visible in memory at once, so
        // onCreate in the same process can read it.
        new DataProvider(context).saveData(id, selectGameSetData);

        SelectGamesFragment fragment = new SelectGamesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataProvider = new DataProvider(requireContext());
        // The id was stored with putSerializable, but it is a String, so getString reads it back.
        String id = requireArguments().getString(ARG_DATA_ID);
        // If no entry exists for the id, data is null and the field reads below throw
        // NullPointerException.
        SelectGameSetData data = dataProvider.getData(id);
        gameBlocks = data.gameBlocks;
        matchData = data.matchData;
        gameSelectionPolicy = data.gameSelectionPolicy;
        // The callback is tied to this fragment's lifecycle and stays enabled until a back press
        // arrives while nothing is loading.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!isLoading()) {
                    // Disabling the callback before re-dispatching lets the activity's next
                    // handler or its default back behaviour run, instead of this callback again.
                    setEnabled(false);
                    if (getActivity() != null) {
                        requireActivity().onBackPressed();
                    }
                }
            }
        });
    }

    private boolean isLoading() {
        // Returns false whenever any link in the chain is missing, for example before
        // onViewCreated creates the view model, so back still works then.
        return (mViewModel != null)
                && (mViewModel.getUiStateMutableLiveData() != null)
                && (mViewModel.getUiStateMutableLiveData().getValue() != null)
                && (mViewModel.getUiStateMutableLiveData().getValue().isLoading);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSelectGamesBinding.inflate(inflater,
                container,
                false);
        binding.executePendingBindings();

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the data read in onCreate, which has always run before this method.
        mViewModel = new SelectGamesViewModelFactory(this,
                requireActivity(),
                gameBlocks,
                matchData,
                gameSelectionPolicy)
                .getViewModel();

        // Observed with the view lifecycle, so updates stop when the view is destroyed and binding
        // becomes null.
        mViewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), state -> {
            binding.setUiState(state);
            // The two flags are checked independently; if both are set, two results are published,
            // the claimed one first.
            if (state.isClaimed) {
                setResult(SelectGamesResult.CLAIMED_SUCCESSFULLY);
            }
            if (state.canNotRetry) {
                setResult(SelectGamesResult.CLAIM_NOT_POSSIBLE);
            }
        });

        setAdapter();

        setOnClickListeners();
    }

    private void setResult(SelectGamesResult result) {
        Bundle returnData = new Bundle();
        returnData.putSerializable(REQ_SELECT_GAMES, result);
        getParentFragmentManager().setFragmentResult(REQ_SELECT_GAMES, returnData);
    }

    private void setAdapter() {
        SelectGamesAdapter adapter = new SelectGamesAdapter(getViewLifecycleOwner(),
                mViewModel.getProvider(),
                this::updateAddGamesButtonState);
        // With no item animator, notifyItemChanged calls from the provider rebind a row without a
        // change animation.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
        // Sets the initial state: the button is enabled only if the provider already reports a
        // non-null selection; later changes arrive through the adapter callback.
        updateAddGamesButtonState(mViewModel.getProvider().getGamesSelected() != null);
    }

    private void updateAddGamesButtonState(boolean atLeastOneBlockSelected) {
        binding.addGamesButton.setEnabled(atLeastOneBlockSelected);
    }

    private void setOnClickListeners() {
        binding.commonToolbar.backArrowImageView.setOnClickListener(
                (view) -> requireActivity().onBackPressed());

        binding.addGamesButton.setOnClickListener(
                (view) -> mViewModel.claimSelectedGameSet());

        binding.okButton.setOnClickListener(
                (view) -> mViewModel.errorShown());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped because the fragment can outlive its view; onCreateView inflates
        // a new one.
        binding.unbind();
        binding = null;
    }

    public enum SelectGamesResult {
        CLAIMED_SUCCESSFULLY,
        CLAIM_NOT_POSSIBLE
    }

    /**
     * Serialized with Gson by DataProvider; the fragment reads its fields directly in onCreate.
     */
    public static class SelectGameSetData implements Serializable {
        private final List<GameBlock> gameBlocks;
        final MatchData matchData;
        final GameSelectionPolicy gameSelectionPolicy;
        public SelectGameSetData(MatchData matchData, GameSelectionPolicy gameSelectionPolicy,
                                 List<GameBlock> gameBlocks){
            this.matchData = matchData;
            this.gameSelectionPolicy = gameSelectionPolicy;
            this.gameBlocks = gameBlocks;
        }
    }

    // Keeps fragment data as JSON in shared preferences, keyed by a generated id
    static class DataProvider {
        private final SharedPreferences sharedPrefs;
        private final Gson gson = new Gson();

        /**
         * Uses the application context, so the provider holds no reference to an activity.
         */
        public DataProvider(Context context) {
            this.sharedPrefs = context.getApplicationContext()
                    .getSharedPreferences("select_games", Context.MODE_PRIVATE);
        }

        public SelectGameSetData getData(String id) {
            // An unknown id yields the empty string, which Gson turns into null.
            String jsonStr = sharedPrefs.getString(id, "");

            return gson.fromJson(jsonStr, SelectGameSetData.class);
        }

        public void saveData(String id, SelectGameSetData selectGameSetData) {
            String jsonStr = gson.toJson(selectGameSetData);
            sharedPrefs.edit().putString(id, jsonStr).apply();
        }
        /**
         * Removes every stored entry in the select_games file, not only a single id.
         */
        public void clear() {
            sharedPrefs.edit().clear().apply();
        }
    }
}
