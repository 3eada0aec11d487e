/*
 * Offers per-game actions for a series list: a dialog for removing a claimed game and a localized
 * "game N" label. getInstance_ creates a helper whose init_ fetches the ScorecardProviderViewModel
 * from a ViewModelProvider scoped to the given FragmentActivity, so helpers built from the same
 * activity share one view model. The view model comes from a replaceable DependenciesProvider_,
 * which also binds it to that activity as context, root view and lifecycle owner. rebind repeats
 * this lookup for a new Context.
 */
package com.telvolin.helper;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.telvolin.R;
import com.telvolin.view.scorecard.old.ScorecardProviderViewModel;
import com.telvolin.view.scorecard.old.ScorecardProviderViewModel_;

/**
 * Helper class that holds actions for game items.
 */
public class SeriesGamesHelper {

    Context context;

    ScorecardProviderViewModel scorecardProviderViewModel;

    private Context context_;

    /**
     * Leaves every field null; nothing in this class fills them afterwards except rebind.
     */
    SeriesGamesHelper() {
    }

    private SeriesGamesHelper(Context context) {
        context_ = context;
        init_();
    }

    public static SeriesGamesHelper getInstance_(Context context) {
        return new SeriesGamesHelper(context);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        context = context_;
        // Any other Context, such as an application context, raises IllegalStateException before
        // the view model lookup.
        if (!(context_ instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        ViewModelProvider viewModelProvider = new ViewModelProvider((FragmentActivity) context_);
        scorecardProviderViewModel = dependenciesProvider.getScorecardProviderViewModel(viewModelProvider,
                context_, context_, (LifecycleOwner) context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void $selectOption(final Long gameId) {
        new Runnable() {
            @Override
            public void run() {
                // Games not claimed by the current user get no dialog at all.
                if (scorecardProviderViewModel.isClaimedByCurrentUser(gameId)) {
                    AlertDialogActionHolder_ action = AlertDialogActionHolder_.getInstance_(context_);
                    action.init();
                    action.items(R.array.delete_single_game_series);
                    action.build(null, null, null, new DialogClickRunnable() {
                        @Override
                        public void run() {
                            // Only the first item of the delete_single_game_series array unclaims
                            // the game; any other position does nothing here.
                            if (position == 0) {
                                scorecardProviderViewModel.unclaimGames(gameId);
                            }
                        }
                    }, null, null, null);
                    action.execute();
                }
            }
        }.run();
    }

    public void selectOption(final Long gameId) {
        $selectOption(gameId);
    }

    public String getStringResourceForGameNumber(int gameNumber) {
        // Fills the play_common_game_and_number string with the number, e.g. 3 goes into its
        // format placeholder; needs a bound context.
        return context.getString(R.string.play_common_game_and_number, gameNumber);
    }

    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public ScorecardProviderViewModel getScorecardProviderViewModel(ViewModelProvider viewModelProvider,
                Context context, Object rootView, LifecycleOwner lifecycleOwner) {
            // ViewModelProvider returns the view model already held for this activity or creates
            // one, and it is bound again on every call.
            ScorecardProviderViewModel_ viewModel = viewModelProvider.get(ScorecardProviderViewModel_.class);
            viewModel.bindTo(context, rootView, lifecycleOwner);
            return viewModel;
        }
    }

}
