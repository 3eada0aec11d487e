package com.telvolin.view.profile;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * Action Holder for {@link com.telvolin.view.profile.ProfileFragment}
 */
@ActionFor(value = "ProfileFragment", timeConsuming = false)
@EBean
public class ProfileFragmentActionHolder {

    @RootContext
    Context context;
    /**
     * Stays null when the context is not an AppCompatActivity, and then execute and addToBackStack
     * do nothing.
     */
    private FragmentTransaction transaction;
    private ProfileFragment_.FragmentBuilder_ builder;
    private int container = R.id.container;
    /**
     * 0 means replace and 1 means add. For any other value, execute commits nothing.
     */
    private int transactionMethod = 0;
    private Runnable Started;
    private String tag;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        // Each init creates a fresh builder. playerId, showBackArrow and builder() all depend on
        // it, so init must run before them.
        builder = ProfileFragment_.builder();

        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            transaction = activity.getSupportFragmentManager().beginTransaction();
        }
    }

    /**
     * @param container The ID of the view in which this Fragment should be placed.
     */
    public ProfileFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    /**
     * @return the fragment transaction to replace the fragment
     */
    public FragmentTransaction transaction() {
        return this.transaction;
    }

    public ProfileFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public ProfileFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    /**
     * The Runnable is only stored here. execute calls it after committing.
     */
    void build(Runnable builder) {
        this.Started = builder;
    }

    void execute() {
        if (transaction == null) {
            return;
        }

        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }

        // Runs as soon as the commit is scheduled. A commit is asynchronous, so the fragment may
        // not be attached yet.
        if (Started != null) {
            Started.run();
        }
    }

    /**
     * @return the ProfileFragment builder used to perform this action
     */
    public ProfileFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    /**
     * Saves the transaction in the back stack.
     */
    public ProfileFragmentActionHolder addToBackStack(String addToBackStack) {
        // Only takes effect if called before execute, which commits the transaction.
        if (transaction != null) {
            transaction.addToBackStack(addToBackStack);
        }
        return this;
    }

    /**
     * Saves the transaction in the back stack.
     */
    public ProfileFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }

    /**
     * This method sets the argument playerId for the fragment being build
     */
    public ProfileFragmentActionHolder playerId(Integer playerId) {
        builder.playerId(playerId);
        return this;
    }

    /**
     * This method sets the argument showBackArrow for the fragment being build
     */
    public ProfileFragmentActionHolder showBackArrow(boolean showBackArrow) {
        builder.showBackArrow(showBackArrow);
        return this;
    }

}
