package com.telvolin.helper;

import android.content.Context;

/**
 * Process-wide singleton, so the filters chosen on the customize screens are the ones the live
 * scoring reads.
 */
public final class FiltersCustomizationHelper_
    extends FiltersCustomizationHelper
{

    private static FiltersCustomizationHelper_ instance_;

    private FiltersCustomizationHelper_() {
        super();
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context.
     */
    public static FiltersCustomizationHelper_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new FiltersCustomizationHelper_();
        }
        return instance_;
    }

    public static FiltersCustomizationHelper_ getInstance_(Context context, Object rootFragment) {
        return getInstance_(context);
    }
}
