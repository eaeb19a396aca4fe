/*
 * Wraps a layout whose root is a single TextView. inflate builds R.layout.calendar_weekbar_item
 * and bind casts the root, so tvWeek and getRoot() are one object.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlator.ada.R;

public final class CalendarWeekbarItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWeek;

  private CalendarWeekbarItemBinding(@NonNull TextView rootView, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so no parent layout params are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_weekbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekbarItemBinding bind(@NonNull View rootView) {
    // Null is rejected here, as the cast below would let it through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvWeek = (TextView) rootView;

    return new CalendarWeekbarItemBinding((TextView) rootView, tvWeek);
  }
}
