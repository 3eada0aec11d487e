/*
 * Builds and commits a fragment transaction that shows a SelectBowlingCenterFragment_ in an
 * activity container. init creates the fragment builder and starts a transaction from the support
 * fragment manager. The chainable setters then choose the container, replace or add, the back
 * stack entry and the fragment arguments. execute commits the transaction and runs the callback
 * stored by build. init must run before builder or setInformation, because both use the builder
 * that init creates.
 */
package com.telvolin.view.play.main;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(value = "SelectBowlingCenterFragment", timeConsuming = false)
@EBean
public class SelectBowlingCenterFragmentActionHolder {

    @RootContext
    Context context;

    private String tag;
    private int container = R.id.container;
    private SelectBowlingCenterFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    /**
     * 0 means replace, which is the default, and 1 means add.
     */
    private int transactionMethod = 0;
    private Runnable Started;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        this.builder = SelectBowlingCenterFragment_.builder();

        // Only an AppCompatActivity context gets a transaction. For any other context, transaction
        // stays null, and execute and addToBackStack then do nothing.
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            this.transaction = activity.getSupportFragmentManager().beginTransaction();
        }
    }

    public SelectBowlingCenterFragmentActionHolder container(int value) {
        this.container = value;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public SelectBowlingCenterFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public SelectBowlingCenterFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(Runnable run) {
        this.Started = run;
    }

    void execute() {
        // When there is no transaction, nothing is committed and the Started callback is not run
        // either.
        if (transaction == null) {
            return;
        }

        switch (transactionMethod) {
            case 0:
                transaction.replace(container, builder.build(), tag).commit();
                break;
            case 1:
                transaction.add(container, builder.build(), tag).commit();
                break;
        }

        // The callback runs as soon as commit has been scheduled, which can be before the fragment
        // is actually shown.
        if (Started != null) {
            Started.run();
        }
    }

    public SelectBowlingCenterFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    /**
     * This must be called before execute, because it changes the transaction that execute commits.
     */
    public SelectBowlingCenterFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public SelectBowlingCenterFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

	/**
	 * This writes into the builder's arguments, so it only takes effect if it is called before
	 * execute builds the fragment.
	 */
	public SelectBowlingCenterFragmentActionHolder setInformation(String gameFolder,String bowlingCenterToPlayTheMatch) {
		builder.setInformation(gameFolder,bowlingCenterToPlayTheMatch);
		return this;
	}

}
