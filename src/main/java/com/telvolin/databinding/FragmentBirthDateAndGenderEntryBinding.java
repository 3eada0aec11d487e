/*
 * Holds typed references to the ten child views of the birth date and gender entry layout, whose
 * root is a ScrollView. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent. The
 * binding is built only when all ten views are found; otherwise bind throws with the resource name
 * of the missing id. The fields are final and set once in the private constructor, so a binding
 * always reflects a single inflated view tree.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.custom.HorizontalPicker;

public final class FragmentBirthDateAndGenderEntryBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to ScrollView, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView birthDateSectionDayTite;

  @NonNull
  public final TextView birthDateSectionMonthTite;

  @NonNull
  public final TextView birthDateSectionTitle;

  @NonNull
  public final TextView birthDateSectionYearTite;

  @NonNull
  public final HorizontalPicker dayPicker;

  @NonNull
  public final HorizontalPicker genderPicker;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final HorizontalPicker monthPicker;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final HorizontalPicker yearPicker;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentBirthDateAndGenderEntryBinding(@NonNull ScrollView rootView,
      @NonNull TextView birthDateSectionDayTite, @NonNull TextView birthDateSectionMonthTite,
      @NonNull TextView birthDateSectionTitle, @NonNull TextView birthDateSectionYearTite,
      @NonNull HorizontalPicker dayPicker, @NonNull HorizontalPicker genderPicker,
      @NonNull TextView genderTitle, @NonNull HorizontalPicker monthPicker,
      @NonNull TextView subtitle, @NonNull HorizontalPicker yearPicker) {
    this.rootView = rootView;
    this.birthDateSectionDayTite = birthDateSectionDayTite;
    this.birthDateSectionMonthTite = birthDateSectionMonthTite;
    this.birthDateSectionTitle = birthDateSectionTitle;
    this.birthDateSectionYearTite = birthDateSectionYearTite;
    this.dayPicker = dayPicker;
    this.genderPicker = genderPicker;
    this.genderTitle = genderTitle;
    this.monthPicker = monthPicker;
    this.subtitle = subtitle;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthDateAndGenderEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthDateAndGenderEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment and then adds the view itself. With attach set to true,
    // inflate returns the parent rather than this layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_birth_date_and_gender_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthDateAndGenderEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: any break skips the return and falls through to the throw below, with id
    // still holding the id whose lookup failed. For example, if gender_picker is absent, the first
    // five lookups succeed, id is left at R.id.gender_picker, and the exception names that
    // resource.
    missingId: {
      id = R.id.birth_date_section_day_tite;
      TextView birthDateSectionDayTite = ViewBindings.findChildViewById(rootView, id);
      if (birthDateSectionDayTite == null) {
        break missingId;
      }

      id = R.id.birth_date_section_month_tite;
      TextView birthDateSectionMonthTite = ViewBindings.findChildViewById(rootView, id);
      if (birthDateSectionMonthTite == null) {
        break missingId;
      }

      id = R.id.birth_date_section_title;
      TextView birthDateSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthDateSectionTitle == null) {
        break missingId;
      }

      id = R.id.birth_date_section_year_tite;
      TextView birthDateSectionYearTite = ViewBindings.findChildViewById(rootView, id);
      if (birthDateSectionYearTite == null) {
        break missingId;
      }

      id = R.id.day_picker;
      HorizontalPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.gender_picker;
      HorizontalPicker genderPicker = ViewBindings.findChildViewById(rootView, id);
      if (genderPicker == null) {
        break missingId;
      }

      id = R.id.gender_title;
      TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.month_picker;
      HorizontalPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.year_picker;
      HorizontalPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new FragmentBirthDateAndGenderEntryBinding((ScrollView) rootView,
          birthDateSectionDayTite, birthDateSectionMonthTite, birthDateSectionTitle,
          birthDateSectionYearTite, dayPicker, genderPicker, genderTitle, monthPicker, subtitle,
          yearPicker);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
