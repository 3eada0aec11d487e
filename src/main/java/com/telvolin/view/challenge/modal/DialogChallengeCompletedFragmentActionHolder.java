/*
 * Adds or replaces DialogChallengeCompletedFragment in a container through a support
 * FragmentTransaction. init creates the fragment builder and, when the root context is an
 * AppCompatActivity, begins the transaction. container, add, replace, addToBackStack and
 * playerCompletedData configure it. build stores an optional callback, and execute commits and
 * then runs that callback. With any other context there is no transaction, and execute returns
 * without effect.
 */
package com.telvolin.view.challenge.modal;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;
import com.telvolin.view.playing.challenge.standings.PlayerCompletedData_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "DialogChallengeCompletedFragment", timeConsuming = false)
public class DialogChallengeCompletedFragmentActionHolder {

    @RootContext
    Context context;

    private DialogChallengeCompletedFragment_.FragmentBuilder_ builder;
    private String tag;
    /**
     * Default target view; container(id) overrides it.
     */
    private int container = R.id.container;
    private FragmentTransaction transaction;
    /**
     * 0 means replace and 1 means add; replace is the default, and any other value commits nothing
     * yet still runs Started.
     */
    private int transactionMethod = 0;

    /**
     * Optional callback run after a commit.
     */
    private Runnable Started;

    void init() {
        // A null tag adds the fragment without a tag.
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        builder = DialogChallengeCompletedFragment_.builder();
        if (context instanceof AppCompatActivity) {
            // The transaction begins here, so back-stack entries must be added after init and
            // before execute.
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public DialogChallengeCompletedFragmentActionHolder container(int id){
        container = id;
        return this;
    }

    public FragmentTransaction transaction(){
        return transaction;
    }

    public DialogChallengeCompletedFragmentActionHolder replace(){
        transactionMethod = 0;
        return this;
    }

    public DialogChallengeCompletedFragmentActionHolder add(){
        transactionMethod = 1;
        return this;
    }

    void build(Runnable Started){
        this.Started = Started;
    }

    void execute(){
        // Without an AppCompatActivity context there is nothing to commit, and Started is not run
        // either.
        if (transaction == null) return;

        if (transactionMethod == 0) {
            // The fragment is built only now, so playerCompletedData must be set before execute.
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }
        // commit only schedules the transaction, so the fragment may not be attached yet when
        // Started runs.
        if (Started != null) Started.run();
    }

    public DialogChallengeCompletedFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public DialogChallengeCompletedFragmentActionHolder addToBackStack(String name){
        // Without a transaction, the name is dropped.
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public DialogChallengeCompletedFragmentActionHolder addToBackStack(){
        return addToBackStack(null);
    }

    public DialogChallengeCompletedFragmentActionHolder playerCompletedData(PlayerCompletedData_ p){
        // builder is null until init runs, so init must come before this call.
        builder.playerCompletedData(p);
        return this;
    }
}
