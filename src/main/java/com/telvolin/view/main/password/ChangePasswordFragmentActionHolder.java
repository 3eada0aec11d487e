/*
 * Configures and commits a fragment transaction that shows a ChangePasswordFragment_ made by its
 * generated builder. init must run first. It creates the builder and opens a transaction on the
 * support fragment manager, but only when the root context is an AppCompatActivity. Callers then
 * chain container, replace or add, and addToBackStack, and may register a callback through build.
 * execute commits once and then runs that callback. Without an activity context the transaction
 * stays null and execute does nothing.
 */
package com.telvolin.view.main.password;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(timeConsuming = false, value = "ChangePasswordFragment")
@EBean
public class ChangePasswordFragmentActionHolder {
    @RootContext
    Context context;

    private ChangePasswordFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    private String tag;
    /**
     * Defaults to R.id.container until container() overrides it.
     */
    private int container = R.id.container;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        builder = ChangePasswordFragment_.builder();
        if (context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public ChangePasswordFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public ChangePasswordFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public ChangePasswordFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    // 0 = replace, 1 = add
    private int transactionMethod = 0;
    /**
     * Set by build and run by execute right after the commit, so it only runs when a transaction
     * existed.
     */
    private Runnable Started;

    void build(Runnable Started) {
        this.Started = Started;
    }


    void execute() {
        // Returns before building the fragment, so no fragment is created and the callback is
        // skipped when no activity was available.
        if (transaction == null) return;
        // Replace is the default because transactionMethod starts at 0; only replace and add
        // change it.
        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }
        if (Started != null) Started.run();
    }

    public ChangePasswordFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public ChangePasswordFragmentActionHolder addToBackStack(String backStackName) {
        // Skipped silently when no transaction exists.
        if (transaction != null) transaction.addToBackStack(backStackName);
        return this;
    }

    public ChangePasswordFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

}
