/*
 * Extends SeriesGamesHelper with instances that are tied to a context. Each factory call builds a
 * new object, and construction fetches a scorecard view model through a shared provider that can
 * be replaced. The context must be a FragmentActivity, because it serves as the ViewModelProvider
 * owner, the context, the root fragment and the LifecycleOwner; any other context makes
 * construction throw. selectOption forwards to $selectOption, which shows a list dialog only for a
 * game claimed by the current user, and the dialog's first item unclaims that game.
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

public final class SeriesGamesHelper_
    extends SeriesGamesHelper
{

    private Context context_;
    private Object rootFragment_;

    private SeriesGamesHelper_(Context context) {
        this.context_ = context;
        init_();
    }

    private SeriesGamesHelper_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static SeriesGamesHelper_ getInstance_(Context context) {
        return new SeriesGamesHelper_(context);
    }

    public static SeriesGamesHelper_ getInstance_(Context context, Object rootFragment) {
        return new SeriesGamesHelper_(context, rootFragment);
    }

    private void ensureImports() {
    }

    /**
     * Copies context_ into the inherited context field before the type check, so that field is set
     * even when the exception follows. Both constructors and rebind route through here, so every
     * instance holds a view model or fails to be created.
     */
    private void init_() {
        DependenciesProvider_ provider = DependenciesProvider_.getInstance_();
        this.context = context_;
        if (context_ instanceof FragmentActivity) {
            scorecardProviderViewModel = provider.getScorecardProviderViewModel(new ViewModelProvider(((FragmentActivity) context_)), context_, context_, ((LifecycleOwner) context_));
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
    }

    /**
     * Binds this instance to a new context and runs the injection again.
     * 
     * @param context The new context
     */
    public void rebind(Context context) {
        // Runs init_ again, so the view model is fetched for the new context and the same
        // FragmentActivity rule applies.
        this.context_ = context;
        init_();
    }

    public void $selectOption(final Long selectedGameId) {
        // The anonymous Runnable is created and run at once on the calling thread, and it keeps
        // the id in its own field for the dialog callback.
        new Runnable() {
            Long gameId = selectedGameId;

            public void run() {
                // For a game not claimed by the current user the method returns without showing
                // anything.
                if (scorecardProviderViewModel.isClaimedByCurrentUser(gameId)) {
                    AlertDialogActionHolder_ dialog = AlertDialogActionHolder_.getInstance_(context_);
                    dialog.init();
                    dialog.items(R.array.delete_single_game_series);
                    dialog.build(null, null, null, new DialogClickRunnable() {

                        public void run() {
                            // position is the index of the tapped dialog item. Only index 0 calls
                            // unclaimGames, and every other index takes no action here.
                            switch(position) {
                                case 0:
                                    scorecardProviderViewModel.unclaimGames(gameId);
                                    break;
                                default:
                            }
                        }
                    }, null, null, null);
                    dialog.execute();
                }
            }
        }
        .run();
    }

    @Override
    public void selectOption(final Long gameId) {
        $selectOption(gameId);
    }

    public static class DependenciesProvider_ {

        /**
         * One provider is shared by all helpers. setInstance_ replaces it for every later init_
         * call, and setting it to null makes the next getInstance_ build a fresh one.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ newInstance) {
            instance = newInstance;
        }

        public ScorecardProviderViewModel getScorecardProviderViewModel(ViewModelProvider provider, Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
            // ViewModelProvider.get returns the instance already stored for this activity and
            // class, so helpers built on the same activity share one view model. bindTo then
            // attaches it to the latest context and owner.
            ScorecardProviderViewModel_ viewModel = provider.get(ScorecardProviderViewModel_.class);
            viewModel.bindTo(context, rootFragment, lifecycleOwner);
            return viewModel;
        }

    }

}
