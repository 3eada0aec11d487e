package com.telvolin.view.leagues.swedish_league.websocket.main;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

/**
 * Wraps one fragment transaction that shows a new LeagueFragment_. Call init() before anything
 * else, then chain options, then execute().
 */
public class LeagueFragmentActionHolder {
	Context context;

	/**
	 * replace by default, can be changed by calling {@link #add()}
	 */
	private int transactionMethod = 0; // 0 = replace, 1 = add
	private LeagueFragment_.FragmentBuilder_ builder;
	private FragmentTransaction transaction;
	private FragmentManager fragmentManager;
	private String tag;
	
	private int container = R.id.container;

    void init() {
        init(null);
    }

    /**
     * The transaction exists only when context is an AppCompatActivity; otherwise it stays null
     * and addToBackStack() and execute() do nothing.
     */
    void init(String tag) {
		this.tag = tag;
		builder = LeagueFragment_.builder();
		if( context instanceof AppCompatActivity ) {
			fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
			transaction = fragmentManager.beginTransaction();
		}
	}

	public LeagueFragmentActionHolder container(int container) {
		this.container = container;
		return this;
	}
	
	public FragmentTransaction transaction() {
		return transaction;
	}
	
	/**
	 * set the fragment transaction to replace (default)
	 * @return instance of LeagueFragmentActionHolder
	 */
	public LeagueFragmentActionHolder replace() {
		this.transactionMethod = 0;
		return this;
	}
	
	/**
	 * set the fragment transaction to add
	 * @return instance of LeagueFragmentActionHolder
	 */
	public LeagueFragmentActionHolder add() {
		this.transactionMethod = 1;
		return this;
	}
	
	private Runnable Started;

    void build(Runnable Started) {
		this.Started = Started;
	}

    /**
     * The state check uses the manager that began the transaction in init(). Skipping when
     * state is saved avoids the IllegalStateException that
     * commit() throws after onSaveInstanceState.
     */
    void execute() {
		if( transaction != null && 
				!fragmentManager.isStateSaved()) {
			if( transactionMethod == 0 ) {
				transaction.replace(container, builder.build(), tag).commit();
			} else if( transactionMethod == 1 ) {
				transaction.add(container, builder.build(), tag).commit();
			}
			// Runs only when a commit happened. commit() is asynchronous, so the fragment may not
			// be attached yet.
			if(Started != null) {
				Started.run();
			}
		}
	}

	public LeagueFragment_.FragmentBuilder_ builder() {
		return builder;
	}

	public LeagueFragmentActionHolder addToBackStack() {
		addToBackStack(null);
		return this;
	}
	
	public LeagueFragmentActionHolder addToBackStack(String tag) {
		if( transaction != null ) {
			transaction.addToBackStack(tag);
		}
		return this;
	}
}
