/*
 * Wraps a layout whose root is a MonthView. inflate builds R.layout.calendar_month_item_view and
 * bind casts the root, so monthView and getRoot() return the same object.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlator.ada.R;
import com.renlator.ada.widget.calendar.MonthView;

public final class CalendarMonthItemViewBinding implements ViewBinding {
  @NonNull
  private final MonthView rootView;

  @NonNull
  public final MonthView monthView;

  private CalendarMonthItemViewBinding(@NonNull MonthView rootView,
      @NonNull MonthView monthView) {
    this.rootView = rootView;
    this.monthView = monthView;
  }

  @Override
  @NonNull
  public MonthView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_month_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthItemViewBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and end up in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here. No child lookup is done, because the
    // root is the only bound view.
    MonthView monthView = (MonthView) rootView;

    return new CalendarMonthItemViewBinding((MonthView) rootView, monthView);
  }
}
