/*
 * Holds an intent builder for SelectEquipmentDialog_ and hands it to the base action holder
 * through intent(). A setBuilder overload must run first, starting the builder from a Context, a
 * platform Fragment or an AndroidX Fragment. equipment then writes the extra onto that builder and
 * returns this for chaining.
 */
package com.telvolin.view.main.edit.equipment;

import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class SelectEquipmentDialogActionHolder extends BaseActivityActionHolder {

    /**
     * Null until a setBuilder overload assigns it. Each call to setBuilder replaces the previous
     * builder.
     */
    private SelectEquipmentDialog_.IntentBuilder_ builder;

    @Override
    public SelectEquipmentDialog_.IntentBuilder_ intent() {
        return builder;
    }

    /* package */ SelectEquipmentDialog_.IntentBuilder_ setBuilder(Context context) {
        builder = SelectEquipmentDialog_.intent(context);
        return builder;
    }

    /* package */ SelectEquipmentDialog_.IntentBuilder_ setBuilder(android.app.Fragment fragment) {
        builder = SelectEquipmentDialog_.intent(fragment);
        return builder;
    }

    /* package */ SelectEquipmentDialog_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = SelectEquipmentDialog_.intent(fragment);
        return builder;
    }

    /**
     * Requires setBuilder to have run first, since it writes straight into builder.
     */
    public SelectEquipmentDialogActionHolder equipment(java.lang.Integer _equipment_) {
        builder.equipment(_equipment_);
        return this;
    }

}
