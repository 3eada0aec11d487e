/*
 * Builds and runs a fragment transaction that shows a FollowListFragment. init creates the
 * fragment builder and, only when the context is an AppCompatActivity, opens a transaction on that
 * activity's support fragment manager. The chain methods then set the container, replace or add,
 * the back stack and the arguments, and execute commits. The context field must be set before
 * init, and init must run before setInformation or builder().
 */
package com.telvolin.view.profile.followers_follow;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class FollowListFragmentActionHolder {
	Context context;
	private FragmentTransaction transaction;
	private FragmentManager fragmentManager;
	private FollowListFragment_.FragmentBuilder_ builder;
	private Runnable Started;
	/**
	 * 0 means replace and 1 means add; replace is the default.
	 */
	private int transactionMethod = 0;
	private int container = R.id.container;
	private String tag;

	void init() {
		init(null);
	}

	void init(String tag) {
		this.tag = tag;
		builder = FollowListFragment_.builder();
		if(this.context instanceof AppCompatActivity) {
			fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
			transaction = fragmentManager.beginTransaction();
		}
	}

	public FollowListFragmentActionHolder container(int container) {
		this.container = container;
		return this;
	}

	public FragmentTransaction transaction() {
		return transaction;
	}

	public FollowListFragmentActionHolder replace() {
		transactionMethod = 0;
		return this;
	}

	public FollowListFragmentActionHolder add() {
		transactionMethod = 1;
		return this;
	}

	void build(Runnable Started) {
		this.Started = Started;
	}

	void execute() {
		// Skips everything when no transaction was opened or the state is already saved, because
		// commit() after state saving throws IllegalStateException. In that case Started does not
		// run either.
		if (transaction != null && !fragmentManager.isStateSaved()) {
			if (transactionMethod == 0) {
				// The fragment is built at this point, so arguments set earlier through
				// setInformation are included.
				transaction.replace(container, builder.build(), tag).commit();
			} else if(transactionMethod == 1){
				transaction.add(container, builder.build(), tag).commit();
			}

			// Runs once the commit is issued, not once the fragment is shown, since commit() is
			// asynchronous.
			if (Started != null)
				Started.run();
		}
	}

	public FollowListFragment_.FragmentBuilder_ builder() {
		return builder;
	}

	public FollowListFragmentActionHolder addToBackStack(String name) {
		if (transaction != null)
			transaction.addToBackStack(name);
		return this;
	}

	public FollowListFragmentActionHolder addToBackStack() {
		addToBackStack(null);
		return this;
	}

	public FollowListFragmentActionHolder setInformation(Integer followOption, Integer userId) {
		builder.setInformation(followOption, userId);
		return this;
	}
}
