/*
 * Screen that prompts the user to enable notifications for one match. It reads a match id and
 * title from the launching intent's extras, builds EnableNotificationsViewModel through its
 * Factory, binds it to the layout and observes the view model's navigation event. A settings
 * destination starts the intent the view model supplies; the other destination opens MainActivity_
 * with a navigation deep link to the challenge. On each resume it checks whether notifications are
 * now enabled and, if so, emits that second destination and closes itself.
 */
package com.telvolin.view.challenge.notifications;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.databinding.ActivityEnableNotificationsBinding;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.MainActivity_;

public class EnableNotificationsActivity extends BaseActivity {

	private ActivityEnableNotificationsBinding binding;
	/**
	 * Keys of the int and string extras the launching intent is expected to carry.
	 */
	private final String ARGUMENT_MATCH_ID = "matchId";
	private final String ARGUMENT_MATCH_TITLE = "matchTitle";

	private EnableNotificationsViewModel enableNotificationsViewModel;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityEnableNotificationsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Without extras there is no match to show, so the screen closes and init is never called.
		if (getIntent().getExtras() != null) {
			Bundle dataFromFeedback = getIntent().getExtras();
			init(dataFromFeedback.getInt(ARGUMENT_MATCH_ID), dataFromFeedback.getString(ARGUMENT_MATCH_TITLE));
		} else {
			finishAfterTransition();
		}
	}

	private void init(int matchId, String title) {
		// getInt yields 0 when the id extra is absent, so a missing id is handled like an empty
		// title.
		if (matchId == 0 || title.isEmpty()) {
			finishAfterTransition();
		}

		// The factory receives the app uid, the match title, the description template from
		// resources (formatted with the title by the view model) and the package name used in the
		// settings intent.
		EnableNotificationsViewModel.Factory enableNotificationFactory = new EnableNotificationsViewModel.Factory(getApplicationInfo().uid, title,
			getString(R.string.notification_settings_description_text), getPackageName());
		enableNotificationsViewModel = new ViewModelProvider(this, enableNotificationFactory).get(EnableNotificationsViewModel.class);
		binding.setViewModel(enableNotificationsViewModel);
		binding.setLifecycleOwner(this);

		// Lifecycle-bound observer: navigation.first selects the destination and navigation.second
		// carries the intent, which is null for LEADERBOARD.
		enableNotificationsViewModel.getNavigationDestiny().observe(this, navigation -> {
			switch (navigation.first) {
				case NOTIFICATIONS_SETTINGS:
					startActivity(navigation.second);
					break;
				case LEADERBOARD:
					// Deep link of navigation type to the challenge; for example matchId 42
					// becomes the id string "42".
					DeepLinkingData data = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "challenge", String.valueOf(matchId));
					Intent i = new Intent(this, MainActivity_.class);
					i.putExtra("deepLinkingData", data);
					// CLEAR_TOP brings an existing MainActivity_ forward and removes activities
					// above it; NEW_TASK lets it start in its own task.
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(i);
					break;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Also runs when the user returns from system settings, so enabling notifications there
		// closes this screen and routes on through maybeLaterAction.
		if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
			enableNotificationsViewModel.maybeLaterAction();
			finishAfterTransition();
		}
	}

}
