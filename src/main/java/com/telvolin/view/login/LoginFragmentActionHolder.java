/*
 * Builds and commits a fragment transaction that shows the login fragment. The expected order is:
 * set the context, call init, apply optional settings (container, add or replace, back stack,
 * builder arguments), then call build and execute. Builder arguments set before init throw,
 * because the builder is still null.
 */
package com.telvolin.view.login;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class LoginFragmentActionHolder {

	private FragmentTransaction transaction;
	private FragmentManager fragmentManager;
	private LoginFragment_.FragmentBuilder_ builder;
	private String tag;
	/**
	 * 0 means replace and 1 means add; replace is the default.
	 */
	private int transactionMethod = 0;
	private int container = R.id.container;
	private Runnable Started;
	Context context;

	void init() {
		init(null);
	}

	void init(String tag) {
		this.tag = tag;

		builder = LoginFragment_.builder();

		// Only an AppCompatActivity context yields a fragment manager. For any other context the
		// transaction stays null, execute does nothing and addToBackStack is skipped.
		if (context instanceof AppCompatActivity) {
			fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
			transaction = fragmentManager.beginTransaction();
		}
	}

	public LoginFragmentActionHolder container(int containerViewId) {
		this.container = containerViewId;
		return this;
	}

	public FragmentTransaction transaction(){
		return transaction;
	}

	public LoginFragmentActionHolder replace() {
		this.transactionMethod = 0;
		return this;
	}

	public LoginFragmentActionHolder add() {
		this.transactionMethod = 1;
		return this;
	}

	void build(Runnable Started) {
		this.Started = Started;
	}

	void execute() {
		// Nothing is committed once the manager has saved its state, because commit would throw at
		// that point. In that case Started does not run either.
		if (transaction != null && !fragmentManager.isStateSaved()) {
			if (this.transactionMethod == 0) {
				transaction.replace(container, builder.build(), tag).commit();
			} else if (this.transactionMethod == 1) {
				transaction.add(container, builder.build(), tag).commit();
			}

			if (Started != null) {
				Started.run();
			}
		}
	}

	public LoginFragment_.FragmentBuilder_ builder(){
		return builder;
	}

	public LoginFragmentActionHolder addToBackStack(String name) {
		if (transaction != null)
			transaction.addToBackStack(name);
		return this;
	}

	public LoginFragmentActionHolder addToBackStack() {
		addToBackStack(null);
		return this;
	}

	public LoginFragmentActionHolder isWaitingForLoginAfterActivate(boolean isWaitingForLoginAfterActivate){
		builder.isWaitingForLoginAfterActivate(isWaitingForLoginAfterActivate);
		return this;
	}

	public LoginFragmentActionHolder activateToken(String activateToken){
		builder.activateToken(activateToken);
		return this;
	}

}
