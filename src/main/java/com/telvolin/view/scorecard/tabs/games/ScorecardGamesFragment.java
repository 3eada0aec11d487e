/*
 * Shows the games of one scorecard block as a list and routes each per-game action to an editor
 * screen, a bottom sheet or an upgrade prompt. Two view models work in a chain: loaded states from
 * scorecardViewModel are fed into viewModel, whose UI state then rebuilds the adapter and the
 * count and total labels. Tag, ball-arsenal and notes actions first ask the subscription manager
 * for a policy and show an upgrade sheet unless it allows them. Results from the tag and notes
 * sheets come back through child-fragment-manager listeners and patch the view models. Adding a
 * game checks a stored draft first and may ask for confirmation.
 */
package com.telvolin.view.scorecard.tabs.games;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.databinding.FragmentScorecardGamesBinding;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.manager.SubscriptionsManager_;
import com.telvolin.model.Banner;
import com.telvolin.model.Feature;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.manual_entry.append.AppendManualGameToABlockFragment;
import com.telvolin.view.manual_entry.edit.EditManualGameFragment;
import com.telvolin.view.manual_entry.step.game_sheet.data.SharedPrefsDataPersistence;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.UpgradeAdvancedPlanBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet;
import com.telvolin.view.scorecard.add_balls.AddBallToGameFragment;
import com.telvolin.view.scorecard.tabs.games.list.ScorecardGamesAdapter;
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardGame;
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardGamesViewModel;
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardGamesViewModelFactory;
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardItemsProvider;
import com.telvolin.view.scorecard.vmodel.ScorecardViewModel;
import com.telvolin.view.scorecard.vmodel.ScorecardViewModelFactory;
import com.telvolin.view.tag.views.base.TagListArgs;
import com.telvolin.view.tag.views.modify_entity.common.ModifyEntityResult;
import com.telvolin.view.tag.views.modify_entity.game.GameTagResult;
import com.telvolin.view.tag.views.modify_entity.game.GameTagsBottomSheet;
import com.telvolin.view.tag.views.modify_entity.game.GameTagsBottomSheetKt;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.banners.BannerDecorator;

import java.util.HashSet;

import kotlin.Unit;

public class ScorecardGamesFragment extends Fragment {

    /**
     * Inflated in onCreateView and set to null in onDestroy; the observers and addBanners
     * dereference it without a null check.
     */
    FragmentScorecardGamesBinding binding;
    BaseNavigator baseNavigator;
    /**
     * Read from the arguments in onCreate and passed to the games view-model factory, so it shapes
     * the UI state that view model builds.
     */
    private boolean displayUnclaimGameButton;
    /**
     * Read from the arguments in onCreate and passed unchanged to every adapter built in
     * configureAdapter.
     */
    private boolean displayArsenalOptions;
    /**
     * Draft store under the "append_game_to_block" key; onAddGameClicked asks it whether a draft
     * is present before opening the append screen.
     */
    private SharedPrefsDataPersistence appendGameDraftStorage;

    ScorecardGamesViewModel viewModel;
    ScorecardViewModel scorecardViewModel;

    public ScorecardGamesFragment() {
        // Required empty public constructor
    }


    /**
     * The flags travel in the arguments Bundle rather than in fields, so the framework can restore
     * them when it recreates the fragment.
     */
    public static ScorecardGamesFragment newInstance(boolean displayUnclaimGameButton, boolean displayArsenalOptions) {

        ScorecardGamesFragment fragment = new ScorecardGamesFragment();
        Bundle args = new Bundle();

        args.putBoolean("display_unclaim_button", displayUnclaimGameButton);
        args.putBoolean("display_arsenal_options", displayArsenalOptions);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseNavigator = BaseNavigator_.getInstance_(requireContext());

        // Without arguments both flags keep their default of false.
        if (getArguments() != null) {
            displayUnclaimGameButton = getArguments().getBoolean("display_unclaim_button");
            displayArsenalOptions = getArguments().getBoolean("display_arsenal_options");
        }

        appendGameDraftStorage = new SharedPrefsDataPersistence(requireContext(),
            "append_game_to_block");
    }

    @Override
    public View onCreateView(

        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        binding = FragmentScorecardGamesBinding.inflate(inflater, container, false);

        // The view models are obtained here, so they exist before onViewCreated calls
        // setObservers; moving this later would make the observers dereference null.
        scorecardViewModel = new ScorecardViewModelFactory(requireActivity(), requireContext())
            .getViewModel();
        // displayUnclaimGameButton is already set because onCreate runs before onCreateView.
        viewModel = new ScorecardGamesViewModelFactory(requireActivity(),
            requireContext(), displayUnclaimGameButton).getViewModel();

        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setObservers();

        // Results from the sheet opened in navigateToEditTags arrive in handleTagManagerResult.
        GameTagsBottomSheetKt.setResultListener(
            getChildFragmentManager(),
            getViewLifecycleOwner(),
            this::handleTagManagerResult
        );
    }

    /**
     * Returns Unit so it can be passed as the Kotlin listener. If a tag itself was edited or
     * removed, the whole scorecard is reloaded. Otherwise only the affected game or block is
     * patched in place. A null result is ignored.
     */
    private Unit handleTagManagerResult(ModifyEntityResult<GameTagResult> entityResult) {
        if (entityResult == null) {
            return Unit.INSTANCE;
        }

        if (entityResult.getDidEditOrRemoveATag()) {
            scorecardViewModel.reload();
        } else {
            if (entityResult.getEntity() instanceof GameTagResult.Game) {
                GameTagResult.Game game = (GameTagResult.Game) entityResult.getEntity();
                // Without a UI state or provider there is no list to patch, so the game update is
                // dropped.
                if (viewModel.getUiStateMutableLiveData().getValue() != null && viewModel.getUiStateMutableLiveData().getValue().getProvider() != null) {
                    ScorecardResult_ updatedGame = game.getGame();
                    viewModel.getUiStateMutableLiveData().getValue().getProvider().update(updatedGame);
                    // The scorecard view model gets the same tags, so the next loaded state it
                    // emits matches the patched provider.
                    scorecardViewModel.updateTags(updatedGame.getId(), updatedGame.getTags());
                }
            } else if (entityResult.getEntity() instanceof GameTagResult.Scorecard) {
                GameTagResult.Scorecard scorecard = (GameTagResult.Scorecard) entityResult.getEntity();
                scorecardViewModel.updateBlock(scorecard.getScorecard());
            }
        }

        return Unit.INSTANCE;
    }

    private void setObservers() {
        // Only loaded states are forwarded. The games view model recomputes its UI state from the
        // scorecard and its bcUUId.
        scorecardViewModel.getScorecardMutableLiveData().observe(getViewLifecycleOwner(),
            ui -> {
                if (ui.isLoaded()) {
                    viewModel.scorecardLoadedOrUpdated(ui.getScorecard(), ui.getBcUUId());
                }
            }
        );

        viewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(),
            ui -> {
                // Each new UI state replaces the adapter instead of updating the existing one.
                configureAdapter(ui.getProvider());
                // The count picks the plural form and fills it in. For example, 1 selects the
                // singular form and 3 selects the plural form with 3 inserted.
                binding.setGamesCount(requireContext().getResources()
                    .getQuantityString(R.plurals.plural_number_game,
                        ui.getGamesCount(), ui.getGamesCount()));
                binding.setTotalScore(ui.getTotalScore());
            }
        );

        viewModel.getToastMessageEvent().observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            }
        });

        scorecardViewModel.getBanners()
            .observe(getViewLifecycleOwner(), this::addBanners);
    }

    /**
     * A null array leaves the current banners in place. Any non-null array, even an empty one,
     * first removes every BannerDecorator and then adds one decorator per banner.
     */
    private void addBanners(@Nullable Banner[] banners) {
        if (banners != null) {
            // remove previous banners, backwards so removals don't shift unchecked indices
            for (int i = binding.recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                RecyclerView.ItemDecoration decoration = binding.recyclerView.getItemDecorationAt(i);
                if (decoration instanceof BannerDecorator) {
                    binding.recyclerView.removeItemDecoration(decoration);
                    // The decorator's touch listener goes along with it, so removed banners no
                    // longer receive taps.
                    binding.recyclerView.removeOnItemTouchListener(
                        ((BannerDecorator) decoration).getOnItemTouchListener()
                    );
                }
            }

            for (Banner banner : banners) {
                BannerDecorator decorator = new BannerDecorator(
                    Integer.MAX_VALUE,
                    banner.imageUrl,
                    requireContext(),
                    () -> baseNavigator.navigateToLink(banner.linkUrl),
                    9,
                    9,
                    6,
                    6
                );
                binding.recyclerView.addItemDecoration(decorator);
            }
        }
    }

    /**
     * Runs on every UI state, so the layout manager and adapter are replaced each time. A null
     * item animator turns off change animations when the list is rebuilt.
     */
    private void configureAdapter(ScorecardItemsProvider provider) {
        ScorecardGamesAdapter adapter = new ScorecardGamesAdapter(
            provider,
            (gamesIds, gamesCount) ->
                scorecardViewModel.setConfirmRemoveGamesState(gamesIds, gamesCount),
            getViewLifecycleOwner(),
            game -> handleEditTagsAction(game, viewModel.getBlockId()),
            this::handleEditBallsAction,
            this::handleEditGameAction,
            this::onAddGameClicked,
            this::handleNotesAction,
            displayArsenalOptions
        );
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * A null game is ignored. Notes open only when the policy for scorecard game notes allows
     * continuing; any other policy goes to showCTA.
     */
    private void handleNotesAction(@Nullable ScorecardGame game) {
        if (game != null) {
            SubscriptionsManager.SubscriptionPolicy policy =
                SubscriptionsManager_.getInstance_(requireContext())
                    .getPolicyDependingOfTheFeature(Feature.MANAGE_SCORECARD_GAMES_NOTES);
            if (policy == SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE) {
                showNotesBottomSheet(game);
            } else {
                showCTA(policy);
            }
        }
    }

    private void showNotesBottomSheet(final ScorecardGame game) {
        // The listener is registered before the sheet is shown so the result is not missed.
        // Registering again under "NOTES_RESULT" replaces the earlier listener, so only the game
        // captured last receives the notes.
        getChildFragmentManager().setFragmentResultListener(
            "NOTES_RESULT",
            this,
            (requestKey, result) -> {
                if (result != null) {
                    // A result without notes is stored as an empty string.
                    String notes = result.getString("notes", "");
                    if (game != null) {
                        viewModel.updateGameNotes(game.getId(), notes);
                    }
                }
            }
        );

        GameNotesBottomSheet.newInstance(game.getNotes()).show(getChildFragmentManager(), null);
    }

    private void onAddGameClicked() {
        // When a draft exists, the dialog runs the navigation only on "yes"; "no" just closes it.
        if (appendGameDraftStorage.isNotEmpty()) {
            showDraftWarning(requireContext(), this::navigateToAppendGameFragment);

        } else {
            navigateToAppendGameFragment();
        }
    }

    /**
     * onProceed runs before the dialog is dismissed. Nothing else happens when the user declines.
     */
    public void showDraftWarning(Context context, Runnable onProceed) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.scorecard_add_manual_game_data_lost_warning_title);
        builder.setMessage(R.string.scorecard_add_manual_game_data_lost_warning_text);

        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            onProceed.run();
            dialog.dismiss();
        });

        builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void navigateToAppendGameFragment() {
        String blockId = viewModel.getBlockId();
        // Without a block id there is nowhere to append the game, so a toast is shown instead of
        // navigating.
        if (blockId != null) {
            BaseNavigator.navigateToFragment(
                AppendManualGameToABlockFragment.Companion.newInstance(blockId),
                this.requireActivity().getSupportFragmentManager()
            );
        } else {
            ToastUtil.showToast(requireActivity(), "Unknown block ID", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    public void handleEditGameAction(ScorecardGame game) {
        BaseNavigator.navigateToFragment(
            EditManualGameFragment.Companion.newInstance(game),
            this.requireActivity().getSupportFragmentManager()
        );
    }

    /**
     * The block id is forwarded to the tag sheet along with the game's id and tags.
     */
    public void handleEditTagsAction(ScorecardGame game, String blockId) {
        SubscriptionsManager.SubscriptionPolicy policy =
            SubscriptionsManager_.getInstance_(requireContext())
                .getPolicyDependingOfTheFeature(Feature.MANAGE_GAMES_TAGS);

        if (policy == SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE) {
            navigateToEditTags(game, blockId);
        } else {
            showCTA(policy);
        }
    }

    /**
     * Ball editing is gated on the arsenal feature policy; any policy other than allow goes to
     * showCTA.
     */
    public void handleEditBallsAction(ScorecardGame game) {
        SubscriptionsManager.SubscriptionPolicy policy =
            SubscriptionsManager_.getInstance_(requireContext())
                .getPolicyDependingOfTheFeature(Feature.MANAGE_ARSENAL_ITEMS);

        if (policy == SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE) {
            navigateToAddBalls(game);
        } else {
            showCTA(policy);
        }
    }

    /**
     * Only the two upgrade policies show a sheet. Any other value, including ALLOW_TO_CONTINUE,
     * which callers do not pass, does nothing.
     */
    private void showCTA(SubscriptionsManager.SubscriptionPolicy policy) {
        switch (policy) {
            case SHOW_PRO_BOTTOM_SHEET:
                new UpgradeProPlanBottomSheet()
                    .show(getChildFragmentManager(), null);
                break;

            case SHOW_ADVANCED_BOTTOM_SHEET:
                new UpgradeAdvancedPlanBottomSheet()
                    .show(getChildFragmentManager(), null);
                break;
        }
    }

    private void navigateToAddBalls(ScorecardGame game) {
        BaseNavigator.navigateToFragment(
            AddBallToGameFragment.newInstance(game),
            this.requireActivity().getSupportFragmentManager()
        );
    }

    private void navigateToEditTags(ScorecardGame game, String blockId) {
        // The tags are copied into a new HashSet, so duplicate tags collapse into one entry before
        // the sheet receives them.
        GameTagsBottomSheet.newInstance(
            new TagListArgs(new HashSet<>(game.getTags())), game.getId(), blockId)
            .show(getChildFragmentManager(), null);
    }
}
