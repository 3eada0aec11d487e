/*
 * Builds and commits a fragment transaction that shows a UserChallengesFragment. init creates the
 * fragment builder and, only when the root context is an AppCompatActivity, a transaction. The
 * chainable setters then choose the container, replace or add, a back stack entry and the user id.
 * execute commits the transaction and runs the optional Started callback. init must run before
 * userId or builder, since both use the builder it creates.
 */
package com.telvolin.view.profile.challenges;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(value = "UserChallengesFragment", timeConsuming = false)
@EBean
public class UserChallengesFragmentActionHolder {

    @RootContext
    Context context;
    /**
     * Defaults to the container view id from the app's resources.
     */
    private int container = R.id.container;
    private FragmentTransaction transaction;
    /**
     * 0 means replace and 1 means add; any other value commits nothing but still runs Started.
     */
    private int transactionMethod = 0;

    private UserChallengesFragment_.FragmentBuilder_ builder;
    private String tag;
    private Runnable Started;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;

        builder = UserChallengesFragment_.builder();

        if (context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public UserChallengesFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public UserChallengesFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public UserChallengesFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // Without an activity there is no transaction, and execute returns before committing or
        // running Started.
        if (transaction == null) return;
        switch (transactionMethod) {
            case 0:
                // The fragment is built only at this point, so a userId set earlier through the
                // holder is applied.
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

    public UserChallengesFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public UserChallengesFragmentActionHolder addToBackStack(String name) {
        // Does nothing when no transaction was created.
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public UserChallengesFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }


    public UserChallengesFragmentActionHolder userId(int userId) {
        builder.userId(userId);
        return this;
    }
}
