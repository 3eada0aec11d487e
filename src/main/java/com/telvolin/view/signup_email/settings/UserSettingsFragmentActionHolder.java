/*
 * Collects the settings for placing a UserSettingsFragment_ into an activity's container: the
 * container id, replace or add, an optional back-stack entry, a tag and a callback. init creates
 * the builder, and it begins a transaction only when context is an AppCompatActivity; otherwise
 * transaction stays null and addToBackStack and execute do nothing. The calls run in order: init,
 * then the chainable setters, build to store the callback, then execute.
 */
package com.telvolin.view.signup_email.settings;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class UserSettingsFragmentActionHolder {
    private   int transactionMethod = 0; // 0:replace, 1:add
    /**
     * Used unless container() is called before execute.
     */
    private   int container = R.id.container;
    private   UserSettingsFragment_.FragmentBuilder_ builder;
    private   FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private   Runnable Started;
    Context context;


    void init(){
        init(null);
    }

    /**
     * context must already be set, as the subclass does in its constructor; the builder is created
     * whatever the context type.
     */
    void init(String tag) {
        this.tag = tag;
        builder = UserSettingsFragment_.builder();
        if(context instanceof AppCompatActivity ) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public UserSettingsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

/*
    transaction method chooser
 */

    public UserSettingsFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public UserSettingsFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    /*
        building
     */


    private   String tag;
    /**
     * Only stores the callback; the fragment itself is built by builder.build() inside execute.
     */
    void build(final Runnable Started){

        this.Started = Started;
    }

    /*
        performing transaction
     */
    void execute(){
        // Skipped once state is saved, since committing then throws IllegalStateException. The
        // state is read from the manager that began the transaction, which init sets along with
        // it.
        if(transaction != null && !fragmentManager.isStateSaved()) {
            // A FragmentTransaction can be committed once, so each init should be followed by at
            // most one execute.
            if (transactionMethod == 0) {
                transaction.replace(container, builder.build(), tag).commit();
            } else if (transactionMethod == 1) {
                transaction.add(container, builder.build(), tag).commit();
            }
            // commit() schedules the transaction rather than running it, so the fragment may not
            // be attached yet when the callback runs.
            if (Started != null) {
                Started.run();
            }
        }
    }

    public UserSettingsFragment_.FragmentBuilder_ builder(){
        return builder;
    }



    /**
     * A null name is allowed; without a transaction the call only returns this for chaining.
     */
    public UserSettingsFragmentActionHolder addToBackStack(String s) {
        if(transaction != null) {
            transaction.addToBackStack(s);
        }
        return this;
    }

    public UserSettingsFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }
}
