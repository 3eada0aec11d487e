package com.telvolin.view.feed.edit;

import com.telvolin.view.feed.new_.vmodel.repository.model.Post;

/**
 * The Class EditPostFragmentGate.
 */
public class EditPostFragmentGate
		extends EditPostFragmentActionHolder {

	/**
	 * Does nothing.
	 */
	public void fire() {
		// No-op: the gate never builds or commits a fragment.
		return;
	}

	/**
	 * Returns this gate unchanged.
	 *
	 * @return this gate
	 */
	@Override
	public EditPostFragmentGate replace() {
		// These overrides ignore their arguments and return this gate, so chained calls change no
		// state.
		return this;
	}

	/**
	 * Returns this gate unchanged.
	 *
	 * @return this gate
	 */
	@Override
	public EditPostFragmentGate add() {
		return this;
	}

	/** The Started flag. */
	public static boolean Started = true;

	/** The $ started. */
	protected static Runnable $Started;

	/**
	 * Started.
	 *
	 * @return the runnable
	 */
	public static Runnable Started() {
		// Returns $Started, which this class never assigns.
		return $Started;
	}

	/**
	 * Returns this gate unchanged.
	 *
	 * @param name
	 *            the name
	 * @return this gate
	 */
	@Override
	public EditPostFragmentGate addToBackStack(String name) {
		return this;
	}

	/**
	 * Returns this gate unchanged.
	 *
	 * @return this gate
	 */
	@Override
	public EditPostFragmentGate addToBackStack() {
		return this;
	}

	/**
	 * Returns this gate unchanged.
	 *
	 * @param feedToEdit
	 *            the post to edit
	 * @return this gate
	 */
	@Override
	public EditPostFragmentGate feedToEdit(Post feedToEdit) {
		// The post is not passed to any builder.
		return this;
	}

	/**
	 * Returns this gate unchanged.
	 *
	 * @param id
	 *            - The container id
	 * @return this gate
	 */
	@Override
	public EditPostFragmentGate container(int id) {
		return this;
	}

}
