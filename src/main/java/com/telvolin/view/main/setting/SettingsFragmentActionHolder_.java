/*
 * Adds factories and context binding to SettingsFragmentActionHolder. It copies the given context
 * into the base class's context field, which init reads to find the fragment manager. Its
 * overrides only make init, build and execute public and delegate to the base class.
 */
package com.telvolin.view.main.setting;

import android.content.Context;

public final class SettingsFragmentActionHolder_
	extends SettingsFragmentActionHolder
{

	private Context context_;
	private Object rootFragment_;

	private SettingsFragmentActionHolder_(Context context_) {
		this.context_ = context_;
		init_();
	}

	private SettingsFragmentActionHolder_(Context context_, Object rootFragment) {
		this.context_ = context_;
		this.rootFragment_ = rootFragment;
		init_();
	}

	public static SettingsFragmentActionHolder_ getInstance_(Context context_) {
		return new SettingsFragmentActionHolder_(context_);
	}

	public static SettingsFragmentActionHolder_ getInstance_(Context context_, Object rootFragment) {
		return new SettingsFragmentActionHolder_(context_, rootFragment);
	}

	/**
	 * This runs in the constructor, so context is set before any init call.
	 */
	private void init_() {
		context = context_;
	}

	/**
	 * Only the context is updated; a transaction and fragment manager from an earlier init stay
	 * until init is called again.
	 */
	public void rebind(Context context_) {
		this.context_ = context_;
		init_();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void init(final String tag) {
		super.init(tag);
	}

	@Override
	public void build(final Runnable Started) {
		super.build(Started);
	}

	@Override
	public void execute() {
		super.execute();
	}

}
