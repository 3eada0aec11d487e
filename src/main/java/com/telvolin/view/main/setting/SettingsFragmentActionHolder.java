/*
 * Builds and commits a fragment transaction that shows a settings fragment made by
 * SettingsFragment_'s builder. The context must be set before init(tag). init(tag) creates the
 * builder and, only when the context is an AppCompatActivity, begins a transaction. The fluent
 * setters then choose the container, replace or add, the back stack and the builder options. build
 * stores a callback, and execute commits and runs it. Without an activity context, the transaction
 * stays null, so execute and addToBackStack do nothing.
 */
package com.telvolin.view.main.setting;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class SettingsFragmentActionHolder {

	Context context;

	private FragmentTransaction transaction;

	private FragmentManager fragmentManager;

	private SettingsFragment_.FragmentBuilder_ builder;

	private String tag;

	private int container = R.id.container;

	/**
	 * 0 means replace and 1 means add; replace is the default.
	 */
	private int transactionMethod = 0;

	private Runnable Started;

	void init() {
		init(null);
	}

	void init(final String tag) {
		this.tag = tag;
		builder = SettingsFragment_.builder();
		if (context instanceof AppCompatActivity) {
			fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
			transaction = fragmentManager.beginTransaction();
		}
	}

	/**
	 * Set the ID of the container opposed to {@link com.telvolin.R.id#container}.
	 */
	public SettingsFragmentActionHolder container(final int id) {
		this.container = id;
		return this;
	}

	public FragmentTransaction transaction() {
		return transaction;
	}

	/**
	 * Sets the method to replace.
	 */
	public SettingsFragmentActionHolder replace() {
		this.transactionMethod = 0;
		return this;
	}

	/**
	 * Sets the method to add.
	 */
	public SettingsFragmentActionHolder add() {
		this.transactionMethod = 1;
		return this;
	}

	void build(final Runnable Started) {
		this.Started = Started;
	}

	void execute() {
		if (transaction != null) {
			// Committing after state is saved would throw, so in that case nothing is committed
			// and the callback is skipped as well.
			if (!fragmentManager.isStateSaved()) {
				if (transactionMethod == 0) {
					// The fragment is built only here, so builder options such as
					// animateLangOption must be set before execute.
					transaction.replace(container, builder.build(), tag).commit();
				} else if (transactionMethod == 1) {
					transaction.add(container, builder.build(), tag).commit();
				}
				// commit() only schedules the transaction, so the fragment may not be attached yet
				// when the callback runs.
				if (Started != null) {
					Started.run();
				}
			}
		}
	}

	public SettingsFragment_.FragmentBuilder_ builder() {
		return builder;
	}

	/**
	 * Adds the transaction to the back stack, see {@link FragmentTransaction#addToBackStack(String)}.
	 */
	public SettingsFragmentActionHolder addToBackStack(final String tag) {
		if (transaction != null) {
			transaction.addToBackStack(tag);
		}
		return this;
	}

	/**
	 * Adds the transaction to the back stack, see {@link FragmentTransaction#addToBackStack(String)}.
	 */
	public SettingsFragmentActionHolder addToBackStack() {
		return addToBackStack(null);
	}


	public SettingsFragmentActionHolder animateLangOption(final boolean value) {
		// The builder exists only after init, so calling this first dereferences a null builder.
		builder.animateLangOption(value);
		return this;
	}

}
