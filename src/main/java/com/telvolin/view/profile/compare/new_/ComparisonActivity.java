/*
 * Hosts a ComparisonFragment and builds its toolbar. onCreate reads the profile id, current user
 * id, section name, comparison type, tag pair, ball pair and a ball-selection flag from intent
 * extras and hands them all to the fragment. The comparison type sets the title, the back icon and
 * whether share is visible. A share tap, once past a one-second debounce, goes by type either to a
 * coming-soon bottom sheet or to ShareActivity with matching ShareOptions. Between onResume and
 * onPause the activity is on EventBus and turns UpdateDependencies_ events into notifications.
 */
package com.telvolin.view.profile.compare.new_;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ixrilix.declex.event.UpdateDependencies_;
import com.telvolin.R;
import com.telvolin.databinding.ActivityComparisonBinding;
import com.telvolin.model.share.ShareOptions;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.coming_soon.ComingSoonBottomSheet;
import com.telvolin.view.profile.share.ShareActivity;
import com.telvolin.view.tag.data.Tag;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComparisonActivity extends BaseActivity {

    /**
     * Extra keys read in onCreate; callers must put values under these same constants.
     */
    public static final String PLAYER_ID_ARG = "playerId";
    public static final String CURRENT_PLAYER_ID_ARG = "current_player_id";
    public static final String COMPARE_SECTION_NAME_ARG = "comparingSectionName";
    public static final String COMPARISON_TYPE_ARG = "comparisonType";

    public static final String TAGS = "TAGS";
    public static final String BALLS = "BALLS";
    public static final String ALLOW_BALL_SELECTION = "allow_ball_selection";

    /**
     * elapsedRealtime of the last accepted share tap; 0 lets the first tap pass once the device
     * has been up longer than the interval.
     */
    private long lastTimeClicked = 0;
    /**
     * Debounce window in milliseconds.
     */
    private final long defaultInterval = 1000;

    private ActivityComparisonBinding binding;

    private int profileId;

    private String comparingSectionName;

    private int currentUserId;

    private ComparisonType comparisonType;

    private TagsForComparison tagsForComparison;

    private BallsComparisonData ballsComparisonData;

    private boolean allowBallSelection;

    private ComingSoonBottomSheet comingSoonBottomSheet;

    private BaseNotifier_ baseNotifier;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityComparisonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras();
        // With no extras there is nothing to compare, so the activity finishes before reading
        // anything.
        if (extras == null) {
            finishAfterTransition();
            return;
        }
        // Missing int extras fall back to 0, and missing string or serializable extras are null.
        profileId = extras.getInt(PLAYER_ID_ARG, 0);
        currentUserId = extras.getInt(CURRENT_PLAYER_ID_ARG, 0);
        comparingSectionName = extras.getString(COMPARE_SECTION_NAME_ARG);
        comparisonType = (ComparisonType) extras.getSerializable(COMPARISON_TYPE_ARG);
        tagsForComparison = (TagsForComparison) extras.getSerializable(TAGS);
        ballsComparisonData = (BallsComparisonData) extras.getSerializable(BALLS);
        allowBallSelection = extras.getBoolean(ALLOW_BALL_SELECTION);

        // Finishes only when all three are absent; for example, profile id 5 with no section name
        // and no type keeps the screen open.
        if (profileId == 0 && comparingSectionName == null && comparisonType == null) {
            finishAfterTransition();
        }

        comingSoonBottomSheet = new ComingSoonBottomSheet();
        baseNotifier = BaseNotifier_.getInstance_(this);

        // After recreation the FragmentManager restores the existing fragment, so adding here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            showCompareProfile(profileId);
        }

        binding.backArrowImageView.setOnClickListener(view -> onBackPressed());
        binding.shareImageView.setOnClickListener(view -> {
            // Ignore repeated taps within the interval
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval){
                return;
            }
            // Only accepted taps move the timestamp: if the last accepted tap was at 10,000 ms, a
            // tap at 10,600 is dropped (600 < 1000), and one at 11,200 goes through and becomes
            // the new reference.
            lastTimeClicked = SystemClock.elapsedRealtime();

            showShare();
        });

        adjustTitle();
        adjustToolbarIcons();
    }

    private void showCompareProfile(int profileId) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Every value read from the extras goes to the fragment, including the tag and ball data,
        // which may be null.
        ComparisonFragment comparisonFragment = ComparisonFragment.newInstance(
                profileId, comparingSectionName, comparisonType, tagsForComparison, ballsComparisonData, allowBallSelection);

        fragmentManager.beginTransaction()
                .add(R.id.container, comparisonFragment)
                .commit();
    }

    private void adjustTitle() {
        // Only ball comparisons get comparison_title; every other type, and a null type, gets the
        // comparing title.
        if (comparisonType == ComparisonType.TYPE_ARSENAL_BALL) {
            binding.titleTextView.setText(R.string.comparison_title);
        } else {
            binding.titleTextView.setText(R.string.comparing_toolbar_title);
        }
    }

    private void adjustToolbarIcons() {
        if (comparisonType == ComparisonType.TYPE_ARSENAL_BALL) {
            // INVISIBLE keeps the share icon's space in the layout, unlike GONE.
            binding.shareImageView.setVisibility(View.INVISIBLE);
            binding.backArrowImageView.setImageResource(R.drawable.ic_back_arrow_green_2);
        } else {
            binding.shareImageView.setVisibility(View.VISIBLE);
            binding.backArrowImageView.setImageResource(R.drawable.close_white);
        }
    }

    private void showShare() {
        // Interval opens the coming-soon sheet, tag and ball send their pair's ids, and every
        // other type shares stats for profileId.
        switch (comparisonType) {
            case TYPE_INTERVAL:
                // showNow commits at once, so a second tap sees isAdded true and does not show the
                // sheet twice.
                if (!comingSoonBottomSheet.isAdded()) {
                    comingSoonBottomSheet.showNow(getSupportFragmentManager(), "ComingSoonBottomSheet");
                }
                break;
            case TYPE_TAG:
                // Tag ids fill the first pair of id slots and the ball slots get 0L; the ball case
                // below does the reverse. This needs tagsForComparison with both tags set.
                openShareActivity(new ShareOptions(
                        ShareOptions.CategoryType.COMPARISON_TAGS,
                        "default",
                        tagsForComparison.tag1.getId(),
                        tagsForComparison.tag2.getId(),
                        0L,
                        0L,
                        currentUserId));
                break;
            case TYPE_ARSENAL_BALL:
                openShareActivity(new ShareOptions(
                        ShareOptions.CategoryType.COMPARISON_BALLS,
                        "default",
                        0L,
                        0L,
                        ballsComparisonData.ball1.getId(),
                        ballsComparisonData.ball2.getId(),
                        currentUserId));
                break;
            default:
                // Uses the shorter ShareOptions constructor, with a null and the compared profile
                // id.
                openShareActivity(new ShareOptions(
                        ShareOptions.CategoryType.COMPARISON_STATS,
                        "default",
                        null,
                        profileId,
                        currentUserId));
                break;
        }
    }

    private void openShareActivity(ShareOptions shareOptions) {
        Intent intent = new Intent(this, ShareActivity.class);
        // ShareActivity must read the options under this same key.
        intent.putExtra("shareModelArg", shareOptions);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        // Forwards the event's remote message to the notifier built in onCreate.
        baseNotifier.showNotification(event.getRemoteMessage());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause, so notifications show only while this activity is
        // in the foreground and registration never happens twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Any exception from back navigation is swallowed, and up navigation always reports as
        // handled.
        try {
            onBackPressed();
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Serializable so the tag pair can travel as an intent extra and into the fragment; its fields
     * are final and package-private.
     */
    public static class TagsForComparison implements Serializable {
        final Tag tag1;
        final Tag tag2;

        public TagsForComparison(Tag tag1, Tag tag2) {
            this.tag1 = tag1;
            this.tag2 = tag2;
        }
    }

    /**
     * Serializable for the same extra; the balls can be reassigned but userId is fixed, and both
     * ArsenalBall values must serialize for the extra to work.
     */
    public static class BallsComparisonData implements Serializable {
        public final long userId;
        public ArsenalBall ball1;
        public ArsenalBall ball2;

        public BallsComparisonData(ArsenalBall ball1, ArsenalBall ball2, long userId) {
            this.ball1 = ball1;
            this.ball2 = ball2;
            this.userId = userId;
        }
    }

}
