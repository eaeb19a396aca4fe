/*
 * Binds the calendar day cell, whose root ConstraintLayout is exposed both as getRoot() and as
 * conDay. bind takes conDay by casting the root, then looks up the date and rest text views and
 * the back and status views by id. inflate builds R.layout.calendar_item_day_view and ends in the
 * same bind call.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class CalendarItemDayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conDay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewStatus;

  private CalendarItemDayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conDay, @NonNull TextView tvDate, @NonNull TextView tvRest,
      @NonNull View viewBack, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.conDay = conDay;
    this.tvDate = tvDate;
    this.tvRest = tvRest;
    this.viewBack = viewBack;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_item_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemDayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is the conDay view itself, so it is cast rather than searched for. A root that is
      // not a ConstraintLayout throws ClassCastException before any id lookup.
      ConstraintLayout conDay = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // conDay and getRoot() hold the same object, so a change made through one shows on the
      // other.
      return new CalendarItemDayViewBinding((ConstraintLayout) rootView, conDay, tvDate, tvRest,
          viewBack, viewStatus);
    }
    // id is the one whose lookup failed. For example, it is R.id.view_back when only that child is
    // absent, since tv_date and tv_rest passed earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
