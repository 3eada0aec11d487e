/*
 * Completes LeagueBoardDetailsViewModel by filling its dependencies in init_. init_ fetches the
 * league manager through DependenciesProvider_, resolves the three colors from the context and
 * makes sure playersItems exists. It then obtains the item view model from a ViewModelProvider
 * scoped to the root view and calls initializeDependencies. bindTo reruns init_ only when it
 * receives a different context object than last time. DependenciesProvider_ is a replaceable
 * singleton, so setInstance_ can swap what init_ receives.
 */
package com.telvolin.view.leagues.swedish_league.websocket.details;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.R;
import com.telvolin.manager.LeagueManager;
import com.telvolin.manager.LeagueManager_;

public final class LeagueBoardDetailsViewModel_ extends LeagueBoardDetailsViewModel {

	private int alreadyBound_;

	private Context context_;
	private Object rootView_;
	private Object rootFragment_;
	
	private  LeagueBoardDetailsViewModel_(Context context) {
		super();
		context_ = context;
		init_();
	}
	private  LeagueBoardDetailsViewModel_(Context context, Object rootFragment) {
		super();
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	/**
	 * Public and argument-free so ViewModelProvider can create the instance; no init_ runs here,
	 * and every dependency stays unset until bindTo.
	 */
	public LeagueBoardDetailsViewModel_() {
		super();
	}

	public static LeagueBoardDetailsViewModel_ getInstance_(Context context) {
		return new LeagueBoardDetailsViewModel_(context);
	}

	public static LeagueBoardDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
		return new LeagueBoardDetailsViewModel_(context, rootFragment);
	}



	/**
	 * Colors and the item view model are read from context_ and rootView_ before both are cleared
	 * at the end. rootView_ is a FragmentActivity or an androidx Fragment, and only bindTo sets
	 * it; while it is null the item view model is left as it was.
	 */
	private void init_() {
		DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
		leagueManager = dependenciesProvider_.getLeagueManager(context_, rootFragment_);
		colorRed = ContextCompat.getColor(context_, R.color.colorRed);
		colorMainGreen = ContextCompat.getColor(context_, R.color.colorMain);
		colorGray = ContextCompat.getColor(context_, R.color.colorMiddle);
		LiveData<String> detailsTeam1TotalScore = this.detailsTeam1TotalScore;
		LiveData<String> detailsPointsDifference = this.detailsPointsDifference;
		LiveData<String> detailsTeam2TotalScore = this.detailsTeam2TotalScore;
		LiveData<Integer> detailsDifferenceColor = this.detailsDifferenceColor;
		// playersItems is created only once and kept across later init_ runs, so observers of
		// getPlayersItems stay attached, unlike leagueBoard, which initializeDependencies
		// recreates.
		if(playersItems == null) playersItems = new MutableLiveData<>();
		if(rootView_ != null) itemPlayersViewModel = dependenciesProvider_.getLeagueBoardItemViewModel((rootView_ instanceof FragmentActivity) ? new ViewModelProvider(((FragmentActivity) rootView_)) : new ViewModelProvider(((Fragment) rootView_)), context_, rootView_);
		initializeDependencies();
		// After initialization the instance holds no Context or view reference; later calls to
		// rebind or bindTo must supply them again.
		context_ = null;
		rootView_ = null;
	}

	public void rebind(Context context) {
		// rootView_ is already null at this point, so this rerun reloads the colors and mapped
		// LiveData but keeps the current itemPlayersViewModel.
		context_ = context;
		init_();
	}

	public void bindTo(Context context, Object view) {
		// alreadyBound_ starts at 0. Binding the same context again does nothing, while a new
		// context object, such as a recreated activity, reruns init_ with the given view.
		if(alreadyBound_ != System.identityHashCode(context)) {
			alreadyBound_ = System.identityHashCode(context);
			context_ = context;
			rootView_ = view;
			init_();
		}
	}

	@Override
	public void onCleared() {
		super.onCleared();
	}


	public static class DependenciesProvider_ {
		private static DependenciesProvider_ instance = null;

		/**
		 * The provider is created on the first call and the same instance is returned afterwards,
		 * unless setInstance_ replaces it.
		 */
		public static DependenciesProvider_ getInstance_() {
			if(instance==null) {
				instance = new DependenciesProvider_();
			}

			return instance;
		}

		public static void setInstance_(DependenciesProvider_ dependenciesProvider_) {
			instance = dependenciesProvider_;
		}


		public LeagueBoardItemViewModel getLeagueBoardItemViewModel(ViewModelProvider provider, Context context, Object view) {
			// ViewModelProvider returns the instance already stored for the owner or creates one.
			// bindTo then initializes it, and its identity check keeps repeated calls with the
			// same context from reloading it.
			LeagueBoardItemViewModel viewModel = provider.get(LeagueBoardItemViewModel_.class);
			((LeagueBoardItemViewModel_) viewModel).bindTo(context,view);
			return viewModel;
		}


		public LeagueManager getLeagueManager(Context context, Object rootFragment) {
			// The rootFragment argument is not used; the manager depends only on the context.
			return  LeagueManager_.getInstance_((context));
		}
	}
}
