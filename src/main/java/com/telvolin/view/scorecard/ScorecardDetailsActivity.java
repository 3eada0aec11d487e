/*
 * Hosts the scorecard screen. Callers build the launch Intent, and onCreate reads the extras back
 * to add a ScorecardFragment for either a block id to append to or a search result. When
 * appending, a draft entry fragment is also shown. While resumed, the activity listens on the
 * default EventBus and turns UpdateDependencies_ events into notifications through BaseNotifier_.
 * Back navigation reports RESULT_OK to the caller.
 */
package com.telvolin.view.scorecard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixrilix.declex.event.UpdateDependencies_;
import com.telvolin.R;
import com.telvolin.databinding.ActivityScorecardDetailsBinding;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.manual_entry.append.AppendManualGameToABlockFragment;
import com.telvolin.view.scorecard.vmodel.ScorecardViewModel;
import com.telvolin.view.scorecard.vmodel.ScorecardViewModelFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScorecardDetailsActivity extends BaseActivity {
    public static final String ARGUMENT_SCORECARD = "scorecard_search_block_result";
    public static final String ARGUMENT_ITEM_GAME_TO_REFRESH = "item_game_to_refresh";
    public static final String ARGUMENT_DISPLAY_UNCLAIM_BUTTON = "display_unclaim_button";
    public static final String ARGUMENT_DISPLAY_ARSENAL_OPTIONS = "display_arsenal_options";
    public static final String ARGUMENT_BLOCK_ID_TO_APPEND_TO = "blockId";
    public static final String ARGUMENT_LOTTIE_ANIMATION_FRAME = "ARGUMENT_LOTTIE_ANIMATION_FRAME";
    public static final int REQUEST_CODE_SCORECARD_APPEND_GAMES = 2024;

    private ScorecardSearchBlockResult_ scorecardSearchBlockResult;
    private ItemGame itemGame;
    private boolean displayUnclaimAllGamesButton;
    private boolean displayArsenalOptions;
    private String blockId;
    private int lottieAnimationFrame;

    private ScorecardViewModel viewModel;

    private BaseNotifier_ baseNotifier;

    /**
     * Packs the arguments under the keys onCreate reads. No block id is set, so activities started
     * this way show the search result rather than the append flow. FLAG_ACTIVITY_NO_ANIMATION
     * suppresses the opening transition.
     */
    public static Intent getScorecardDetailsIntent(Activity activity, ScorecardSearchBlockResult_ scorecardSearchBlockResult, ItemGame itemGame,  boolean displayUnclaimAllGamesButton, boolean displayArsenalOptions, int lottieAnimationFrame) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGUMENT_SCORECARD, scorecardSearchBlockResult);
        bundle.putParcelable(ARGUMENT_ITEM_GAME_TO_REFRESH, itemGame);
        bundle.putBoolean(ARGUMENT_DISPLAY_UNCLAIM_BUTTON, displayUnclaimAllGamesButton);
        bundle.putBoolean(ARGUMENT_DISPLAY_ARSENAL_OPTIONS, displayArsenalOptions);
        bundle.putInt(ARGUMENT_LOTTIE_ANIMATION_FRAME, lottieAnimationFrame);
        Intent intent = new Intent(activity, ScorecardDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScorecardDetailsBinding binding = ActivityScorecardDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        baseNotifier = BaseNotifier_.getInstance_(this);

        // Finishes when there are no extras, or when neither a scorecard nor the block id key is
        // present; for example, an Intent carrying only the booleans ends here.
        // finishAfterTransition does not return, so the code below still runs with blockId and the
        // scorecard both null.
        if (getIntent().getExtras() == null || (getIntent().getExtras().getSerializable(ARGUMENT_SCORECARD) == null && !getIntent().getExtras().containsKey(ARGUMENT_BLOCK_ID_TO_APPEND_TO))) {
            finishAfterTransition();
        }else{
            // getString yields null when the key is absent, which later selects the search-result
            // fragment. Missing boolean and int extras default to false and 0.
            blockId = getIntent().getExtras().getString(ARGUMENT_BLOCK_ID_TO_APPEND_TO);
            scorecardSearchBlockResult = (ScorecardSearchBlockResult_) getIntent().getExtras().getSerializable(ARGUMENT_SCORECARD);
            itemGame = getIntent().getExtras().getParcelable(ARGUMENT_ITEM_GAME_TO_REFRESH);
            displayUnclaimAllGamesButton = getIntent().getExtras().getBoolean(ARGUMENT_DISPLAY_UNCLAIM_BUTTON);
            displayArsenalOptions = getIntent().getExtras().getBoolean(ARGUMENT_DISPLAY_ARSENAL_OPTIONS);
            lottieAnimationFrame = getIntent().getExtras().getInt(ARGUMENT_LOTTIE_ANIMATION_FRAME);
            viewModel = new ScorecardViewModelFactory(this, this).getViewModel();
        }

        // Fragments are added only on a fresh start; after recreation the FragmentManager restores
        // them, and adding them again would stack duplicates in the container.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // A non-null blockId picks the append variant, which takes neither itemGame nor the
            // animation frame.
            Fragment recentFragment = blockId != null ? ScorecardFragment.newInstance(blockId, displayUnclaimAllGamesButton, displayArsenalOptions) : ScorecardFragment.newInstance(scorecardSearchBlockResult, itemGame, displayUnclaimAllGamesButton, displayArsenalOptions, lottieAnimationFrame);
            fragmentManager.beginTransaction()
                    .add(R.id.container, recentFragment)
                    .commit();

            // when appending to an existing block, show the draft entry on top first
            if(blockId != null){
                // newInstanceDraft may return null, leaving only the scorecard fragment. Because
                // the replace is on the back stack, pressing back pops the draft and restores the
                // scorecard fragment.
                AppendManualGameToABlockFragment draftFragment = AppendManualGameToABlockFragment.Companion.newInstanceDraft(this);
                if(draftFragment != null){
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, draftFragment)
                            .addToBackStack(null)
                            .commit();
                }
            }
        }
    }

    /**
     * Delivered on the main thread, and only between onResume and onPause while the activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        baseNotifier.showNotification(event.getRemoteMessage());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause; EventBus throws if the same
        // subscriber registers twice, so the two calls must stay symmetric.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        try {
            // Any exception from back handling is discarded, and true is returned regardless, so
            // the up action always counts as handled.
            onBackPressed();
        } catch (Exception e) {}
        return true;
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed, because once that call finishes the
        // activity a later setResult would not reach the caller.
        setResult(RESULT_OK);

        super.onBackPressed();
    }
}
