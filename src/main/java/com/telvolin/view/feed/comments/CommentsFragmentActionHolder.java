/*
 * Collects the arguments and transaction settings for opening a CommentsFragment and then commits
 * it. context has to be set before init, which creates the fragment builder and, only for an
 * AppCompatActivity context, the fragment manager and a new transaction. The chaining setters
 * adjust that transaction and builder, build stores a callback, and execute commits. Without a
 * transaction, both addToBackStack and execute do nothing.
 */
package com.telvolin.view.feed.comments;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class CommentsFragmentActionHolder {

    private CommentsFragment_.FragmentBuilder_ builder;
    private String tag;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    /**
     * 0 means replace and 1 means add; the default is replace.
     */
    private int transactionMethod = 0;
    private Runnable Started;
    Context context;
    /**
     * Defaults to R.id.container until container() changes it.
     */
    private int container = R.id.container;

    void init() {
        init(null);
    }

    /**
     * Each call starts a fresh builder and transaction, discarding anything set up by an earlier
     * init.
     */
    void init(String tag) {
        this.tag = tag;
        builder = CommentsFragment_.builder();
        if (context instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) context;
            fragmentManager = appCompatActivity.getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    /**
     * Sets the id of the container layout to change the current view with the desired Fragment
    
     */
    public CommentsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    /**
     * @return The current transaction
     */
    public FragmentTransaction transaction() {
        return this.transaction;
    }

    /**
     * Set the current transaction method to replace
     */
    public CommentsFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    /**
     * Set the current transaction method to add
     */
    public CommentsFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    /**
     * Only stores the callback; execute runs it after the commit.
     */
    void build(Runnable Started) {
        this.Started = Started;
    }

    /**
     * Nothing is committed after the activity has saved its state, because commit would throw
     * there, and Started is skipped in that case too. commit only schedules the transaction, so
     * Started runs before the fragment is necessarily attached.
     */
    void execute() {
        if (transaction != null) {
            if(!fragmentManager.isStateSaved()) {
                if(transactionMethod == 0) {
                    transaction.replace(container, builder.build(), tag).commit();
                } else if(transactionMethod == 1) {
                    transaction.add(container, builder.build(), tag).commit();
                }
                if(this.Started !=null) {
                    this.Started.run();
                }
            }
        }
    }

    /**
     * @return Returns the desired Fragment builder
     */
    public CommentsFragment_.FragmentBuilder_ builder() {
        return this.builder;
    }

    /**
     * Calls the {@link androidx.fragment.app.FragmentTransaction#addToBackStack(String)} method
     * with the desired parameter
    
     * @param tag The string to use.
     */
    public CommentsFragmentActionHolder addToBackStack(String tag) {
        // Has to be called between init and execute; without an AppCompatActivity context the call
        // has no effect.
        if(transaction != null) {
            transaction.addToBackStack(tag);
        }
        return this;
    }

    /**
     * Calls the {@link androidx.fragment.app.FragmentTransaction#addToBackStack(String)} method
     */
    public CommentsFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    /**
     * builder exists only after init, so these argument setters must follow it.
     */
    public CommentsFragmentActionHolder feedId(long feedId) {
        this.builder.feedId(feedId);
        return this;
    }

    public CommentsFragmentActionHolder commentIdToScroll(long commentIdToScroll) {
        this.builder.commentIdToScroll(commentIdToScroll);
        return this;
    }

    public CommentsFragmentActionHolder replyCommentDirectly(boolean replyCommentDirectly) {
        this.builder.replyCommentDirectly(replyCommentDirectly);
        return this;
    }

}
