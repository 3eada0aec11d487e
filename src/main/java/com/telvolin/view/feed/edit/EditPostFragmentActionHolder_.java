package com.telvolin.view.feed.edit;

import android.content.Context;

/**
 * The Class EditPostFragmentActionHolder_.
 */
public final class EditPostFragmentActionHolder_
		extends EditPostFragmentActionHolder {

	/** The context_. */
	private Context context_;

	/** The root fragment_. */
	private Object rootFragment_;

	/**
	 * Instantiates a new edit post fragment action holder_.
	 *
	 * @param context
	 *            the context
	 */
	private EditPostFragmentActionHolder_(Context context) {
		// Copies the context into the inherited field. A transaction is opened only by a later
		// init call.
		context_ = context;
		init_();
	}

	/**
	 * Instantiates a new edit post fragment action holder_.
	 *
	 * @param context
	 *            the context
	 * @param rootFragment
	 *            the root fragment
	 */
	private EditPostFragmentActionHolder_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	/**
	 * Creates a new instance of EditPostFragmentActionHolder_.
	 *
	 * @param context
	 *            the context
	 * @return a new instance of EditPostFragmentActionHolder_
	 */
	public static EditPostFragmentActionHolder_ getInstance_(Context context) {
		return new EditPostFragmentActionHolder_(context);
	}

	/**
	 * Creates a new instance of EditPostFragmentActionHolder_.
	 *
	 * @param context
	 *            the context
	 * @param rootFragment
	 *            the root fragment
	 * @return a new instance of EditPostFragmentActionHolder_
	 */
	public static EditPostFragmentActionHolder_ getInstance_(Context context,
			Object rootFragment) {
		return new EditPostFragmentActionHolder_(context, rootFragment);
	}

	/**
	 * Copies the bound context into the holder.
	 */
	private void init_() {
		// The base class reads context in init and execute.
		context = context_;
	}

	/**
	 * Rebind.
	 *
	 * @param context
	 *            the context
	 */
	public void rebind(Context context) {
		// Changes only the context; a transaction opened earlier stays bound to the previous
		// activity until init is called again.
		context_ = context;
		init_();
	}

	/**
	 * Initializes the holder without a fragment tag.
	 */
	@Override
	public void init() {
		// Overrides here only make the base methods public.
		super.init();
	}

	/**
	 * Initializes the holder.
	 *
	 * @param tag
	 *            the tag
	 */
	@Override
	public void init(
			final String tag) {
		super.init(tag);
	}

	/**
	 * Stores the runnable to run once the transaction is committed.
	 *
	 * @param Started
	 *            the started
	 */
	@Override
	public void build(final Runnable Started) {
		super.build(Started);
	}

	/**
	 * Commits the transaction.
	 */
	@Override
	public void execute() {
		super.execute();
	}

}
