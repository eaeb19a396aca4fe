/*
 * Binds the birth input fragment: a LinearLayout root, a step-progress sub-layout, a title bar
 * sub-layout, an action TextView, and three WheelView pickers from the com.contrarywind library.
 * inflate builds R.layout.fragment_login_input_birth and hands the root to bind. bind finds the
 * six children by ID, wraps the two sub-layouts in their own binding classes, and only then builds
 * the immutable result.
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

public final class FragmentLoginInputBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the wrapper made by LayoutInputStepProgressBinding.bind, so callers use its fields
   * rather than the raw included view.
   */
  @NonNull
  public final LayoutInputStepProgressBinding layoutProgress;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvAction;

  /**
   * All three WheelView fields come from typed lookups, so a view of another class under wv_day,
   * wv_month or wv_year throws ClassCastException in bind.
   */
  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  /**
   * Three parameters share the type WheelView, so their order must match the call at the end of
   * bind; otherwise wvDay, wvMonth and wvYear are silently mixed up.
   */
  private FragmentLoginInputBirthBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInputStepProgressBinding layoutProgress,
      @NonNull LayoutTitleBarBinding titleBarLayout, @NonNull TextView tvAction,
      @NonNull WheelView wvDay, @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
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
  public static FragmentLoginInputBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginInputBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view stays the layout root, which bind expects; it is
    // added to parent below only on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_login_input_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginInputBirthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.layout_progress;
      // Looked up as a plain View because the included layout is wrapped by its binding class
      // right after the null check.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything it throws surfaces before
      // title_bar_layout is searched.
      LayoutInputStepProgressBinding binding_layoutProgress = LayoutInputStepProgressBinding.bind(layoutProgress);

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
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

      // The root is cast to LinearLayout only here, after all six lookups have succeeded.
      return new FragmentLoginInputBirthBinding((LinearLayout) rootView, binding_layoutProgress,
          binding_titleBarLayout, tvAction, wvDay, wvMonth, wvYear);
    }
    // With wv_month absent, for example, id holds R.id.wv_month, and the message ends in its
    // qualified name id/wv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
