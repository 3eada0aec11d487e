/*
 * Launches and wires the live league screen. IntentBuilder_ stores a BigDecimal league id.
 * onCreate runs init_, which reads the id, takes the navigator, notifier, league and analytics
 * managers and two view models from DependenciesProvider_, calls initializeDependencies and
 * subscribes to the selected league and its leaderboards. Next the data-bound layout is set and
 * onViewChanged wires the click listeners, then the binding and the fragment are set up. While
 * resumed, EventBus UpdateDependencies_ events show notifications.
 */
package com.telvolin.view.leagues.swedish_league.websocket.main;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.event.UpdateDependencies_;
import com.telvolin.R;
import com.telvolin.databinding.ActivityLeagueDetailsBinding;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.LeagueManager;
import com.telvolin.manager.LeagueManager_;
import com.telvolin.model.league.LeagueLeaderboard_;
import com.telvolin.model.league.LeagueNew_;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel_;
import com.telvolin.view.leagues.swedish_league.websocket.common.LeagueNavigator;
import com.telvolin.view.leagues.swedish_league.websocket.common.LeagueNavigator_;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.LeaderBoardItemViewModel;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.List;

/**
 * Activity that intents start: IntentBuilder_ targets this class. It injects the league id extra,
 * binds the header and leaderboard view models, observes the selected league and its leaderboards,
 * and shows the details view once the layout is set.
 */
public final class LeagueActivity_ extends LeagueActivity
		implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public static final String LEAGUE_ID_EXTRA = "leagueId";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// init_ must run while this activity's notifier is current, so its listener registration
		// does not go to another screen's notifier.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		super.onCreate(savedInstanceState);
		init_(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		ActivityLeagueDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_league_details);
		// DataBindingUtil bypasses the setContentView chain, so the views are announced here by
		// hand before the binding and fragment setup use them.
		onViewChangedNotifier_.notifyViewChanged(this);
		initializeBinding(binding);
		initializeFragment(savedInstanceState);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	private void init_(Bundle savedInstanceState) {
		// One provider instance is shared by every LeagueActivity_. A replacement set through
		// setInstance_ takes effect at the next onCreate.
		DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Extras are read before the dependencies, so leagueId is already set when
		// initializeDependencies runs.
		injectExtras_();
		this.navigator = dependenciesProvider.getLeagueNavigator(this, null);
		this.notifier = dependenciesProvider.getBaseNotifier(this, null);
		this.leagueManager = dependenciesProvider.getLeagueManager(this);
		this.analyticsManager = dependenciesProvider.getAnalyticsManager(this);
		this.sectionDetailsViewModel = dependenciesProvider.getSectionLeagueHeaderViewModel(new ViewModelProvider(this), this, this);
		this.sectionLeaderboardViewModel = dependenciesProvider.getSectionLeaderboardViewModel(new ViewModelProvider(this), this, this);
		// Called once every injected field is set, and before any observer is attached.
		initializeDependencies();
		// LiveData calls these only after the activity is started, when the layout and binding
		// already exist.
		sectionDetailsViewModel.getLeagueSelected().observe(this, new Observer<LeagueNew_>() {
			@Override
			public void onChanged(LeagueNew_ leagueNew) {
				leagueSelected(leagueNew);
			}
		});
		sectionDetailsViewModel.getLeaderboards().observe(this, new Observer<List<LeagueLeaderboard_>>() {
			@Override
			public void onChanged(List<LeagueLeaderboard_> items) {
				leaderboards(items);
			}
		});
		sectionLeaderboardViewModel.getLeaderboardsItems().observe(this, new Observer<List<LeaderBoardItemViewModel>>() {
			@Override
			public void onChanged(List<LeaderBoardItemViewModel> items) {
				// The list is stored before drawing, so the field matches the list on screen.
				leaderboards = items;
				leaderboardsItems(items);
			}
		});
	}

	public static LeagueActivity_.IntentBuilder_ intent(Context context) {
		return new LeagueActivity_.IntentBuilder_(context);
	}

	public static LeagueActivity_.IntentBuilder_ intent(Fragment fragment) {
		return new LeagueActivity_.IntentBuilder_(fragment);
	}

	public static LeagueActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
		return new LeagueActivity_.IntentBuilder_(supportFragment);
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// Only a resumed activity is registered. Errors, such as a repeated registration, are
			// ignored.
			EventBus.getDefault().register(this);
		} catch (Throwable t) {}
	}

	@Override
	public void onPause() {
		try {
			// The activity is unregistered before super.onPause, and any error is ignored.
			EventBus.getDefault().unregister(this);
		} catch (Throwable t) {}
		super.onPause();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpdateDependencies_(UpdateDependencies_ event) {
		try {
			// Runs on the main thread. A throw from showNotification or from the next listener is
			// passed to the failed listener if there is one, and otherwise dropped.
			showNotification(event.getRemoteMessage());
			if (event.getNextListener() != null) {
				event.getNextListener().run();
			}
		} catch (Throwable e) {
			if (event.getFailedListener() != null) {
				event.getFailedListener().onFailed(e);
			}
		}
	}

	/**
	 * A key that is absent leaves the field as it is.
	 */
	private void injectExtras_() {
		Bundle extras_ = getIntent().getExtras();
		if (extras_ != null && extras_.containsKey(LEAGUE_ID_EXTRA)) {
			// The id travels as a Serializable. A value of another Serializable type throws
			// ClassCastException at this cast.
			this.leagueId = (BigDecimal) extras_.getSerializable(LEAGUE_ID_EXTRA);
		}
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Re-reads leagueId so it follows the new intent.
		injectExtras_();
	}

	/**
	 * The close, top score and crown views belong to the top score bar; a layout without it leaves
	 * them unbound.
	 */
	@Override
	public void onViewChanged(HasViews hasViews) {
		// close is kept in a field, unlike topScore and crown, which are only given listeners.
		this.close = hasViews.internalFindViewById(R.id.close);
		View topScore = hasViews.internalFindViewById(R.id.topScore);
		final View crown = hasViews.internalFindViewById(R.id.crown);
		if (close != null) {
			close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					LeagueActivity_.this.close();
				}
			});
		}
		// A topScore click runs topScore(), and a crown click passes the tapped view to crown.
		if (topScore != null) {
			topScore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					LeagueActivity_.this.topScore();
				}
			});
		}
		if (crown != null) {
			crown.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					LeagueActivity_.this.crown(view);
				}
			});
		}
	}

	public static class IntentBuilder_
			extends ActivityIntentBuilder<LeagueActivity_.IntentBuilder_> {

		private Fragment fragment_;
		private androidx.fragment.app.Fragment fragmentSupport_;

		public IntentBuilder_(Context context) {
			super(context, LeagueActivity_.class);
		}

		public IntentBuilder_(Fragment fragment) {
			super(fragment.getActivity(), LeagueActivity_.class);
			fragment_ = fragment;
		}

		/**
		 * getActivity is read now, so the fragment needs to be attached already when the builder
		 * is made.
		 */
		public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
			super(fragment.getActivity(), LeagueActivity_.class);
			fragmentSupport_ = fragment;
		}

		@Override
		public PostActivityStarter startForResult(int requestCode) {
			// Launch order is support fragment, then platform fragment, then Activity context. Any
			// other context can only start the activity, and the request code is dropped.
			if (fragmentSupport_ != null) {
				fragmentSupport_.startActivityForResult(intent, requestCode, lastOptions);
			} else if (fragment_ != null) {
				fragment_.startActivityForResult(intent, requestCode, lastOptions);
			} else if (context instanceof Activity) {
				ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
			} else {
				context.startActivity(intent, lastOptions);
			}
			return new PostActivityStarter(context);
		}

		public LeagueActivity_.IntentBuilder_ leagueId(BigDecimal leagueId) {
			// injectExtras_ reads this back with getSerializable under the same key.
			return super.extra(LEAGUE_ID_EXTRA, leagueId);
		}
	}

	/**
	 * This provider is separate from the one in the board details activity. It supplies the
	 * navigator, notifier and managers by context, and binds each view model to the context and
	 * root view.
	 */
	public static class DependenciesProvider_ {
		private static DependenciesProvider_ instance;

		public static DependenciesProvider_ getInstance_() {
			// Created on first use and shared until setInstance_ replaces it.
			if (instance == null) {
				instance = new DependenciesProvider_();
			}
			return instance;
		}

		public static void setInstance_(DependenciesProvider_ instance) {
			DependenciesProvider_.instance = instance;
		}

		/**
		 * init_ passes null for rootFragment.
		 */
		public LeagueNavigator getLeagueNavigator(Context context, Object rootFragment) {
			return LeagueNavigator_.getInstance_(context, rootFragment);
		}

		public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
			return BaseNotifier_.getInstance_(context, rootFragment);
		}

		public LeagueManager getLeagueManager(Context context) {
			return LeagueManager_.getInstance_(context);
		}

		public AnalyticsManager getAnalyticsManager(Context context) {
			return AnalyticsManager_.getInstance_(context);
		}

		public SectionLeagueHeaderViewModel getSectionLeagueHeaderViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
			// viewModelProvider.get returns the stored instance if one exists, so a recreated
			// activity gets the same view model, and bindTo binds it to the new context.
			SectionLeagueHeaderViewModel_ viewModel_ = viewModelProvider.get(SectionLeagueHeaderViewModel_.class);
			viewModel_.bindTo(context, rootView);
			return viewModel_;
		}

		public SectionLeaderboardViewModel getSectionLeaderboardViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
			SectionLeaderboardViewModel_ viewModel_ = viewModelProvider.get(SectionLeaderboardViewModel_.class);
			viewModel_.bindTo(context, rootView);
			return viewModel_;
		}
	}
}
