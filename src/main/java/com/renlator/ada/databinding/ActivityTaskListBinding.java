/*
 * Binds the activity_task_list layout: a back icon, a list, a title bar container, a
 * TaskToggleSwitchView and an empty-state text, all plain views with no nested bindings. Both
 * inflate methods lead into bind, which looks up the five children in order and throws with the
 * name of the first id that is absent.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.TaskToggleSwitchView;

public final class ActivityTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  /**
   * Typed as the app's own switch widget, so the view with this id must be that class or a
   * subclass, or the typed assignment in bind fails at runtime.
   */
  @NonNull
  public final TaskToggleSwitchView toggleSwitch;

  @NonNull
  public final TextView tvEmpty;

  private ActivityTaskListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvList, @NonNull ConstraintLayout titleBarLayout,
      @NonNull TaskToggleSwitchView toggleSwitch, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.titleBarLayout = titleBarLayout;
    this.toggleSwitch = toggleSwitch;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind always gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Example: if only tv_empty is absent, the first four lookups succeed, id is left at
    // R.id.tv_empty, and control jumps past the return to the throw.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      TaskToggleSwitchView toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityTaskListBinding((ConstraintLayout) rootView, ivBack, rvList, titleBarLayout,
          toggleSwitch, tvEmpty);
    }
    // The error shows the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
