package com.ixrilix.declex.actions;

import android.content.Context;

import com.ixrilix.declex.actions.base.BaseFieldActionHolder;

/**
 * $Populate(field): the generated class hands getDone and getFailed to the screen's populate
 * listener, which refreshes the views that show the field and then runs Done (or Failed).
 */
public class PopulateActionHolder extends BaseFieldActionHolder {

    Context context;
}
