/*
 * Shows a bowling center's recent games with a search field and opens a game's scorecard when an
 * item is tapped. The center's uuid and licence flag come from the arguments set by newInstance,
 * are read in onCreate, and are passed to the view model built in onCreateView. Search text is
 * pushed to the view model as a needle, and every UI state the view model emits is bound to the
 * layout. When that state carries a provider, the list adapter is rebuilt around it. Observers and
 * click listeners are attached in onViewCreated, after the binding and view model exist, and the
 * view model is started again on each onResume.
 */
package com.telvolin.view.scoring.details.scores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.databinding.FragmentCenterRecentGamesBinding;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.model.User_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.SelectYourGameItemDecorator;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.scorecard.ScorecardDetailsActivity;
import com.telvolin.view.scoring.details.scores.adapter.CenterRecentGamesAdapter;
import com.telvolin.view.scoring.details.scores.vmodel.CenterRecentGamesViewModel;
import com.telvolin.view.scoring.details.scores.vmodel.CenterRecentGamesViewModelFactory;

import java.util.LinkedList;

public class CenterRecentGamesFragment extends Fragment {
    public static final String BOWLING_CENTER_UUID_ARG = "arg_bowling_center_uuid";
    public static final String IS_CENTER_LICENSED_ARG = "arg_is_center_licensed";
    private FragmentCenterRecentGamesBinding binding;
    private CenterRecentGamesViewModel viewModel;
    private String bowlingCenterUuid;
    /**
     * A Boolean rather than a boolean, so it stays null when the argument is absent and reaches
     * the view model factory as null.
     */
    private Boolean isCenterLicensed;
    private long lastTimeClicked = 0;

    public static CenterRecentGamesFragment newInstance(String bcUuid, boolean isLicensed) {
        CenterRecentGamesFragment fragment = new CenterRecentGamesFragment();
        Bundle args = new Bundle();
        args.putString(BOWLING_CENTER_UUID_ARG, bcUuid);
        args.putBoolean(IS_CENTER_LICENSED_ARG, isLicensed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so both fields are set before any later
        // lifecycle step uses them.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(BOWLING_CENTER_UUID_ARG)) {
                bowlingCenterUuid = arguments.getString(BOWLING_CENTER_UUID_ARG);
            }
            if (arguments.containsKey(IS_CENTER_LICENSED_ARG)) {
                isCenterLicensed = arguments.getBoolean(IS_CENTER_LICENSED_ARG);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCenterRecentGamesBinding.inflate(inflater, container, false);
        // Called on every onCreateView, so a recreated view gets a view model from a new factory
        // call.
        viewModel = DependenciesProvider_.getInstance_().getViewModel(this, requireContext(), bowlingCenterUuid, isCenterLicensed);
        addTextChangedListener();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setObservers();
        setClickListener();
    }

    private void addTextChangedListener() {
        // Turning off the item animator means list updates appear at once without change
        // animations.
        binding.recyclerView.setItemAnimator(null);
        binding.searchUserTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The binding is null after onDestroyView, so late text callbacks are ignored
                // instead of touching a released view.
                if (binding != null) {
                    // For example, typing "ab" shows the clear button and sets the needle to "ab";
                    // deleting back to nothing hides the button and sets an empty needle.
                    binding.clearTextButton.setVisibility(editable.toString().isEmpty() ? View.GONE : View.VISIBLE);
                    viewModel.setNeedle(editable.toString());
                }
            }
        });
        binding.searchUserTextInput.setOnFocusChangeListener(new MyFocusChangeListener());
    }

    private void setObservers() {
        viewModel.getSelectYourGameUiStateMutableLiveData()
                .observe(getViewLifecycleOwner(), uiState -> {
                    binding.setUiState(uiState);
                    // States without a provider only update the binding; each state with a
                    // provider replaces the adapter.
                    if (uiState.getProvider() != null) {
                        CenterRecentGamesAdapter adapter = new CenterRecentGamesAdapter(
                                getViewLifecycleOwner(),
                                AuthenticationManager_.getInstance_(requireContext()).getUserId(),
                                uiState.getProvider(),
                                (model, position) -> goToScorecard(model),
                                () -> navigateToProSubscription());

                        // Only the first decoration is removed before a new one is added, so
                        // repeated states keep a single decorator as long as nothing else adds
                        // decorations.
                        if (binding.recyclerView.getItemDecorationCount() > 0) {
                            binding.recyclerView.removeItemDecorationAt(0);
                        }


                        // Stops one multi-touch gesture from being split between two items, so two
                        // rows cannot be tapped together.
                        binding.recyclerView.setMotionEventSplittingEnabled(false);
                        SelectYourGameItemDecorator itemDecorator = new SelectYourGameItemDecorator();
                        binding.recyclerView.addItemDecoration(itemDecorator);
                        binding.recyclerView.setAdapter(adapter);
                    }
                });
    }

    private void navigateToProSubscription() {
        BaseNavigator_.getInstance_(requireContext()).navigateToSubscriptions(true);
    }

    protected void goToScorecard(GamesScorecardBlock model) {
        ScorecardSearchBlockResult_ current = mapToScorecardSearchBlockResult(model, bowlingCenterUuid);
        Intent scorecardDetailsIntent = ScorecardDetailsActivity.getScorecardDetailsIntent(requireActivity(), current, null, true, false, 0);
        requireActivity().startActivity(scorecardDetailsIntent);
    }

    /**
     * For example, gamesId [5, 7] produces two games with ids 5 and 7, both given the block's
     * modified time as end time and an owner from belongsTo.copy() with thumbnail and avatar set
     * to null; an empty id list gives an empty games list.
     */
    public static ScorecardSearchBlockResult_ mapToScorecardSearchBlockResult(GamesScorecardBlock model, String bcUuid) {
        ScorecardSearchBlockResult_ searchResult = new ScorecardSearchBlockResult_();
        searchResult.setBowlingCenterUuid(bcUuid);
        searchResult.setPlayerName(model.getPlayerName());
        searchResult.setTeamName(model.getTeamName());
        searchResult.setTotal(model.getTotalScore());

        LinkedList<ScorecardSearchGame_> games = new LinkedList<>();
        for (long gId : model.getGamesId()) {
            ScorecardSearchGame_ game = new ScorecardSearchGame_();
            game.setId(gId);
            game.setEndTime(model.getModified());
            // When belongsTo is null, each game's owner stays null.
            User_ belongsTo = model.getBelongsTo() != null ? model.getBelongsTo().copy() : null;
            if (belongsTo != null) {
                belongsTo.setThumbnail(null);
                belongsTo.setAvatar(null);
            }
            game.setBelongsTo(belongsTo);
            games.add(game);
        }

        searchResult.setGames(games);
        return searchResult;
    }

    private void setClickListener() {
        binding.clearTextButton.setOnClickListener(view -> {
            // Clearing the text fires afterTextChanged, which hides this button and sends an empty
            // needle to the view model.
            binding.searchUserTextInput.setText("");
            DeviceManager_ manager = DeviceManager_.getInstance_(requireContext());
            manager.hideKeyboard();
        });

        // Retry asks the view model to load the first page again.
        binding.retryButton.setOnClickListener(view -> viewModel.refreshFirstPage());
    }

    private boolean isClickAllowed() {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
            return false;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is unbound and nulled so the text and focus listeners see null and stop
        // using the old view.
        binding.unbind();
        binding = null;
    }

    private class MyFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only the search field is handled: when it loses focus, the soft keyboard is hidden
            // using that view's window token.
            if (binding != null && v.getId() == binding.searchUserTextInput.getId()) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager)
                            v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Lazily created singleton; setInstance_ lets another provider supply a different view model.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance_;

        public static DependenciesProvider_ getInstance_() {
            if (instance_ == null) {
                instance_ = new DependenciesProvider_();
            }
            return instance_;
        }

        public static void setInstance_(DependenciesProvider_ ambSingletonProvider) {
            instance_ = ambSingletonProvider;
        }

        public CenterRecentGamesViewModel getViewModel(ViewModelStoreOwner owner, Context context, String bcUuid, Boolean isCenterLicensed) {
            // A new factory is built on each call with the fragment as the ViewModelStoreOwner,
            // and its getViewModel supplies the result.
            return new CenterRecentGamesViewModelFactory(owner, context, bcUuid, isCenterLicensed).getViewModel();
        }
    }
}
