/*
 * Supplies the holder's context. Each getInstance_ call makes a new instance that keeps the
 * context, and optionally a root fragment that nothing here reads, and copies the context into the
 * inherited field. The overrides make init, build and execute public without changing what they
 * do.
 */
package com.telvolin.view.series.collapsing;

import android.content.Context;

public final class CollapsingSeriesDetailsFragmentActionHolder_ extends CollapsingSeriesDetailsFragmentActionHolder {
	private Context context_;
	private Object rootFragment_;

	private CollapsingSeriesDetailsFragmentActionHolder_(Context context) {
		context_ = context;
		init_();
	}

	private CollapsingSeriesDetailsFragmentActionHolder_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static CollapsingSeriesDetailsFragmentActionHolder_ getInstance_(Context context) {
		return new CollapsingSeriesDetailsFragmentActionHolder_(context);
	}

	public static CollapsingSeriesDetailsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
		return new CollapsingSeriesDetailsFragmentActionHolder_(context, rootFragment);
	}

	private void init_() {
		context = context_;
	}

	/**
	 * Only the context changes here; a transaction already begun by init stays tied to the
	 * previous activity until init runs again.
	 */
	public void rebind(Context context){
		context_ = context;
		init_();
	}

	@Override
	public void init(){
		super.init();
	} 

	@Override
	public void init(String tag){
		super.init(tag);
	} 

	@Override
	public void build(Runnable Started){
		super.build(Started);
	} 

	@Override
	public void execute(){
		super.execute();
	} 

}
