/*
 * Builds and commits a fragment transaction that shows SearchArchivesFragment_. init creates the
 * fragment builder and, when the context is an AppCompatActivity, begins a transaction. The fluent
 * setters then record the bowling center, the container and the choice between add and replace,
 * and execute commits them and runs the optional started callback.
 */
package com.telvolin.view.archives.players;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;
import com.telvolin.model.BowlingCenter_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(timeConsuming = false, value = "SearchArchivesFragment")
@EBean
public class SearchArchivesFragmentActionHolder {
    @RootContext
    Context context;

    private SearchArchivesFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    private String tag;
    private Runnable started;

    /**
     * 0 means replace and 1 means add; replacing into R.id.container is the default.
     */
    private int transactionMethod = 0;
    private int container = R.id.container;

    void init() {
        init(null);
    }

    /**
     * Must run before bowlingCenter or builder(), which use the builder created here. With any
     * other kind of context the transaction stays null, so addToBackStack and execute do nothing.
     */
    void init(String tag) {
        this.tag = tag;

        builder = SearchArchivesFragment_.builder();
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            transaction = activity.getSupportFragmentManager().beginTransaction();
        }
    }

    public SearchArchivesFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public SearchArchivesFragmentActionHolder bowlingCenter(BowlingCenter_ bowlingCenter) {
        builder.bowlingCenter(bowlingCenter);
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public SearchArchivesFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public SearchArchivesFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    public SearchArchivesFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public SearchArchivesFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    void build(Runnable runnable) {
        this.started = runnable;
    }

    /**
     * Calls commit first and then runs the runnable given to build; a null transaction skips both
     * steps.
     */
    void execute() {
        if (transaction == null) {
            return;
        }

        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }

        if (started != null) {
            started.run();
        }
    }

    public SearchArchivesFragment_.FragmentBuilder_ builder() {
        return builder;
    }
}
