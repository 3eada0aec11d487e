/*
 * A holder that prepares and commits a fragment transaction showing ContactsFriendsFragment. init
 * creates a fresh fragment builder and, only when the context is an AppCompatActivity, begins a
 * transaction. container, replace/add and addToBackStack then adjust that state, build stores an
 * optional callback, and execute commits and runs it. Without an AppCompatActivity the transaction
 * stays null, so back-stack calls and execute do nothing.
 */
package com.telvolin.view.friends.contacts;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "ContactsFriendsFragment", timeConsuming = false)
public class ContactsFriendsFragmentActionHolder {
    private ContactsFriendsFragment_.FragmentBuilder_ builder;
    private int container = R.id.container;
    /**
     * 0 means replace and 1 means add; replace() and add() are the only setters.
     */
    private int transactionMethod = 0;
    private Runnable Started;
    private String tag;
    private FragmentTransaction transaction;
    @RootContext
    Context context;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        this.builder = ContactsFriendsFragment_.builder();
        if (context instanceof AppCompatActivity) {
            // A new transaction begins on every init, so calling init again drops back-stack
            // settings that were not yet committed.
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public ContactsFriendsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    /**
     * Null until init runs with an AppCompatActivity context.
     */
    public FragmentTransaction transaction() {
        return transaction;
    }

    public ContactsFriendsFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public ContactsFriendsFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(Runnable started) {
        this.Started = started;
    }

    void execute() {
        if (transaction == null) return;
        if (transactionMethod == 0) {
            // The fragment is built at commit time, so arguments set through builder() before
            // execute are included.
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }
        // commit only schedules the transaction, so the callback runs before the fragment is
        // actually shown.
        if (Started != null) Started.run();
    }

    public ContactsFriendsFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public ContactsFriendsFragmentActionHolder addToBackStack(String name) {
        if (transaction != null)
            transaction.addToBackStack(name);
        return this;
    }

    public ContactsFriendsFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }
}
