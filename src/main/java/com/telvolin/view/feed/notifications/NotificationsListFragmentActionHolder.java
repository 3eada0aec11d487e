/*
 * Builds and runs a fragment transaction that shows NotificationsListFragment. init prepares the
 * fragment builder and, only when the root context is an AppCompatActivity, a transaction.
 * container, replace or add, addToBackStack and build then adjust the pending action, and execute
 * commits it and runs the stored callback. The context field must be set before init, and init
 * must run before the other calls, because they rely on the builder and transaction it creates.
 */
package com.telvolin.view.feed.notifications;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "NotificationsListFragment", timeConsuming = false)
public class NotificationsListFragmentActionHolder {

    /**
     * 0 means replace and 1 means add; replace is the default.
     */
    private int transactionMethod = 0;
    private String tag;
    private FragmentTransaction transaction;
    private int container = R.id.container;
    private NotificationsListFragment_.FragmentBuilder_ builder;
    private Runnable Started;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        builder = NotificationsListFragment_.builder();
        // For any other context the transaction stays null, and execute and addToBackStack then do
        // nothing.
        if(context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }
    
    public NotificationsListFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }
    
    public NotificationsListFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }
    
    public NotificationsListFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(Runnable callback) {
        Started = callback;
    }

    void execute() {
        if(transaction == null) return;

        if (transactionMethod == 0) {
            // The fragment is built only at execute time, so builder arguments set after init
            // still take effect.
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }

        // commit only schedules the transaction, so the callback can run before the fragment is
        // attached.
        if (Started != null) {
            Started.run();
        }
    }
    
    @RootContext
    Context context;

    public NotificationsListFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public NotificationsListFragmentActionHolder addToBackStack(String name) {
        if(transaction != null)
            transaction.addToBackStack(name);
        return this;
    }

    public NotificationsListFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

}
