/*
 * Concrete holder, created through getInstance_, that keeps a context and an optional root
 * fragment. Its overrides only forward to the parent. They make the package-private setBuilder
 * overloads public so code in other packages can call them. Because init_ is empty, construction
 * and rebind just store their arguments.
 */
package com.telvolin.view.series;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class SeriesActivityActionHolder_ extends SeriesActivityActionHolder {

    private Context context_;
    private Object rootFragment_;

    private SeriesActivityActionHolder_(Context context_) {
        this.context_ = context_;
        init_();
    }

    private SeriesActivityActionHolder_(Context context_, Object rootFragment_) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment_;
        init_();
    }

    /**
     * Each call creates a new holder; nothing is cached between calls.
     */
    public static SeriesActivityActionHolder_ getInstance_(Context context_) {
        return new SeriesActivityActionHolder_(context_);
    }

    public static SeriesActivityActionHolder_ getInstance_(Context context_, Object rootFragment_) {
        return new SeriesActivityActionHolder_(context_, rootFragment_);
    }

    /**
     * Swaps the stored context only. A builder made earlier is not rebuilt, so setBuilder must be
     * called again for the new context to be used.
     */
    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

    /**
     * Public wrapper over the package-private parent overload. The same holds for the two fragment
     * variants that follow.
     */
    public SeriesActivity_.IntentBuilder_ setBuilder(Context context) {
        return super.setBuilder(context);
    }

    public SeriesActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        return super.setBuilder(fragment);
    }

    public SeriesActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        return super.setBuilder(fragment);
    }

    public void init() {
        super.init();
    }

    /**
     * Forwards both the continuation and the result callback to the parent build.
     */
    public void build(Runnable next, OnActivityResultRunnable onResult) {
        super.build(next, onResult);
    }

    public void execute() {
        super.execute();
    }

    public OnActivityResultRunnable getOnResult() {
        return super.getOnResult();
    }

    public int getRequestCode() {
        return super.getRequestCode();
    }

    public void build(Runnable next) {
        super.build(next);
    }

    public Runnable getDone() {
        return super.getDone();
    }

    /**
     * Empty, so the constructors and rebind do nothing beyond storing their arguments.
     */
    private void init_() {}
}
