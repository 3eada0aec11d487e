/*
 * Builds a fragment transaction that places an EditProfileFragment_ into a container. Callers set
 * the context, call init to create the builder and, only when the context is an AppCompatActivity,
 * a transaction. They then configure the container, replace or add and the back stack, store an
 * optional callback with build, and call execute to commit. Without an AppCompatActivity the
 * transaction stays null, and execute and addToBackStack do nothing.
 */
package com.telvolin.view.main.edit;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class EditProfileFragmentActionHolder {

    private EditProfileFragment_.FragmentBuilder_ builder;
    Context context;

    private Runnable Started;
    private String tag;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;

    /**
     * 0 means replace, which is the default, and 1 means add; no other value commits anything.
     */
    private int transactionMethod = 0;
    private int container = R.id.container;

    void init()
    {
        init(null);
    }

    void init(String tag)
    {
        this.tag = tag;

        builder = EditProfileFragment_.builder();

        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public EditProfileFragmentActionHolder container(int container)
    {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction()
    {
        return transaction;
    }

    public EditProfileFragmentActionHolder replace()
    {
        this.transactionMethod = 0;
        return this;
    }

    public EditProfileFragmentActionHolder add()
    {
        this.transactionMethod = 1;
        return this;
    }

    void build(final Runnable Started)
    {
        this.Started = Started;
    }

    void execute()
    {
        if (transaction != null) {
            // Committing after the state is saved throws IllegalStateException, so execute skips
            // both the commit and the callback.
            if (!fragmentManager.isStateSaved()) {
                if (transactionMethod == 0) {
                    transaction.replace(container, builder.build(), tag).commit();
                } else if (transactionMethod == 1) {
                    transaction.add(container, builder.build(), tag).commit();
                }
                // commit only schedules the transaction, so the fragment may not be attached yet
                // when the callback runs.
                if (Started != null) {
                    Started.run();
                }
            }
        }
    }

    public EditProfileFragment_.FragmentBuilder_ builder()
    {
        return builder;
    }

    public EditProfileFragmentActionHolder addToBackStack(String name)
    {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }

        return this;
    }

    public EditProfileFragmentActionHolder addToBackStack()
    {
        addToBackStack(null);
        return this;
    }

}
