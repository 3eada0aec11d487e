package com.telvolin.view.posts;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

/**
 * Commits a transaction that shows a new AddPostFragment. init must run before the other methods.
 * The context must be an AppCompatActivity, or nothing is committed.
 */
public class AddPostFragmentActionHolder {

    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private String tag;


    private AddPostFragment_.FragmentBuilder_ builder;
    Context context;

    /**
     * Replace is the default when neither replace() nor add() is called.
     */
    private int transactionMethod = TRANSACTION_METHOD_REPLACE;
    private int container = R.id.container;
    private static final int TRANSACTION_METHOD_REPLACE = 0;
    private static final int TRANSACTION_METHOD_ADD = 1;

    private Runnable Started;

    void init() {
        init(null);
    }

    void init(final String tag) {
        this.tag = tag;
        builder = AddPostFragment_.builder();
        // Otherwise the transaction stays null, and addToBackStack and execute do nothing.
        if (context instanceof androidx.appcompat.app.AppCompatActivity) {
            fragmentManager = ((androidx.appcompat.app.AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public AddPostFragmentActionHolder container(int containerId) {
        container = containerId;
        return this;
    }

    /**
     * Gets access to the internal {@link androidx.fragment.app.FragmentTransaction} of the
     * {@link AddPostFragmentActionHolder}
     *
     * @return the internal {@link androidx.fragment.app.FragmentTransaction} instance
     */
    public androidx.fragment.app.FragmentTransaction transaction() {
        return transaction;
    }

    /**
     * <i>Replaces</i> any fragment assigned within the given container with a new instance of
     * {@link AddPostFragment}<br>
     * This is the default behavior
     *
     * @return The {@link AddPostFragmentActionHolder} instance for chaining methods
     */
    public AddPostFragmentActionHolder replace() {
        transactionMethod = TRANSACTION_METHOD_REPLACE;
        return this;
    }

    /**
     * <i>Adds</i> a new fragment instance of the {@link AddPostFragment} within the given
     * container with any fragment previously assigned to this container remaining in the internal
     * stack.
     *
     * @return The {@link AddPostFragmentActionHolder} instance for chaining methods
     */
    public AddPostFragmentActionHolder add() {
        transactionMethod = TRANSACTION_METHOD_ADD;
        return this;
    }

    void build(final Runnable started) {
        Started = started;
    }

    void execute() {
        // Skipped once state is saved, because commit() would then throw an IllegalStateException.
        // The Started callback is skipped as well.
        if (transaction != null && !fragmentManager.isStateSaved()) {
            if (transactionMethod == TRANSACTION_METHOD_REPLACE) {
                // builder.build() creates a new fragment for each commit.
                transaction.replace(container, builder.build(), tag).commit();
            } else if (transactionMethod == TRANSACTION_METHOD_ADD) {
                transaction.add(container, builder.build(), tag).commit();
            }
            // Runs right after commit(), which is asynchronous, so the fragment may not be
            // attached yet.
            if (Started != null) {
                Started.run();
            }
        }
    }

    /**
     * Gets access to the internal builder, instance of {@link AddPostFragment_.FragmentBuilder_}
     * and allows to customize parameters.
     *
     * @return the internal builder, instance of {@link AddPostFragment_.FragmentBuilder_}
     */
    public AddPostFragment_.FragmentBuilder_ builder() {
        return builder;
    }


    public AddPostFragmentActionHolder addToBackStack(String tag) {
        // Calls before init, or without an AppCompatActivity, are dropped.
        if (transaction != null)
            transaction.addToBackStack(tag);
        return this;
    }

    public AddPostFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }


}
