/*
 * Subclass whose chaining methods return itself without calling the base versions, so none of them
 * changes the container, add or replace choice, back stack or fragment arguments; fire does
 * nothing.
 */
package com.telvolin.view.matches.details.leaderboard.friends;

import com.telvolin.model.tournament.MatchTournamentEvent;

public class FollowingLeaderboardDetailsFragmentGate extends FollowingLeaderboardDetailsFragmentActionHolder {
	protected static Runnable $Started;
	public static boolean Started = true;
	/**
	 * Returns whatever runnable is stored in the static $Started field, shared by all instances.
	 */
	public static Runnable Started() {
		return $Started;
	}
	public FollowingLeaderboardDetailsFragmentGate add() {
		return this;
	}
	public FollowingLeaderboardDetailsFragmentGate addToBackStack() {
		return this;
	}
	public FollowingLeaderboardDetailsFragmentGate addToBackStack(String name) {
		return this;
	}
	public FollowingLeaderboardDetailsFragmentGate container(int container) {
		return this;
	}
	public void fire() {
	}
	public FollowingLeaderboardDetailsFragmentGate replace() {
		return this;
	}
	public FollowingLeaderboardDetailsFragmentGate setInformation(MatchTournamentEvent match) {
		return this;
	}
}
