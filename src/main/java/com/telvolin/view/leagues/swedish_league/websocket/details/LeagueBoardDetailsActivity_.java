/*
 * Launches and wires the screen for one board of a live league. IntentBuilder_ puts the board
 * position into the intent. onCreate then runs init_, which reads the position, takes the notifier
 * and three view models from DependenciesProvider_ and subscribes to their LiveData, all before
 * the data-bound layout is set. Header view model updates go to leagueboards and leaderboards. The
 * player and leaderboard item lists are stored in fields and drawn into the grid and the list.
 * While resumed, the activity also takes UpdateDependencies_ events from EventBus to show
 * notifications.
 */
package com.telvolin.view.leagues.swedish_league.websocket.details;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.event.UpdateDependencies_;
import com.telvolin.R;
import com.telvolin.databinding.ActivityLeagueBoardDetailsCopyBinding;
import com.telvolin.model.league.LeagueLeaderboard_;
import com.telvolin.model.league.LeagueBoardNew_;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel_;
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

import java.util.List;

/**
 * Activity that intents start: IntentBuilder_ targets this class. It injects the board position
 * extra, binds the header, board details and leaderboard view models, and shows the selected board
 * of the live league with its players and leaderboards.
 */
public final class LeagueBoardDetailsActivity_ extends LeagueBoardDetailsActivity
		implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public static final String BOARD_POSITION_EXTRA = "boardPosition";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Between this call and the restore below, registerOnViewChangedListener in init_ targets
		// this activity's own notifier.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		super.onCreate(savedInstanceState);
		init_(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// DataBindingUtil sets the layout without going through an overridden setContentView, so
		// the next line must notify by hand for onViewChanged to run.
		ActivityLeagueBoardDetailsCopyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_league_board_details_copy);
		onViewChangedNotifier_.notifyViewChanged(this);
		// This runs after onViewChanged, so the click listeners are already set when the binding
		// is handed over.
		initializeBinding(binding);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	private void init_(Bundle savedInstanceState) {
		// One provider is shared by every instance of this activity. setInstance_ can swap it
		// before the next onCreate.
		DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		injectExtras_();
		this.notifier = dependenciesProvider.getBaseNotifier(this, null);
		// Each new ViewModelProvider(this) reads the same store, so the three view models outlive
		// a configuration change and are bound again to each new activity.
		this.sectionDetailsViewModel = dependenciesProvider.getSectionLeagueHeaderViewModel(new ViewModelProvider(this), this, this);
		this.sectionLeagueDetailsViewModel = dependenciesProvider.getLeagueBoardDetailsViewModel(new ViewModelProvider(this), this, this);
		this.sectionLeaderboardViewModel = dependenciesProvider.getSectionLeaderboardViewModel(new ViewModelProvider(this), this, this);
		// Observers registered here are called only once the activity is started. That happens
		// after the layout is set, so the render methods can find their views.
		sectionDetailsViewModel.getLeagueboards().observe(this, new Observer<List<LeagueBoardNew_>>() {
			@Override
			public void onChanged(List<LeagueBoardNew_> items) {
				leagueboards(items);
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
				// The list is stored before drawing, so the field holds the list now on screen.
				leaderboards = items;
				leaderboardsItems(items);
			}
		});
		sectionLeagueDetailsViewModel.getPlayersItems().observe(this, new Observer<List<LeagueBoardItemViewModel>>() {
			@Override
			public void onChanged(List<LeagueBoardItemViewModel> items) {
				// The players follow the same order: field first, then the grid.
				playersLeagueDetails = items;
				playersItems(items);
			}
		});
	}

	public static LeagueBoardDetailsActivity_.IntentBuilder_ intent(Context context) {
		return new LeagueBoardDetailsActivity_.IntentBuilder_(context);
	}

	public static LeagueBoardDetailsActivity_.IntentBuilder_ intent(Fragment fragment) {
		return new LeagueBoardDetailsActivity_.IntentBuilder_(fragment);
	}

	public static LeagueBoardDetailsActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
		return new LeagueBoardDetailsActivity_.IntentBuilder_(supportFragment);
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// The activity is registered only while resumed, so a paused activity gets no
			// UpdateDependencies_ events. A failing register, such as a second registration, is
			// ignored.
			EventBus.getDefault().register(this);
		} catch (Throwable t) {}
	}

	@Override
	public void onPause() {
		try {
			// The activity is unregistered before super.onPause, and any error from unregister is
			// ignored.
			EventBus.getDefault().unregister(this);
		} catch (Throwable t) {}
		super.onPause();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpdateDependencies_(UpdateDependencies_ event) {
		try {
			// If showNotification throws, the next listener is skipped and the error goes to the
			// failed listener. With no failed listener, the error is dropped.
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
		if (extras_ != null && extras_.containsKey(BOARD_POSITION_EXTRA)) {
			// getInt gives 0 if the stored value is not an int.
			this.boardPosition = extras_.getInt(BOARD_POSITION_EXTRA);
		}
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Keeps boardPosition in step with the intent that getIntent now returns.
		injectExtras_();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		ImageView close = hasViews.internalFindViewById(R.id.close);
		View crown = hasViews.internalFindViewById(R.id.crown);
		// The close view runs hideDetails and is also passed to initializeViews. A crown click
		// passes the tapped view to crown.
		if (close != null) {
			close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					LeagueBoardDetailsActivity_.this.hideDetails();
				}
			});
			initializeViews(close);
		}
		if (crown != null) {
			crown.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					LeagueBoardDetailsActivity_.this.crown(view);
				}
			});
		}
	}

	/**
	 * The board's players fill the playersLeagueDetails grid, one item_complete_game_player cell each.
	 */
	@Override
	public void playersItems(final List<LeagueBoardItemViewModel> items) {
		GridView grid = findViewById(R.id.playersLeagueDetails);
		// Each update sets a new adapter, which rebuilds the whole grid.
		grid.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return items.size();
			}

			@Override
			public Object getItem(int position) {
				return items.get(position);
			}

			@Override
			public long getItemId(int position) {
				// Positions double as ids, so ids are not stable across updates.
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses a recycled cell when the grid offers one. detailsGameDetails then fills
				// its four subviews from the item at this position.
				View item = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_complete_game_player, parent, false);
				items.get(position).detailsGameDetails(item.findViewById(R.id.detailsGameDetails), item.findViewById(R.id.detailsPlayerName),
						item.findViewById(R.id.detailsPlayerScore), item.findViewById(R.id.nameAndScoreContainer));
				return item;
			}
		});
	}

	/**
	 * The league's leaders fill the leaderboards list, one item_leader_min row each.
	 */
	@Override
	public void leaderboardsItems(final List<LeaderBoardItemViewModel> items) {
		RecyclerView list = findViewById(R.id.leaderboards);
		// Each update sets a new adapter instead of notifying the old one, so every row is bound
		// again.
		list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
			@Override
			public int getItemCount() {
				return items.size();
			}

			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				// RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
				// inflated row.
				return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_leader_min, parent, false)) {
				};
			}

			@Override
			public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
				LeaderBoardItemViewModel model = items.get(position);
				// getName fills the name view itself. Score and position are set as text directly.
				model.getName(holder.itemView.findViewById(R.id.name));
				((TextView) holder.itemView.findViewById(R.id.score)).setText(model.getScore());
				((TextView) holder.itemView.findViewById(R.id.playerPosition)).setText(model.getPlayerPosition());
			}
		});
	}

	public static class IntentBuilder_
			extends ActivityIntentBuilder<LeagueBoardDetailsActivity_.IntentBuilder_> {

		private Fragment fragment_;
		private androidx.fragment.app.Fragment fragmentSupport_;

		public IntentBuilder_(Context context) {
			super(context, LeagueBoardDetailsActivity_.class);
		}

		public IntentBuilder_(Fragment fragment) {
			super(fragment.getActivity(), LeagueBoardDetailsActivity_.class);
			fragment_ = fragment;
		}

		public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
			super(fragment.getActivity(), LeagueBoardDetailsActivity_.class);
			fragmentSupport_ = fragment;
		}

		@Override
		public PostActivityStarter startForResult(int requestCode) {
			// Launch order is support fragment, then platform fragment, then Activity context. A
			// plain context can only start the activity, so the request code is lost on that path.
			if (fragmentSupport_ != null) {
				fragmentSupport_.startActivityForResult(intent, requestCode);
			} else if (fragment_ != null) {
				fragment_.startActivityForResult(intent, requestCode, lastOptions);
			} else if (context instanceof Activity) {
				ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
			} else {
				context.startActivity(intent, lastOptions);
			}
			return new PostActivityStarter(context);
		}

		public LeagueBoardDetailsActivity_.IntentBuilder_ boardPosition(int boardPosition) {
			// injectExtras_ reads this back with getInt under the same key.
			return super.extra(BOARD_POSITION_EXTRA, boardPosition);
		}
	}

	/**
	 * Hands out the notifier and the view models that init_ uses. Each view model comes from the
	 * given provider and is bound to the context and root view before it is returned.
	 */
	public static class DependenciesProvider_ {
		private static DependenciesProvider_ instance;

		public static DependenciesProvider_ getInstance_() {
			// Created lazily on first use and kept in a static field until setInstance_ replaces
			// it.
			if (instance == null) {
				instance = new DependenciesProvider_();
			}
			return instance;
		}

		public static void setInstance_(DependenciesProvider_ instance) {
			DependenciesProvider_.instance = instance;
		}

		public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
			return BaseNotifier_.getInstance_(context, rootFragment);
		}

		public LeagueBoardDetailsViewModel getLeagueBoardDetailsViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
			LeagueBoardDetailsViewModel_ viewModel_ = viewModelProvider.get(LeagueBoardDetailsViewModel_.class);
			viewModel_.bindTo(context, rootView);
			return viewModel_;
		}

		public SectionLeagueHeaderViewModel getSectionLeagueHeaderViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView) {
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
