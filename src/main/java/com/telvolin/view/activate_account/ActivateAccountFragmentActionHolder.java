/*
 * Builds and commits a fragment transaction that places an ActivateAccountFragment_ in a
 * container. Calls must come in order: context is set, then init creates the builder and, only
 * when the context is an AppCompatActivity, begins the transaction. Then come optional container,
 * replace or add, addToBackStack and setInformation calls, then build(Started), then execute.
 * Because the transaction is begun in init, back-stack calls act on it before the commit.
 */
package com.telvolin.view.activate_account;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;
import com.telvolin.model.AccountStatus;

public class ActivateAccountFragmentActionHolder {

    private String tag;

    /**
     * 0 means replace (the default) and 1 means add; execute ignores any other value and commits
     * nothing.
     */
    private int transactionMethod = 0;

    private int container = R.id.container;

    private ActivateAccountFragment_.FragmentBuilder_ builder;

    private FragmentTransaction transaction;

    private FragmentManager fragmentManager;

    private Runnable Started;

    /**
     * Package-private so the generated subclass can set it; it must be set before init, or the
     * AppCompatActivity check fails.
     */
    Context context;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        builder = ActivateAccountFragment_.builder();
        // A null or non-AppCompatActivity context leaves transaction and fragmentManager null;
        // execute then returns early and addToBackStack skips its call.
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public ActivateAccountFragmentActionHolder container(@IdRes int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public ActivateAccountFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public ActivateAccountFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        if (transaction == null) return;
        // commit() after the state is saved would throw IllegalStateException, so the call returns
        // instead; Started is not run in this case or when there is no transaction.
        if (fragmentManager.isStateSaved()) return;
        if (transactionMethod == 0) {
            // The fragment is built here, so setInformation calls made at any point before execute
            // are included.
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }
        // commit() only schedules the transaction, so Started may run before the fragment is
        // attached.
        if (Started != null) {
            Started.run();
        }
    }

    public ActivateAccountFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public ActivateAccountFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public ActivateAccountFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }

    public ActivateAccountFragmentActionHolder setInformation(AccountStatus accountStatus) {
        // Throws NullPointerException if called before init, since builder is created there.
        builder.setInformation(accountStatus);
        return this;
    }

}
