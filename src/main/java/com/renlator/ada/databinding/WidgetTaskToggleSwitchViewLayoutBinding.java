/*
 * Wraps the widget_task_toggle_switch_view_layout layout in a typed binding whose ConstraintLayout
 * root holds a red dot view and two tab labels. Both inflate overloads build the view tree and
 * pass it to bind, which looks up each child by id and either returns the binding or throws.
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

public final class WidgetTaskToggleSwitchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvTab0;

  @NonNull
  public final TextView tvTab1;

  /**
   * Private, so every instance comes from bind after all three lookups have returned non-null
   * views.
   */
  private WidgetTaskToggleSwitchViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View redDot, @NonNull TextView tvTab0, @NonNull TextView tvTab1) {
    this.rootView = rootView;
    this.redDot = redDot;
    this.tvTab0 = tvTab0;
    this.tvTab1 = tvTab1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskToggleSwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskToggleSwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout parameters, and the view is added by hand
    // below; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_task_toggle_switch_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskToggleSwitchViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_tab_0;
      TextView tvTab0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab0 == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WidgetTaskToggleSwitchViewLayoutBinding((ConstraintLayout) rootView, redDot,
          tvTab0, tvTab1);
    }
    // If red_dot and tv_tab_0 are found but tv_tab_1 is not, id still holds R.id.tv_tab_1, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
