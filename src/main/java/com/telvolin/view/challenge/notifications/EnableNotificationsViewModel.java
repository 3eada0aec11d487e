/*
 * Holds the state behind the enable-notifications screen: a description string formatted once from
 * a template and the match title, and a navigation event that the activity observes.
 * enableNotificationsAction emits an intent for this app's notification settings, while
 * maybeLaterAction emits the other destination with no intent. Factory carries the constructor
 * arguments so ViewModelProvider can create the instance and keep it across configuration changes.
 */
package com.telvolin.view.challenge.notifications;

import android.content.Intent;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

public class EnableNotificationsViewModel extends ViewModel {

	private final int uid;
	private final String packageName;
	/**
	 * Starts as an empty string and is replaced in the constructor.
	 */
	public final MutableLiveData<String> description = new MutableLiveData<>("");

	public enum NAVIGATION_DESTINY {
		NOTIFICATIONS_SETTINGS,
		LEADERBOARD
	}

	private final SingleLiveEvent<Pair<NAVIGATION_DESTINY, Intent>> navigationDestiny = new SingleLiveEvent<>();

	public EnableNotificationsViewModel(int uid, String matchTitle, String text, String packageName) {
		this.uid = uid;
		this.packageName = packageName;
		// text is a format template; for example "Get updates for %s" with title "Spring Cup"
		// gives "Get updates for Spring Cup". setValue requires the main thread, where
		// ViewModelProvider creates the instance here.
		this.description.setValue(String.format(text, matchTitle));
	}

	public void enableNotificationsAction() {
		Intent i = new Intent();
		// The package is put under both the older app_package/app_uid extras and the
		// android.provider.extra.APP_PACKAGE key, so the settings screen can locate the app across
		// platform versions.
		i.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
		i.putExtra("app_package", packageName);
		i.putExtra("app_uid", uid);
		i.putExtra("android.provider.extra.APP_PACKAGE", packageName);
		// NO_HISTORY keeps the settings screen off the back stack once it is left; NEW_TASK allows
		// launching it as a separate task.
		i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
		navigationDestiny.setValue(new Pair<>(NAVIGATION_DESTINY.NOTIFICATIONS_SETTINGS, i));
	}

	public void maybeLaterAction() {
		// The intent slot is null; the observer does not read it for this destination.
		navigationDestiny.setValue(new Pair<>(NAVIGATION_DESTINY.LEADERBOARD, null));
	}

	public SingleLiveEvent<Pair<NAVIGATION_DESTINY, Intent>> getNavigationDestiny() {
		return navigationDestiny;
	}

	public static class Factory implements ViewModelProvider.Factory {
		private final int uid;
		private final String matchTitle;
		private final String description;
		private final String packageName;

		public Factory(int uid, String matchTitle, String desctiption, String packageName) {
			this.uid = uid;
			this.matchTitle = matchTitle;
			this.description = desctiption;
			this.packageName = packageName;
		}

		@Override
		public <T extends ViewModel> T create(Class<T> modelClass) {
			// isAssignableFrom accepts this class or any supertype of it; any other class makes
			// create throw.
			if (modelClass.isAssignableFrom(EnableNotificationsViewModel.class)) {

				//noinspection unchecked
				return (T) new EnableNotificationsViewModel(uid, matchTitle, description, packageName);
			}
			throw new IllegalArgumentException("Unable to construct viewmodel");
		}
	}
}
