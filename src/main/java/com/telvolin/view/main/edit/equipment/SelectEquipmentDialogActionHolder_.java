/*
 * Final holder with private constructors, created through getInstance_ with a Context and,
 * optionally, a root fragment object. Most overrides forward unchanged to the superclass. The
 * setBuilder overrides widen the package-private methods to public, so code in other packages can
 * choose the builder's starting point. rebind swaps the stored context and reruns init_, whose
 * body is empty.
 */
package com.telvolin.view.main.edit.equipment;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class SelectEquipmentDialogActionHolder_ extends com.telvolin.view.main.edit.equipment.SelectEquipmentDialogActionHolder {

    /**
     * Set by both constructors and replaced by rebind.
     */
    private Context context_;
    /**
     * Set only by the two-argument constructor and null otherwise. rebind leaves it as it was.
     */
    private Object rootFragment_;

    private SelectEquipmentDialogActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private SelectEquipmentDialogActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SelectEquipmentDialogActionHolder_ getInstance_(Context context) {
        return new SelectEquipmentDialogActionHolder_(context);
    }

    public static SelectEquipmentDialogActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new SelectEquipmentDialogActionHolder_(context, rootFragment);
    }

    /**
     * Changes only context_. rootFragment_ and the builder held by the superclass stay as they
     * were.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Returns the same builder that the superclass stores, so intent() returns it afterwards.
     */
    @Override
    public SelectEquipmentDialog_.IntentBuilder_ setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    @Override
    public SelectEquipmentDialog_.IntentBuilder_ setBuilder(final android.app.Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public SelectEquipmentDialog_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment fragment) {
        return super.setBuilder(fragment);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * build, execute and the getters below pass straight to BaseActivityActionHolder and add no
     * logic.
     */
    @Override
    public void build(final Runnable Done, final OnActivityResultRunnable OnResult) {
        super.build(Done, OnResult);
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
     * Has an empty body, so constructing or rebinding does nothing beyond storing fields.
     */
    private void init_() {
    }

}
