/*
 * Collects the arguments and options for showing a CreatePostFragment_ and commits them as a
 * single fragment transaction. init must run first. It creates the fragment builder and, only when
 * context is an AppCompatActivity, opens a transaction on that activity's support FragmentManager.
 * The fluent setters then choose replace or add, the container id, the back-stack entry and the
 * fragment arguments, and execute commits and runs the optional callback.
 */
package com.telvolin.view.feed.create;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class CreatePostFragmentActionHolder
{
    Context context;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private CreatePostFragment_.FragmentBuilder_ builder;

    /**
     * 0 selects replace, which is the default, and 1 selects add.
     */
    private int transactionMethod = 0;
    private String tag;
    private Runnable Started;
    private int container = R.id.container;

    void init()
    {
        init(null);
    }

    void init(final String tag)
    {
        this.tag = tag;
        this.builder = CreatePostFragment_.builder();

        // For any other context, transaction and fragmentManager stay null and execute does
        // nothing.
        if (context instanceof AppCompatActivity)
        {
            FragmentManager supportFragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            this.fragmentManager = supportFragmentManager;
            this.transaction = supportFragmentManager.beginTransaction();
        }
    }
    public CreatePostFragmentActionHolder container(int container)
    {
        this.container = container;
        return this;
    }
    public FragmentTransaction transaction()
    {
        return this.transaction;
    }
    public CreatePostFragmentActionHolder replace()
    {
        this.transactionMethod = 0;
        return this;
    }
    public CreatePostFragmentActionHolder add()
    {
        this.transactionMethod = 1;
        return this;
    }
    void build(final Runnable action)
    {
        this.Started = action;
    }
    /**
     * Skips the commit when the manager's state is already saved, because committing then throws
     * IllegalStateException. The callback runs right after commit() only schedules the
     * transaction, so the fragment may not be attached yet.
     */
    void execute()
    {
        if (this.transaction == null) {
            return;
        }
        if (fragmentManager.isStateSaved()) return;
        switch (transactionMethod)
        {
            case 0:
                transaction.replace(container, builder.build(), tag).commit();
                break;
            case 1:
                transaction.add(container, builder.build(), tag).commit();
                break;
        }
        if (this.Started != null)
        {
            this.Started.run();
        }
    }
    public CreatePostFragment_.FragmentBuilder_ builder()
    {
        return builder;
    }
    /**
     * Has effect only when a transaction exists and only if called before execute.
     */
    public CreatePostFragmentActionHolder addToBackStack(String name)
    {
        if (transaction != null)
        {
            this.transaction.addToBackStack(name);
        }
        return this;
    }
    public CreatePostFragmentActionHolder addToBackStack()
    {
        addToBackStack(null);
        return this;
    }
    /**
     * The builder is null until init, so these argument setters need init first.
     */
    public CreatePostFragmentActionHolder playingScores(PlayingScores_ playingScores)
    {
        builder.playingScores(playingScores);
        return this;
    }
    public CreatePostFragmentActionHolder feedToEdit(String feedToEdit)
    {
        builder.feedToEdit(feedToEdit);
        return this;
    }
}
