/*
 * Shows the summary of one finished match. The match id and the action-button choice are read from
 * the launching intent, and the layout is bound. The view model comes from
 * MatchSummaryViewModelFactory, and each UI state its LiveData emits is rendered. Back press, the
 * toolbar back container, play-again and leaderboards all leave through performDeepNavigation,
 * which closes the view model and restarts the main screen with a deep-link payload carrying the
 * match id. The toolbar menu exists only after onCreateOptionsMenu, so configureMenu runs from
 * onResume only once titleActions is set.
 */
package com.telvolin.view.matches.summary;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.databinding.ActivityMatchSummaryBinding;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.matches.summary.viewmodel.MatchSummaryViewModel;
import com.telvolin.view.matches.summary.viewmodel.MatchSummaryViewModelFactory;
import com.telvolin.view.messages.SupportMessageActivity;

import java.util.Objects;

public class MatchSummaryActivity extends BaseActivity {
    /**
     * Read with getSerializableExtra and cast, so the sender must put an ActionButtonType value
     * under this key.
     */
    public static final String EXTRA_ACTION_BUTTON_TYPE = "arg_action_btn";

    private ActionButtonType actionButtonType = ActionButtonType.PLAY_AGAIN;

    /**
     * Chooses what the play button does in setClickEventListeners: TAG_GAMES opens a web page, and
     * PLAY_AGAIN deep-links back into the main screen.
     */
    public enum ActionButtonType {
        TAG_GAMES,
        PLAY_AGAIN,
    }

    /**
     * Stays 0 if the intent has no "matchId" extra; it is passed to the view model factory and
     * sent as a string in every deep link.
     */
    private int matchId;
    private MatchSummaryViewModel viewModel;
    private ActivityMatchSummaryBinding binding;
    /**
     * Overflow popup built in onCreateOptionsMenu; it and titleActions are null until then.
     */
    private PopupMenu menu;
    private MenuItem titleActions;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("matchId")) {
            matchId = getIntent().getIntExtra("matchId", -1);
        }

        if (getIntent().hasExtra(EXTRA_ACTION_BUTTON_TYPE)) {
            actionButtonType = (ActionButtonType) getIntent().getSerializableExtra(EXTRA_ACTION_BUTTON_TYPE);
        }

        // The action button type is put on the binding before setContentView and before any state
        // arrives, so the button layout is decided from the first frame.
        binding = ActivityMatchSummaryBinding.inflate(getLayoutInflater());
        binding.setActionButtonType(this.actionButtonType);
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        // animation
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        // Passing this activity as the ViewModelStoreOwner means ViewModelProvider returns the
        // stored instance after a configuration change, so matchId is used only when the view
        // model is first created.
        viewModel = new MatchSummaryViewModelFactory(this, this, matchId).getSummaryViewModel();
        viewModel.uiState().observe(this, state -> {
            binding.setUIState(state);

            // Loading and error states carry no summary, so the flag, list adapter and list height
            // are left as they were.
            if (state.getSummary() != null) {
                binding.summaryContainer.playerDataContainer.countryFlag.setImageResource(state.getSummary().playerData().getCountryResId());
                binding.summaryContainer.attemptsDescription.setAdapter(new AttemptsDataAdapter(state.getSummary().attemptsDetails()));
                // Must follow setAdapter, because calculateListHeight reads the adapter back from
                // the list.
                calculateListHeight(binding.summaryContainer.attemptsDescription);
            }
        });
        // Replaces the default finish-on-back with a deep link to the match details page.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                performDeepNavigation("matchDetails");
            }
        });
        // The banner is only made visible by performDeepNavigation when the leaderboard cannot be
        // shown, so its text is set once here.
        binding.message.snackBarLikeErrorText.setText(R.string.leaderboard_not_available);
        setClickEventListeners();
    }

    /**
     * Sizes the list to the summed natural height of its rows so it shows every row at once. Each
     * row view is built with a null convertView and measured with measure(0, 0), which is
     * UNSPECIFIED in both directions. For example, three rows of 48px give a height of 144px.
     * Returns without changes when no adapter is set.
     */
    public void calculateListHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null)
            return;

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        par.height = totalHeight; // Update height
        listView.setLayoutParams(par);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Does nothing before the menu is created; refreshState then reloads the summary each time
        // the screen returns to the foreground.
        updateMenuVisualState();
        viewModel.refreshState();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed dispatches to the registered callback, so the up arrow also deep-links to
        // match details.
        onBackPressed();
        return true;
    }


    @Override
    public void finish() {
        super.finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu_) {
        getMenuInflater().inflate(R.menu.summary_view, menu_);

        titleActions = menu_.findItem(R.id.moreOptionsMenu);

        // The action view of the more-options item anchors the popup; menu must be assigned before
        // configureMenu, which reads it.
        menu = new PopupMenu(this, titleActions.getActionView());
        menu.inflate(R.menu.play_match_details_submenu);
        configureMenu();
        return super.onCreateOptionsMenu(menu_);
    }



    /**
     * Requires titleActions and menu to be non-null. It swaps the default up button for the custom
     * title, back container and more-options button inside the action view, then hides the edit
     * entry each time it runs.
     */
    private void configureMenu () {
        //Hide the default up button, the custom back container is used instead
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);

        View moreOptions = titleActions
            .getActionView()
            .findViewById(R.id.moreOptionsMenu);

        TextView title = titleActions.getActionView().findViewById(R.id.title);
        View backContainer = titleActions.getActionView().findViewById(R.id.backContainer);

        title.setText(R.string.post_summary_title);
        backContainer.setVisibility(View.VISIBLE);
        backContainer.setOnClickListener(view -> performDeepNavigation("matchDetails"));

        moreOptions.setVisibility(View.VISIBLE);
        moreOptions.setOnClickListener(this::showPopupMenu);

        MenuItem menuEdit  = menu.getMenu().findItem(R.id.menuEditMatch);
        menuEdit.setVisible(false);
    }

    private void updateMenuVisualState () {
        if(titleActions != null) {
            configureMenu();
        }
    }

    /**
     * The item listener is set again on every open. Share, link, HCP and support are handled, and
     * any other id returns false. MenuPopupHelper is used instead of menu.show() so icons are
     * forced visible; the cast relies on PopupMenu.getMenu returning a MenuBuilder.
     */
    private void showPopupMenu(View v) {
        menu.setOnMenuItemClickListener(menuItem -> {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.menuShare) {
                viewModel.share();
                return true;
            }

            if (itemId == R.id.menuLink) {
                viewModel.copyLeaderboardLinkToClipBoard();
                return true;
            }

            if (itemId == R.id.menuTelvolinHCP) {
                navigateToHcpDetails();
                return true;
            }

            if (itemId == R.id.menuSupport) {
                navigateToSupport();
                return true;
            }

            return false;
        });

        //Show popup menu
        MenuPopupHelper menuHelper = new MenuPopupHelper(this, (MenuBuilder) menu.getMenu(), v);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }

    private void setClickEventListeners() {
        binding.tryAgain.setOnClickListener(v -> viewModel.refreshState());
        binding.summaryContainer.playButton.setOnClickListener(v -> {
            switch (actionButtonType) {
                case TAG_GAMES:
                    navigateToTagGames();
                    break;
                case PLAY_AGAIN:
                    navigateToPlayAgain();
                    break;
            }
        });

        // Goes through performDeepNavigation, which may show the error banner instead of
        // navigating.
        binding.summaryContainer.leaderboardsButton.setOnClickListener((v) -> {
            performDeepNavigation("challenge");
        });
        binding.message.closeErrorButton.setOnClickListener((v -> binding.message.snackBarLikeErrorContainer.setVisibility(View.GONE)));
    }

    private void navigateToPlayAgain() {
        if (!isClickAllowed()) {
            return;
        }

        performDeepNavigation("playAgainTheMatch");
    }

    private void navigateToTagGames() {
        if (!isClickAllowed()) {
            return;
        }

        // Opened by whatever app handles ACTION_VIEW for a web address, not inside this app.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://app.example/tag-games/"));
        startActivity(i);
    }

    /**
     * Time of the last accepted click in elapsedRealtime milliseconds, which keeps counting
     * through wall-clock changes.
     */
    private long lastTimeClicked = 0;
    /**
     * Accepts a click only if at least 1000 ms have passed since the last accepted one, and
     * rejected clicks do not move the timestamp. For example, clicks at 5000, 5600 and 6100 ms
     * give true, false, true.
     */
    private boolean isClickAllowed() {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1_000) {
            return false;
        }

        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * Unlike performDeepNavigation, this does not close the view model and sends no match id or
     * intent flags.
     */
    private void navigateToHcpDetails() {
        DeepLinkingData data = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "hcp", null);
        MainActivity_.intent(this)
                .deepLinkingData(data)
                .start();
    }

    private void navigateToSupport() {
        Intent intent = new Intent(this, SupportMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    /**
     * Navigate to MainActivity in prepared page
     * @param resourceId deep link action to open
     */
    private void performDeepNavigation(String resourceId) {
        // A "challenge" request first checks showLeaderboard; if that returns false, it shows the
        // banner and returns without closing the view model or navigating.
        if ("challenge".equals(resourceId)) {
            if (!viewModel.showLeaderboard()) {
                binding.message.snackBarLikeErrorContainer.setVisibility(View.VISIBLE);
                return;
            }
        }

        viewModel.close();

        DeepLinkingData data = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, resourceId, String.valueOf(matchId));
        // With NEW_TASK plus CLEAR_TOP, an existing main activity in the task has the activities
        // above it, this one included, cleared away.
        MainActivity_.intent(this)
                .deepLinkingData(data)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start();
    }


}
