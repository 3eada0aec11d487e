/*
 * Builds and runs a fragment transaction that shows a new UserReportsFragment_. Callers run init
 * first, which creates the fragment builder and opens a transaction on the activity's support
 * fragment manager. They then chain container, add or replace and addToBackStack, may set a task
 * with build, and finish with execute. When the root context is not an AppCompatActivity no
 * transaction exists, so addToBackStack and execute do nothing.
 */
package com.telvolin.view.profile.report;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(value = "UserReportsFragment", timeConsuming = false)
@EBean
public class UserReportsFragmentActionHolder {

	private int transactionMethod = TRANSACTION_METHOD_REPLACE;
	private FragmentTransaction transaction;
	
	@RootContext
	Context context;

	private UserReportsFragment_.FragmentBuilder_ builder;
	private String tag;
	/**
	 * Target view id used when container is never called.
	 */
	private int container = R.id.container;
	private Runnable Started;

	private static final int TRANSACTION_METHOD_REPLACE = 0;
	private static final int TRANSACTION_METHOD_ADD = 1;

	void init() {
		init(null);
	}
	
	void init(String tag) {
		this.tag = tag;
		builder = UserReportsFragment_.builder();

		// Any other kind of context leaves transaction null, which execute and addToBackStack
		// check for.
		if (context instanceof AppCompatActivity) {
			transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
		}
	}

	public UserReportsFragmentActionHolder container(int id) {
		container = id;
		return this;
	}
	
	/**
	 * Exposes the fragment transaction, so you can add operations to it
	 * @return The fragment transaction
	 */
	public FragmentTransaction transaction() {
		return transaction;
	}

	/**
	 * Uses transaction.replace()
	 */
	public UserReportsFragmentActionHolder replace() {
		transactionMethod = TRANSACTION_METHOD_REPLACE;
		return this;
	}

	/**
	 * Uses transaction.add()
	 */
	public UserReportsFragmentActionHolder add() {
		transactionMethod = TRANSACTION_METHOD_ADD;
		return this;
	}

	/**
	 * Sets the task to run after the transaction is committed
	 * @param task
	 */
	void build(Runnable task) {
		Started = task;
	}

	/**
	 * Executes the transaction
	 */
	void execute() {

		if (transaction == null) {
			return;
		}

		switch (transactionMethod) {
		case TRANSACTION_METHOD_REPLACE:
			// commit schedules the transaction rather than running it at once, so the Started task
			// below can run before the fragment is attached.
			transaction.replace(container, builder.build(), tag).commit();
			break;

		case TRANSACTION_METHOD_ADD:
			transaction.add(container, builder.build(), tag).commit();
			break;
		}

		// Never reached when there is no transaction, because of the early return above.
		if (Started != null) {
			Started .run();
		}
	}
	
	/**
	 * Exposes the fragment builder
	 * @return The fragment builder
	 */
	public UserReportsFragment_.FragmentBuilder_ builder() {
		return builder;
	}
	
	public UserReportsFragmentActionHolder addToBackStack(String name) {
		if (transaction != null) {
			transaction.addToBackStack(name);
		}
		
		return this;
	}
	
	public UserReportsFragmentActionHolder addToBackStack() {
		return addToBackStack(null);
	}
}
