/*
 * Holds one pending fragment transaction that will show a new TellAboutYouFragment_. A caller sets
 * the context and calls init, which creates the builder and the transaction. The caller may then
 * pick a container, replace or add, and a back-stack entry, passes a start listener to build, and
 * calls execute to commit. When the context is not an AppCompatActivity no transaction exists, and
 * execute does nothing.
 */
package com.telvolin.view.main.player_info;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class TellAboutYouFragmentActionHolder {
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    /**
     * By default the fragment goes into R.id.container and replaces whatever is there; 0 means
     * replace and 1 means add.
     */
    private int container = R.id.container;
    private int transactionMethod = 0;

    Context context;

    private TellAboutYouFragment_.FragmentBuilder_ builder;
    private Runnable startedListener;
    private String tag;

    void init() {
        init(null);
    }

    void init(final String tag) {
        this.tag = tag;
        builder = TellAboutYouFragment_.builder();
        // Only an AppCompatActivity supplies a support fragment manager. For any other context the
        // transaction stays null, and both execute and addToBackStack check for that.
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public TellAboutYouFragmentActionHolder container(int idRes) {
        this.container = idRes;
        return this;
    }

    /**
     * Exposed so callers can adjust the transaction before execute, for example to set animations.
     * It is null when init found no AppCompatActivity.
     */
    public FragmentTransaction transaction() {
        return transaction;
    }

    public TellAboutYouFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public TellAboutYouFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    void build(final Runnable startedListener) {
        this.startedListener = startedListener;
    }

    /**
     * The null check short-circuits before the fragment manager is read. Committing after state is
     * saved throws, so that case is skipped.
     */
    void execute() {
        if ((transaction == null) || (fragmentManager.isStateSaved())) return;

        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }

        // commit only schedules the transaction, so this listener runs before the fragment is
        // actually attached.
        if (startedListener != null) {
            startedListener.run();
        }
    }

    public TellAboutYouFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public TellAboutYouFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public TellAboutYouFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }
}
