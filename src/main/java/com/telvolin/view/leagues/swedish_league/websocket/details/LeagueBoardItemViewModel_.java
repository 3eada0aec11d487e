/*
 * Loads the home and away row backgrounds from a context in init_, then drops its context and view
 * references. Creating an instance through getInstance_ runs init_ at once. The public no-argument
 * constructor leaves the drawables null until bindTo is called. bindTo reloads only when it
 * receives a different context object than the previous call.
 */
package com.telvolin.view.leagues.swedish_league.websocket.details;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.telvolin.R;

public final class LeagueBoardItemViewModel_ extends LeagueBoardItemViewModel {

	private int alreadyBound_;

	private Context context_;
	private Object rootView_;
	private Object rootFragment_;
	
	private  LeagueBoardItemViewModel_(Context context) {
		super();
		context_ = context;
		init_();
	}
	private  LeagueBoardItemViewModel_(Context context, Object rootFragment) {
		super();
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	/**
	 * Used when ViewModelProvider creates the instance; the drawables stay null until bindTo
	 * supplies a context.
	 */
	public LeagueBoardItemViewModel_() {
		super();
	}

	public static LeagueBoardItemViewModel_ getInstance_(Context context) {
		return new LeagueBoardItemViewModel_(context);
	}

	public static LeagueBoardItemViewModel_ getInstance_(Context context, Object rootFragment) {
		return new LeagueBoardItemViewModel_(context, rootFragment);
	}



	private void init_() {
		// context_ must be non-null here, since both drawables are resolved from it; rebind with a
		// new context reloads both.
		backgroundNameScoreTeamHome = ContextCompat.getDrawable(context_, R.drawable.raw_name_and_score_team_home_compact);
		backgroundNameScoreTeamAway = ContextCompat.getDrawable(context_, R.drawable.raw_name_and_score_team_away_compact);
		context_ = null;
		rootView_ = null;
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	public void bindTo(Context context, Object view) {
		// alreadyBound_ starts at 0, so the first bind always loads. A repeat bind with the same
		// context object skips reloading, and the view argument is stored only to be cleared by
		// init_.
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



}
