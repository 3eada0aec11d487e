/*
 * Extends the time-dialog action holder with static factories that bind an Android Context, and
 * forwards init, build and execute unchanged to the parent. A caller gets an instance and picks an
 * init overload: no argument, a Calendar, or an hour and minute. It then passes the time-set,
 * cancel and dismiss callbacks to build and calls execute.
 */
package com.ixrilix.declex.actions;

import android.content.Context;

import java.util.Calendar;

public final class TimeDialogActionHolder_
    extends TimeDialogActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private TimeDialogActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private TimeDialogActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TimeDialogActionHolder_ getInstance_(Context context) {
        return new TimeDialogActionHolder_(context);
    }

    public static TimeDialogActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new TimeDialogActionHolder_(context, rootFragment);
    }

    /**
     * Pushes context_ into the context field inherited from the parent. Both constructors and
     * rebind call this, which keeps the two values equal.
     */
    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void init() {
        super.init();
    }

    public void init(final Calendar calendar) {
        super.init(calendar);
    }

    public void init(final int hour, final int minute) {
        super.init(hour, minute);
    }

    public void build(final TimeDialogActionHolder.TimeSetRunnable TimeSet, final Runnable Canceled, final Runnable Dismissed) {
        super.build(TimeSet, Canceled, Dismissed);
    }

    public void execute() {
        super.execute();
    }

}
