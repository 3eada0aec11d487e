/*
 * Builds and commits a fragment transaction that shows FindFriendsFragment. Callers first init it,
 * with or without a tag. They can then change the container, choose add or replace, add the
 * transaction to the back stack or configure the fragment builder. Last they set a start callback
 * with build and call execute. A transaction exists only when the root context is an
 * AppCompatActivity.
 */
package com.telvolin.view.friends;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "FindFriendsFragment", timeConsuming = false)
public class FindFriendsFragmentActionHolder {

    @RootContext Context context;
    private FragmentTransaction transaction;
    /**
     * Defaults to the container id unless container() changes it.
     */
    private int container = R.id.container;
    private FindFriendsFragment_.FragmentBuilder_ builder;
    /**
     * 0 means replace and 1 means add; only these values are set here.
     */
    private int transactionMethod = 0; // replace
    private String tag;
    private Runnable Started;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        // Each init makes a fresh builder, so arguments set before a second init are lost.
        builder = FindFriendsFragment_.builder();

        // Any other context leaves the transaction null, which makes addToBackStack a no-op and
        // execute return at once.
        if (context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public FindFriendsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public FindFriendsFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public FindFriendsFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(Runnable started) {
        Started = started;
    }

    void execute() {
        // Returns before Started runs, so the start callback fires only after a commit.
        if (transaction == null) {
            return;
        }
        if (transactionMethod == 0) { // replace
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) { // add
            transaction.add(container, builder.build(), tag).commit();
        }

        if (Started != null) {
            Started.run();
        }
    }

    public FindFriendsFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public FindFriendsFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public FindFriendsFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }

}
