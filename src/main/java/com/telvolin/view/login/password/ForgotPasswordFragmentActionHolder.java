/*
 * Fluent helper that shows ForgotPasswordFragment through a fragment transaction. init creates the
 * fragment builder and, only when the context is an AppCompatActivity, a transaction. The
 * container defaults to R.id.container and the method defaults to replace. The setters choose the
 * container, replace or add, the back stack and the email argument, build stores a callback, and
 * execute commits and then runs that callback. The context must be set before init, and init must
 * run before any setter or execute.
 */
package com.telvolin.view.login.password;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class ForgotPasswordFragmentActionHolder
{

    Context context;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private ForgotPasswordFragment_.FragmentBuilder_ builder;
    private int container = R.id.container;
    /**
     * 0 means replace and 1 means add. Any other value commits nothing.
     */
    private int transactionMethod = 0;
    private String tag;
    private java.lang.Runnable started;

    void init() {
        init(null);
    }

    /**
     * With a context that is not an AppCompatActivity, the transaction and manager stay null, so
     * execute and addToBackStack do nothing.
     */
    void init(final String tag) {
        this.tag = tag;
        builder = ForgotPasswordFragment_.builder();
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    /**
     * Root view's container id
     */
    public ForgotPasswordFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public ForgotPasswordFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public ForgotPasswordFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(final Runnable started) {
        this.started = started;
    }

    /**
     * Skips the commit once state is saved, because committing after that point throws
     * IllegalStateException. The started callback runs only when the method gets past both early
     * returns.
     */
    void execute() {
        if (transaction == null) return;
        if (fragmentManager.isStateSaved()) return;
        switch (transactionMethod) {
            case 0:
                transaction.replace(container, builder.build(), tag).commit();
                break;
            case 1:
                transaction.add(container, builder.build(), tag).commit();
                break;
        }
        if (started != null) {
            started.run();
        }
    }

    /**
     * Fragment builder
     */
    public ForgotPasswordFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    /**
     * Puts fragment to back stack
     */
    public ForgotPasswordFragmentActionHolder addToBackStack(String tag) {
        // Guarded because the transaction is null when init found no AppCompatActivity.
        if (transaction != null) {
            transaction.addToBackStack(tag);
        }
        return this;
    }

    public ForgotPasswordFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    public ForgotPasswordFragmentActionHolder email(String email) {
        builder.email(email);
        return this;
    }

}
