package com.telvolin.view.feed.edit;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;
import com.telvolin.view.feed.new_.vmodel.repository.model.Post;

/**
 * Fluent starter that builds EditPostFragment_ and replaces or adds it in a container. The context
 * must be set before init so a transaction can be opened.
 */
public class EditPostFragmentActionHolder {

	static abstract interface TransactionMethod {
		/**
		 * REPLACE is the default when neither replace nor add is called.
		 */
		static final int REPLACE = 0;
		static final int ADD = 1;
	}

	/** The container id. */
	private int container = R.id.container;

	/**
	 * Set the container into which the starter will inject the fragment.
	 * 
	 * @param id
	 *            - The container id
	 */
	public EditPostFragmentActionHolder container(int id) {
		this.container = id;
		return this;
	}

	/** The context. */
	Context context;

	/** The tag. */
	private String tag;

	/** The builder. */
	private EditPostFragment_.FragmentBuilder_ builder;

	/** The transaction method. */
	private int transactionMethod = TransactionMethod.REPLACE;

	/** The transaction. */
	private FragmentTransaction transaction;

	/** The fragment manager that opened the transaction. */
	private FragmentManager fragmentManager;

	/**
	 * Initializes the holder without a fragment tag.
	 */
	void init() {
		init(null);
	}

	/**
	 * Initializes the holder.
	 * 
	 * @param tag
	 *            The fragment tag to be used to add the fragment
	 */
	void init(String tag) {
		this.tag = tag;
		this.builder = EditPostFragment_.builder();
		// Any other context leaves transaction null, which makes execute and addToBackStack do
		// nothing.
		if (context instanceof AppCompatActivity) {
			fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
			transaction = fragmentManager.beginTransaction();
		}
	}

	/**
	 * Returns the underlying transaction used to replace or add the fragment.
	 * 
	 * @return The underlying transaction
	 */
	public FragmentTransaction transaction() {
		return transaction;
	}

	/**
	 * Indicate the starter to replace the previously added fragment with this
	 * new one
	 */
	public EditPostFragmentActionHolder replace() {
		this.transactionMethod = TransactionMethod.REPLACE;
		return this;
	}

	/**
	 * Indicate the starter to add the fragment into the container.
	 */
	public EditPostFragmentActionHolder add() {
		this.transactionMethod = TransactionMethod.ADD;
		return this;
	}

	/**
	 * Stores the runnable to run once the transaction is committed.
	 */
	void build(Runnable Started) {
		this.Started = Started;
	}

	/** The Started. */
	private Runnable Started;

	/**
	 * Commits the transaction unless the state has already been saved.
	 */
	void execute() {
		// Skips committing after the state of the transaction's fragment manager is saved, which
		// would otherwise throw.
		if (transaction != null && !fragmentManager.isStateSaved()) {
			switch (transactionMethod) {
			case TransactionMethod.REPLACE:
				// The fragment is built only here, so feedToEdit must be called before execute.
				transaction.replace(container, builder.build(), tag).commit();
				break;
			case TransactionMethod.ADD:
				transaction.add(container, builder.build(), tag).commit();
				break;
			}

			// commit is asynchronous, so Started may run before the fragment is attached. It runs
			// only when a commit happened.
			if (Started != null)
				Started.run();
		}
	}

	/**
	 * Returns the fragment instance's generated builder. It would be used to
	 * add arguments to the fragment, by calling the generated builder's
	 * methods.
	 * 
	 * @return The fragment's builder
	 */
	public EditPostFragment_.FragmentBuilder_ builder() {
		return builder;
	}

	/**
	 * Allows, inside a transaction, to add the fragment to the back stack
	 * 
	 * @param name
	 *            The name to use for the fragment
	 * @return This holder
	 */
	public EditPostFragmentActionHolder addToBackStack(String name) {
		// Must be called before execute to affect the committed transaction.
		if (transaction != null)
			transaction.addToBackStack(name);
		return this;
	}

	/**
	 * Allows, inside a transaction, to add the fragment to the back stack
	 * 
	 * @return This holder
	 */
	public EditPostFragmentActionHolder addToBackStack() {
		return addToBackStack(null);
	}

	/**
	 * Passes the post to edit to the fragment builder.
	 * 
	 * @param feedToEdit
	 *            The post to edit
	 */
	public EditPostFragmentActionHolder feedToEdit(Post feedToEdit) {
		builder.feedToEdit(feedToEdit);
		return this;
	}
}
