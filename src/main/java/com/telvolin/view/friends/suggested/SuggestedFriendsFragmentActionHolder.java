/*
 * A builder that prepares a fragment transaction to show a new SuggestedFriendsFragment. init
 * creates the fragment builder and, only when the root context is an AppCompatActivity, opens a
 * transaction on its support fragment manager. The fluent setters choose replace or add, the
 * container and a back-stack entry. build stores a callback, and execute commits the transaction
 * and then runs that callback. Without an AppCompatActivity context the transaction stays null, so
 * execute and addToBackStack do nothing.
 */
package com.telvolin.view.friends.suggested;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "SuggestedFriendsFragment", timeConsuming = false)
public class SuggestedFriendsFragmentActionHolder {

    @RootContext Context context;

    private FragmentTransaction transaction;
    private SuggestedFriendsFragment_.FragmentBuilder_ builder;

    /**
     * 0 means replace, which is the default, and 1 means add. The setters below write only these
     * two values.
     */
    private int transactionMethod = 0;
    private int container = R.id.container;

    private String tag;

    void init() {
        // Delegates with a null tag, so the fragment is committed without a tag.
        this.init(null);
    }

    void init(String tag) {
        this.tag = tag;
        this.builder = SuggestedFriendsFragment_.builder();

        if(context instanceof AppCompatActivity) {
            this.transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public SuggestedFriendsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return this.transaction;
    }

    public SuggestedFriendsFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public SuggestedFriendsFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    void build(Runnable started) {
        this.Started = started;
    }

    void execute() {
        if (this.transaction == null)
            return;

        if(this.transactionMethod == 0) {
            // builder.build() creates a fresh fragment at this point, carrying any arguments set
            // through builder(). commit() only schedules the transaction.
            this.transaction.replace(this.container, builder.build(), this.tag).commit();
        } else if(this.transactionMethod == 1) {
            this.transaction.add(this.container, builder.build(), this.tag).commit();
        }

        // Runs right after the commit is scheduled, not after the fragment is attached.
        if (Started != null)
            Started.run();
    }

    private Runnable Started;

    /**
     * Exposed so callers can add fragment arguments between init and execute.
     */
    public SuggestedFriendsFragment_.FragmentBuilder_ builder() {
        return this.builder;
    }

    public SuggestedFriendsFragmentActionHolder addToBackStack(String name) {
        // Goes straight onto the transaction, so it must be called after init has opened one.
        if(this.transaction != null)
            transaction.addToBackStack(name);
        return this;
    }

    public SuggestedFriendsFragmentActionHolder addToBackStack() {
        return this.addToBackStack(null);
    }

}
