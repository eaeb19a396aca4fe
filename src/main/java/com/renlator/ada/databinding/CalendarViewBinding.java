/*
 * Binds the calendar container, a ConstraintLayout root holding a MonthViewPager and a WeekBar.
 * inflate builds R.layout.calendar_view and passes the tree to bind. bind finds the pager and then
 * the week bar by id, and constructs the binding only when both exist.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.calendar.MonthViewPager;
import com.renlator.ada.widget.calendar.WeekBar;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MonthViewPager monthViewPager;

  @NonNull
  public final WeekBar weekbar;

  private CalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MonthViewPager monthViewPager, @NonNull WeekBar weekbar) {
    this.rootView = rootView;
    this.monthViewPager = monthViewPager;
    this.weekbar = weekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call so that the inflated view is returned rather than parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.month_view_pager;
      // The variable's type makes the call cast its result. A view with this id that is not a
      // MonthViewPager therefore fails with ClassCastException, rather than being reported as
      // missing.
      MonthViewPager monthViewPager = ViewBindings.findChildViewById(rootView, id);
      if (monthViewPager == null) {
        break missingId;
      }

      id = R.id.weekbar;
      WeekBar weekbar = ViewBindings.findChildViewById(rootView, id);
      if (weekbar == null) {
        break missingId;
      }

      return new CalendarViewBinding((ConstraintLayout) rootView, monthViewPager, weekbar);
    }
    // The message names month_view_pager if the pager is missing, and names weekbar only if the
    // pager was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
