/*
 * Final subclass of DialogChangeUrlActivityActionHolder, created through getInstance_. Its
 * overrides pass straight to the superclass, which makes the package-private setBuilder overloads
 * public. The stored context and root fragment are kept, but init_ does nothing with them.
 */
package com.telvolin.view.main.url;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class DialogChangeUrlActivityActionHolder_ extends DialogChangeUrlActivityActionHolder {

	private Context context_;
	private Object rootFragment_;


	private DialogChangeUrlActivityActionHolder_(Context context) {
		context_ = context;
		init_();
	}

	private DialogChangeUrlActivityActionHolder_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static DialogChangeUrlActivityActionHolder_ getInstance_(Context context) {
		return new DialogChangeUrlActivityActionHolder_(context);
	}

	public static DialogChangeUrlActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
		return new DialogChangeUrlActivityActionHolder_(context, rootFragment);
	}

	/**
	 * rebind only swaps the stored context; a builder that already exists keeps the context it was
	 * created with.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	@Override
	public DialogChangeUrlActivity_.IntentBuilder_ setBuilder(final Context context) {
		return super.setBuilder(context);
	}

	@Override
	public DialogChangeUrlActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
		return super.setBuilder(fragment);
	}

	@Override
	public DialogChangeUrlActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment supportFragment) {
		return super.setBuilder(supportFragment);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void build(final Runnable Done, final OnActivityResultRunnable OnResult) {
		super.build(Done,OnResult);
	}

	@Override
	public void execute() {
		super.execute();
	}

	@Override
	public OnActivityResultRunnable getOnResult() {
		return super.getOnResult();
	}

	@Override
	public int getRequestCode() {
		return super.getRequestCode();
	}

	@Override
	public void build(final Runnable Done) {
		super.build(Done);
	}

	@Override
	public Runnable getDone() {
		return super.getDone();
	}

	private void init_() {
	}

}
