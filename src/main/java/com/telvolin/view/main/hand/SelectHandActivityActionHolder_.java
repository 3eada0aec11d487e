/*
 * Concrete, final holder that is created only through the getInstance_ factories, which store a
 * Context and optionally a root fragment object before running the empty init_ hook. Every
 * override just forwards to the parent class, so the builder and the Done and OnResult callbacks
 * live in the inherited classes. rebind swaps the stored Context and runs init_ again.
 */
package com.telvolin.view.main.hand;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class SelectHandActivityActionHolder_ extends SelectHandActivityActionHolder {

    private Context context_;
	/**
	 * Set only by the two-argument constructor; it stays null when the single-argument factory is
	 * used.
	 */
	private Object rootFragment_;

    private SelectHandActivityActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

	private SelectHandActivityActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
		rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Builds a new holder on every call, so no instance is shared between callers.
     */
    public static SelectHandActivityActionHolder_ getInstance_(Context context) {
        return new SelectHandActivityActionHolder_(context);
    }

	public static SelectHandActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new SelectHandActivityActionHolder_(context, rootFragment);
    }

    /**
     * Replaces only the context. The root fragment and any builder set earlier are kept as they
     * were.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

     @Override
        public SelectHandActivity_.IntentBuilder_ setBuilder(final Context context) {
            return super.setBuilder(context);
        }
     @Override
        public SelectHandActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
            return super.setBuilder(fragment);
        }
     @Override
        public SelectHandActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment supportFragment) {
            return super.setBuilder(supportFragment);
        }
     @Override
        public void init() {
            super.init();
        }

     @Override
        public void build(final Runnable Done,final OnActivityResultRunnable OnResult) {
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

    /**
     * Empty, so constructing or rebinding stores fields and does nothing further.
     */
    private void init_() {

    }
}
