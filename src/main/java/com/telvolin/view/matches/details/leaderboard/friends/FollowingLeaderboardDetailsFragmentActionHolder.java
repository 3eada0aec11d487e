/*
 * Creates the following-leaderboard fragment and commits it into a container of the host activity.
 * init() makes the fragment builder and begins a transaction only when the context is an
 * AppCompatActivity; callers then chain container, replace or add, back stack and setInformation
 * calls, store a callback with build, and commit with execute. With any other context the
 * transaction stays null, back stack calls are ignored, and execute returns without committing or
 * running the callback.
 */
package com.telvolin.view.matches.details.leaderboard.friends;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;
import com.telvolin.model.tournament.MatchTournamentEvent;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(value = "FollowingLeaderboardDetailsFragment", timeConsuming = false)
@EBean
public class FollowingLeaderboardDetailsFragmentActionHolder {
	//Builder
	private FollowingLeaderboardDetailsFragment_.FragmentBuilder_ builder;

	@RootContext
	Context context;
	private FragmentTransaction transaction;
	private Runnable Started;
	private String tag;
	private int container = R.id.container;
	/**
	 * 0 means replace and 1 means add; replace is the default.
	 */
	private int transactionMethod = 0;

	void init() {
		init(null);
	}

	/**
	 * Must run before setInformation or builder(), since builder is null until this assigns it.
	 */
	void init(String tag) {
		this.tag = tag;
		builder = FollowingLeaderboardDetailsFragment_.builder();

		if (context instanceof AppCompatActivity) {
			transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
		}
	}

	public FollowingLeaderboardDetailsFragmentActionHolder container(int container) {
		this.container = container;
		return this;
	}

	public FragmentTransaction transaction() {
		return transaction;
	}

	public FollowingLeaderboardDetailsFragmentActionHolder replace() {
		this.transactionMethod = 0;
		return this;
	}

	public FollowingLeaderboardDetailsFragmentActionHolder add() {
		this.transactionMethod = 1;
		return this;
	}

	void build(Runnable Started) {
		this.Started = Started;
	}

	/**
	 * A new fragment is built here, so arguments set through the builder before this call are the
	 * ones it receives.
	 */
	void execute() {
		if (transaction == null)
			return;

		if (transactionMethod == 0) {
			transaction.replace(container, builder.build(), tag).commit();
		} else if (transactionMethod == 1) {
			transaction.add(container, builder.build(), tag).commit();
		}

		// Runs right after commit(), which only schedules the transaction, so the fragment may not
		// be attached yet.
		if (Started != null)
			Started.run();
	}

	public FollowingLeaderboardDetailsFragment_.FragmentBuilder_ builder() {
		return builder;
	}

	public FollowingLeaderboardDetailsFragmentActionHolder addToBackStack(String name) {
		 if(transaction !=null) transaction.addToBackStack(name);
		return this;
	}

	/**
	 * Adds the entry with no name.
	 */
	public FollowingLeaderboardDetailsFragmentActionHolder addToBackStack() {
		addToBackStack(null);
		return this;
	}

	public FollowingLeaderboardDetailsFragmentActionHolder setInformation(MatchTournamentEvent match) {
		builder.setInformation(match);
		return this;
	}

}
