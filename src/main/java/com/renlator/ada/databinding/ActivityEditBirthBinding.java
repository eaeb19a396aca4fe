/*
 * Wraps the activity_edit_birth layout so that a title bar, an action text and three wheel views
 * are held as typed fields. inflate creates the layout, attaches it to a parent only on request,
 * then delegates to bind. bind looks up each id in order and stops at the first one that is
 * missing. The title bar is kept as a nested LayoutTitleBarBinding, not as a raw view. An instance
 * exists only when every view was found and the root is a LinearLayout.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.renlator.ada.R;

public final class ActivityEditBirthBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the View passed to bind, so it is the same object the
   * caller handed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  private ActivityEditBirthBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding titleBarLayout, @NonNull TextView tvAction,
      @NonNull WheelView wvDay, @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.titleBarLayout = titleBarLayout;
    this.tvAction = tvAction;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, for callers that set the root as content
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated layout itself. A
    // non-null parent is used only for its layout params.
    View root = inflater.inflate(R.layout.activity_edit_birth, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBirthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.title_bar_layout;
      // Only a plain View is looked up here. The next step wraps it, so the field exposes the
      // title bar's own views through a nested binding.
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces before a
      // missing tv_action or wheel view would be reported.
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.wv_day;
      WheelView wvDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_month;
      WheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEditBirthBinding((LinearLayout) rootView, binding_titleBarLayout, tvAction,
          wvDay, wvMonth, wvYear);
    }
    // id still holds the first id whose lookup returned null. For example, if wv_month is missing,
    // the message names wv_month even when wv_year is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
