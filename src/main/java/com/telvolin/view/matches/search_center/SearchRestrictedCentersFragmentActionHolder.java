/*
 * Builds and commits a fragment transaction that puts a new SearchRestrictedCentersFragment into a
 * container. init must come first: it creates the fragment builder and begins a transaction, but
 * only when the context is an AppCompatActivity. The chainable calls then pick the container,
 * replace or add, and the back stack entry. build stores a callback, and execute commits the
 * transaction and then runs that callback.
 */
package com.telvolin.view.matches.search_center;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "SearchRestrictedCentersFragment", timeConsuming = false)
public class SearchRestrictedCentersFragmentActionHolder {
	private SearchRestrictedCentersFragment_.FragmentBuilder_ builder;
	private FragmentTransaction transaction;
	/**
	 * 0 means replace and 1 means add; replace is the default.
	 */
	private int transactionMethod = 0;
	private Runnable Started;
	private int container = R.id.container;
	private String tag;

	@RootContext
	Context context;

	void init() {
		init(null);
	}

	void init(final String tag) {
		this.tag = tag;
		builder = SearchRestrictedCentersFragment_.builder();
		// Any other context leaves the transaction null, which turns addToBackStack and execute
		// into no-ops.
		if (context instanceof AppCompatActivity) {
			transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
		}
	}

	public SearchRestrictedCentersFragmentActionHolder container( final int container) {
		this.container = container;
		return this;
	}

	public FragmentTransaction transaction() {
		return transaction;
	}

	public SearchRestrictedCentersFragmentActionHolder replace() {
		transactionMethod = 0;
		return this;
	}

	public SearchRestrictedCentersFragmentActionHolder add() {
		transactionMethod = 1;
		return this;
	}

	/**
	 * Only stores the callback; nothing runs until execute.
	 */
	void build(final Runnable Started) {
		this.Started = Started;
	}

	void execute() {
		if (transaction == null) return;

		// A new fragment instance is built for each commit; when init was called without a tag,
		// the fragment is added with a null tag.
		if(transactionMethod == 0) transaction.replace(container, builder.build(), tag).commit();
		else if(transactionMethod == 1) transaction.add(container, builder.build(), tag).commit();

		// The callback runs right after commit is called, and commit only schedules the
		// transaction, so the fragment may not be attached yet.
		if (Started != null) Started.run();
	}

	public SearchRestrictedCentersFragment_.FragmentBuilder_ builder() {
		return builder;
	}

	/**
	 * Must be called before execute, because the transaction is committed there.
	 */
	public SearchRestrictedCentersFragmentActionHolder addToBackStack(final String name) {
		if (transaction != null) transaction.addToBackStack(name);
		return this;
	}

	public SearchRestrictedCentersFragmentActionHolder addToBackStack() {
		return addToBackStack(null);
	}
}
