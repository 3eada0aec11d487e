/*
 * Abstract data-binding class for item_the_formula that holds thirteen views as final fields:
 * eleven text views, a Guideline and the LinearLayout root. It declares no bindable variables, so
 * its subclass only maps views. The static inflate and bind methods go through ViewDataBinding
 * with the item_the_formula layout id, using the default binding component unless one is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemTheFormulaBinding extends ViewDataBinding {
  @NonNull
  public final TextView average;

  @NonNull
  public final TextView ceiling;

  @NonNull
  public final TextView closedParenthesis1;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView equalsSymbols;

  @NonNull
  public final TextView factor;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headerTitle;

  /**
   * The layout's root view; ItemTheFormulaBindingImpl fills it from binding slot 0 and clears its
   * tag.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView minusSymbol1;

  @NonNull
  public final TextView multiplySymbol;

  @NonNull
  public final TextView openParenthesis1;

  @NonNull
  public final TextView result;

  /**
   * Arguments come in alphabetical field order, not layout order; the subclass picks each one from
   * its slot in the mapped array, so a new view must be added here, in the field list and in the
   * subclass call together.
   */
  protected ItemTheFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView average, TextView ceiling, TextView closedParenthesis1, TextView description,
      TextView equalsSymbols, TextView factor, Guideline guideline, TextView headerTitle,
      LinearLayout itemContainer, TextView minusSymbol1, TextView multiplySymbol,
      TextView openParenthesis1, TextView result) {
    super(_bindingComponent, _root, _localFieldCount);
    this.average = average;
    this.ceiling = ceiling;
    this.closedParenthesis1 = closedParenthesis1;
    this.description = description;
    this.equalsSymbols = equalsSymbols;
    this.factor = factor;
    this.guideline = guideline;
    this.headerTitle = headerTitle;
    this.itemContainer = itemContainer;
    this.minusSymbol1 = minusSymbol1;
    this.multiplySymbol = multiplySymbol;
    this.openParenthesis1 = openParenthesis1;
    this.result = result;
  }

  @NonNull
  public static ItemTheFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this is the form callers use without a component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTheFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation unchanged; the result is cast to this type.
    return ViewDataBinding.<ItemTheFormulaBinding>inflateInternal(inflater, R.layout.item_the_formula, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTheFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the view.
    return ViewDataBinding.<ItemTheFormulaBinding>inflateInternal(inflater, R.layout.item_the_formula, null, false, component);
  }

  @NonNull
  public static ItemTheFormulaBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheFormulaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_the_formula layout for this cast to hold.
    return (ItemTheFormulaBinding)bind(component, view, R.layout.item_the_formula);
  }
}
