/*
 * Builds and commits a fragment transaction that shows a FacebookFriendsFragment_ in a container.
 * init records an optional tag and creates a fragment builder. Only when the context is an
 * AppCompatActivity does it also begin a transaction on that activity's support fragment manager.
 * Chainable calls pick the container, replace or add, and a back-stack entry. build stores a
 * Runnable, which execute runs after the commit. With any other context the transaction stays
 * null, so execute and addToBackStack do nothing.
 */
package com.telvolin.view.friends.facebook;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "FacebookFriendsFragment", timeConsuming = false)
public class FacebookFriendsFragmentActionHolder {

    @RootContext
    Context context;

    private FacebookFriendsFragment_.FragmentBuilder_ builder;

    private FragmentTransaction transaction;

    private String tag;

    /**
     * 0 means replace and 1 means add. Replace is the default; execute commits nothing for any
     * other value.
     */
    private int transactionMethod = 0;

    /**
     * Used unless container() is called before execute.
     */
    private int container = R.id.container;

    private Runnable Started;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        // Arguments for the fragment go on this builder through builder() before execute calls
        // build.
        builder = FacebookFriendsFragment_.builder();

        if(context instanceof AppCompatActivity) { 
            AppCompatActivity activity = (AppCompatActivity) context;
            this.transaction = activity.getSupportFragmentManager().beginTransaction();
        }
    }

    public FacebookFriendsFragmentActionHolder container(int containerId) {
	    this.container = containerId;
	    return this;
	}

    public FragmentTransaction transaction() {
        return this.transaction;
    }

    public FacebookFriendsFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public FacebookFriendsFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        if (transaction == null) {
            return;
        }

        if (transactionMethod == 0) {
            // The fragment is created only here, at commit, so it carries whatever arguments the
            // builder holds by then.
            transaction.replace(container, this.builder.build(), this.tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, this.builder.build(), this.tag).commit();
        }
        
        // commit only schedules the transaction, so the fragment may not be attached yet when
        // Started runs.
        if (Started != null) {
            Started.run();
        }
    }

    public FacebookFriendsFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public FacebookFriendsFragmentActionHolder addToBackStack(String tag) {
        if (transaction != null) {
            // Without a transaction the request is dropped, but the call still returns this for
            // chaining.
            transaction.addToBackStack(tag);
        }
        return this;
    }

    public FacebookFriendsFragmentActionHolder addToBackStack() {
	    return addToBackStack(null);
    }

}
