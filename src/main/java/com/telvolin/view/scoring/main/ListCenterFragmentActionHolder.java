/*
 * Builds and commits a fragment transaction that shows a new CenterListFragment_. init stores the
 * tag, creates the builder and, only when the context is an AppCompatActivity, opens a
 * transaction. container, replace, add and addToBackStack configure it fluently, build stores a
 * callback, and execute commits and then runs that callback. Without such a context the
 * transaction stays null, so addToBackStack and execute do nothing.
 */
package com.telvolin.view.scoring.main;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class ListCenterFragmentActionHolder {

    Context context;

    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private CenterListFragment_.FragmentBuilder_ builder;

    /**
     * Default target view for the fragment unless container() overrides it.
     */
    private int container = R.id.container;
    private String tag;

    private Runnable started;

    void init() {
        init(null);
    }

    /**
     * context must be set before this call, because it decides whether a fragment manager and
     * transaction are obtained.
     */
    void init(String tag) {
        this.tag = tag;
        this.builder = CenterListFragment_.builder();

        if (this.context instanceof AppCompatActivity) {
            this.fragmentManager = ((AppCompatActivity) this.context).getSupportFragmentManager();
            this.transaction = this.fragmentManager.beginTransaction();
        }
    }

    public ListCenterFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return this.transaction;
    }

    /**
     * 0 means replace, the default, and 1 means add; only these two values are ever set.
     */
    private int transactionMethod = 0;

    public ListCenterFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public ListCenterFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    void build(Runnable started) {
        this.started = started;
    }

    void execute() {
        // Nothing is committed once the state is saved, since a commit then throws
        // IllegalStateException; in that case started does not run either.
        if (this.transaction != null && !this.fragmentManager.isStateSaved()) {
            if (this.transactionMethod == 0) {
                this.transaction.replace(container, builder.build(), tag).commit();
            } else if (this.transactionMethod == 1) {
                this.transaction.add(container, builder.build(), tag).commit();
            }

            if (this.started != null) {
                this.started.run();
            }
        }
    }

    public CenterListFragment_.FragmentBuilder_ builder() {
        return this.builder;
    }

    public ListCenterFragmentActionHolder addToBackStack(String str) {
        if (this.transaction != null) this.transaction.addToBackStack(str);
        return this;
    }

    public ListCenterFragmentActionHolder addToBackStack() {
        this.addToBackStack(null);
        return this;
    }
}
