/*
 * Prepares and commits the transaction that opens CompareProfileFragment. init creates the
 * fragment builder and, when the root context is an AppCompatActivity, begins a transaction.
 * Chained calls then set the container, the mode, the back-stack entry and playerId. execute
 * commits the transaction and then runs the Started runnable.
 */
package com.telvolin.view.profile.compare;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "CompareProfileFragment", timeConsuming = false)
public class CompareProfileFragmentActionHolder {
	
	@RootContext
	Context context;
	
	private CompareProfileFragment_.FragmentBuilder_ builder;
	private FragmentTransaction transaction;
	private String tag;
	/**
	 * 0 means replace and 1 means add; replace is the default.
	 */
	private int transactionMethod = 0;
	private int container = R.id.container;
	private Runnable Started;

	void init() {
		init(null);
	}

	/**
	 * Must run before playerId or builder, which depend on the builder created here. A context
	 * that is not an AppCompatActivity leaves transaction null.
	 */
	void init(String tag) {
		this.tag = tag;
		builder = CompareProfileFragment_.builder();
		if (context instanceof AppCompatActivity) {
			transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
		}
	}

	public CompareProfileFragmentActionHolder container(int container) {
		this.container = container;
		return this;
	}

	public FragmentTransaction transaction() {
		return transaction;
	}

	public CompareProfileFragmentActionHolder replace() {
		this.transactionMethod = 0;
		return this;
	}

	public CompareProfileFragmentActionHolder add() {
		this.transactionMethod = 1;
		return this;
	}

	void build(Runnable runnable) {
		this.Started = runnable;
	}

	void execute() {
		// With no transaction, nothing is committed and the Started runnable is also skipped.
		if (transaction == null) return;
		if (transactionMethod == 0) {
			transaction.replace(container, builder.build(), tag).commit();
		} else if (transactionMethod == 1) {
			transaction.add(container, builder.build(), tag).commit();
		}
		if (this.Started != null) this.Started.run();
	}

	public CompareProfileFragment_.FragmentBuilder_ builder() {
		return builder;
	}

	/**
	 * Has an effect only before execute, because execute commits the transaction.
	 */
	public CompareProfileFragmentActionHolder addToBackStack(String name) {
		if (transaction != null) {
			transaction.addToBackStack(name);
		}
		return this;
	}

	public CompareProfileFragmentActionHolder addToBackStack() {
		addToBackStack(null);
		return this;
	}
	
	public CompareProfileFragmentActionHolder playerId(int playerId) {
		builder.playerId(playerId);
		return this;
	}

}
