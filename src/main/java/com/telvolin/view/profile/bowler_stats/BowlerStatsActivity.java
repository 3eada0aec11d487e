/*
 * Hosts a bowler profile screen chosen from a profile id passed in the launching intent: the
 * signed-in user's own id gets ProfileFragment, and any other id gets BowlerStatsFragment. It
 * finishes itself when the extras are missing or the id is zero. It adds the fragment only on
 * first creation, so a restored instance keeps the fragment the fragment manager recreates. While
 * resumed, it listens on the default EventBus and turns update events into notifications.
 */
package com.telvolin.view.profile.bowler_stats;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.ixrilix.declex.event.UpdateDependencies_;
import com.telvolin.R;
import com.telvolin.databinding.ActivityCompareNewBinding;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.profile.main.ProfileFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BowlerStatsActivity extends BaseActivity {

    /**
     * Intent extra key; the value is read as an int, and 0 is treated as no profile.
     */
    public static final String ARGUMENT_PROFILE_ID = "profileId";

    private BaseNotifier_ baseNotifier;
    private int profileId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompareNewBinding binding = ActivityCompareNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle args = getIntent().getExtras();

        // Returning here skips initialize, so no fragment is added and baseNotifier stays unset.
        if (args == null) {
            finishAfterTransition();
            return;
        }

        // The default of 0 makes a missing key fall into the same exit as an explicit 0.
        profileId = args.getInt(ARGUMENT_PROFILE_ID, 0);

        if (profileId == 0) {
            finishAfterTransition();
            return;
        }

        initialize(savedInstanceState);
    }

    void initialize(Bundle savedInstanceState) {

        AuthenticationManager_ authenticationManager = AuthenticationManager_.getInstance_(this);
        baseNotifier = BaseNotifier_.getInstance_(this);

        // After recreation the fragment manager restores the previously added fragment, so adding
        // again would stack a second copy in R.id.container.
        if (savedInstanceState == null) {
            // Example: a signed-in user id of 42 with extra 42 shows the own profile, while extra
            // 7 shows the compare screen.
            if (profileId == authenticationManager.getUserId()) {
                showCurrentUserProfile(profileId);
            } else {
                showCompareProfile(profileId);
            }
        }

    }

    private void showCurrentUserProfile(int profileId) {
        FragmentManager fm = getSupportFragmentManager();
        ProfileFragment fragment = ProfileFragment.newInstance(profileId);
        fm.beginTransaction().add(R.id.container, fragment).commit();
    }

    private void showCompareProfile(int profileId) {
        FragmentManager fm = getSupportFragmentManager();
        BowlerStatsFragment fragment = BowlerStatsFragment.newInstance(profileId);
        fm.beginTransaction().add(R.id.container, fragment).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        baseNotifier.showNotification(event.getRemoteMessage());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so events reach this activity only while it is in the
        // foreground.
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
            this.onBackPressed();
        } catch (Exception ex) {
        }
        return true;
    }
}
