/*
 * Configures and commits a fragment transaction that shows a UserStatisticsFragment. init creates
 * the fragment builder and, only when the context is an AppCompatActivity, opens a transaction.
 * The chained setters choose the container, add or replace, a back-stack entry and the fragment
 * argument. execute builds the fragment, commits it and runs the Started callback. init must come
 * first, since builder() and inflatedFromReports use the builder it creates.
 */
package com.telvolin.view.profile.statistics;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "UserStatisticsFragment", timeConsuming = false)
public class UserStatisticsFragmentActionHolder {

    /**
     * 0 means replace and 1 means add. Replace is the default, and the target defaults to
     * R.id.container.
     */
    private int transactionMethod = 0;
    private int container = R.id.container;

    @RootContext
    Context context;

    private String tag;

    private FragmentTransaction transaction;

    private Runnable Started;

    private UserStatisticsFragment_.FragmentBuilder_ builder;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        builder = UserStatisticsFragment_.builder();
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();

        }
    }

    public UserStatisticsFragmentActionHolder container(int layoutId) {
        this.container = layoutId;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public UserStatisticsFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public UserStatisticsFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // With no transaction (the context is not an activity, or init was not called), nothing is
        // committed and Started does not run. Otherwise Started runs right after commit(), which
        // schedules the transaction rather than running it at once.
        if (transaction == null) return;
        switch (transactionMethod) {
            case 0:
                transaction.replace(container, builder.build(), tag).commit();
                break;
            case 1:
                transaction.add(container, builder.build(), tag).commit();
                break;
        }

        if (Started != null) {
            Started.run();
        }
    }

    public UserStatisticsFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public UserStatisticsFragmentActionHolder addToBackStack(String tag) {
        // Ignored when there is no transaction.
        if (transaction == null) return this;
        transaction.addToBackStack(tag);
        return this;
    }

    public UserStatisticsFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    public UserStatisticsFragmentActionHolder inflatedFromReports(boolean inflatedFromReports){
        builder.inflatedFromReports(inflatedFromReports);
        return this;
    }

}
