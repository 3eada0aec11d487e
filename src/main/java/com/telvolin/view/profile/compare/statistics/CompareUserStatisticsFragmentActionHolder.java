/*
 * Shows CompareUserStatisticsFragment_ by building it and committing a fragment transaction. init
 * must run first: it creates the fragment builder and, only when the context is an
 * AppCompatActivity, begins the transaction. The chainable methods then set the container, replace
 * or add, a back stack entry and the fragment arguments. execute commits and then runs the Started
 * callback.
 */
package com.telvolin.view.profile.compare.statistics;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "CompareUserStatisticsFragment", timeConsuming = false)
public class CompareUserStatisticsFragmentActionHolder {

    @RootContext
    Context context;

	private String tag;
	private FragmentTransaction transaction;
	/**
	 * 0 means replace and 1 means add; replace is the default.
	 */
	private int transactionMethod = 0;
	private int container = R.id.container;
	private CompareUserStatisticsFragment_.FragmentBuilder_ builder;
	private Runnable Started;


	void init() {
		init(null);
	}

	void init(String tag) {
		this.tag = tag;
		this.builder = CompareUserStatisticsFragment_.builder();
		if (context instanceof AppCompatActivity) {
			this.transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
		}
	}

	public CompareUserStatisticsFragmentActionHolder container(int container) {
		this.container = container;
		return this;
	}

	public FragmentTransaction transaction() {
		return transaction;
	}

	public CompareUserStatisticsFragmentActionHolder replace() {
		transactionMethod = 0;
		return this;
	}

	public CompareUserStatisticsFragmentActionHolder add() {
		transactionMethod = 1;
		return this;
	}

	void build(Runnable Started) {
		this.Started = Started;
	}

	void execute() {
		// Without a transaction nothing is committed and Started is not run, e.g. when the context
		// was not an AppCompatActivity.
		if (transaction == null) return;
		if (transactionMethod == 0) {
			transaction.replace(container, builder.build(), tag).commit();
		} else if (transactionMethod == 1) {
			transaction.add(container, builder.build(), tag).commit();
		}
		// commit only schedules the transaction, so Started can run before the fragment is
		// attached.
		if (Started != null) {
			Started.run();
		}
	}

	public CompareUserStatisticsFragment_.FragmentBuilder_ builder() {
		return builder;
	}

	public CompareUserStatisticsFragmentActionHolder addToBackStack(String name) {
		// With no transaction the back stack request has no effect.
		if (transaction != null) {
			transaction.addToBackStack(name);
		}
		return this;
	}

	public CompareUserStatisticsFragmentActionHolder addToBackStack() {
		addToBackStack(null);
		return this;
	}

	/**
	 * Forwards to the builder, so init must have created it first; the value becomes the
	 * fragment's userToCompareId argument.
	 */
	public CompareUserStatisticsFragmentActionHolder userToCompareId(int userToCompareId) {
		builder.userToCompareId(userToCompareId);
		return this;
	}

	public CompareUserStatisticsFragmentActionHolder userToCompareName(String userToCompareName) {
		builder.userToCompareName(userToCompareName);
		return this;
	}

}
