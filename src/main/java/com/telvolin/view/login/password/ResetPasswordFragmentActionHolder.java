/*
 * Queues a ResetPasswordFragment into a container through a support fragment transaction. init
 * creates the fragment builder and, when context is an AppCompatActivity, the transaction. The
 * fluent setters then choose container, replace or add, back stack and token; build stores the
 * callback, and execute commits.
 */
package com.telvolin.view.login.password;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class ResetPasswordFragmentActionHolder {
	
	Context context;

	private FragmentTransaction transaction;
	private FragmentManager fragmentManager;
	private ResetPasswordFragment_.FragmentBuilder_ builder;
	
	/**
	 * Defaults to R.id.container and to replace (transactionMethod 0) unless container() or add()
	 * changes them.
	 */
	private int container = R.id.container;
	private Runnable Started;
	private String tag;
	private int transactionMethod = 0;

	void init() {
		init(null);
	}
	
	void init(final String tag) {
		this.tag = tag;
		builder = ResetPasswordFragment_.builder();
		
		// For any other context the transaction stays null, so addToBackStack and execute do
		// nothing.
		if(context instanceof AppCompatActivity) {
			fragmentManager = ((AppCompatActivity)context)
					.getSupportFragmentManager();
			transaction = fragmentManager.beginTransaction();
		}
	}
	
	public ResetPasswordFragmentActionHolder container(int container) {
		this.container = container;
		return this;
	}
	
	public FragmentTransaction transaction() {
		return transaction;
	}
	
	/**
	 * Replace layout with fragment.
	 */
	public ResetPasswordFragmentActionHolder replace() {
		transactionMethod = 0;
		return this;
	}
	
	/**
	 * Add fragment to working layout.
	 */
	public ResetPasswordFragmentActionHolder add() {
		transactionMethod = 1;
		return this;
	}
	
	void build(final Runnable Started) {
		this.Started = Started;
	}

	void execute() {
		// Skipped entirely once the activity's state is saved, because committing then throws
		// IllegalStateException; the callback is not run in that case either.
		if(transaction != null && !fragmentManager.isStateSaved()) {
			
			if(transactionMethod == 0) {
				transaction.replace(container, builder.build(), tag).commit();
			}else if(transactionMethod == 1) {
				transaction.add(container, builder.build(), tag).commit();
			}
			
			// Runs right after commit, which only schedules the transaction, so the fragment is
			// not yet attached at this point.
			if(Started!=null)Started.run();
		}
	}
	
	public ResetPasswordFragment_.FragmentBuilder_ builder() {
		return builder;
	}

	public ResetPasswordFragmentActionHolder addToBackStack(String name) {
		if(transaction != null) {
			transaction.addToBackStack(name);
		}
		return this;
	}
	
	public ResetPasswordFragmentActionHolder addToBackStack() {
		addToBackStack(null);
		return this;
	}
	
	public ResetPasswordFragmentActionHolder token(String token) {
		// builder exists only after init, so token must be called after it.
		builder.token(token);
		return this;
	}

}
