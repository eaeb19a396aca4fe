/*
 * Binds the choice input fragment layout: a LinearLayout root with a step-progress sub-layout, a
 * RecyclerView list, a title bar sub-layout and two TextViews. inflate builds
 * R.layout.fragment_login_input_choose and hands its root to bind. bind looks up the five children
 * by ID in alphabetical order and wraps both sub-layouts in their binding classes. It then builds
 * the final object, or throws a NullPointerException naming the first absent ID.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class FragmentLoginInputChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object for the included progress layout, not the raw view.
   */
  @NonNull
  public final LayoutInputStepProgressBinding layoutProgress;

  /**
   * A view of another class under rv_list throws ClassCastException in bind instead of being
   * reported as missing.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvQuestion;

  /**
   * rvList sits between layoutProgress and titleBarLayout, mirroring bind's lookup order, so keep
   * the two in step when adding views.
   */
  private FragmentLoginInputChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInputStepProgressBinding layoutProgress, @NonNull RecyclerView rvList,
      @NonNull LayoutTitleBarBinding titleBarLayout, @NonNull TextView tvAction,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.rvList = rvList;
    this.titleBarLayout = titleBarLayout;
    this.tvAction = tvAction;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginInputChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginInputChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater returns the layout root for bind; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login_input_choose, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginInputChooseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The include is bound right after its null check, before rv_list is searched, so anything
      // this call throws comes first.
      LayoutInputStepProgressBinding binding_layoutProgress = LayoutInputStepProgressBinding.bind(layoutProgress);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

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

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Both sub-layouts are passed as their binding objects, not as the raw views found above.
      return new FragmentLoginInputChooseBinding((LinearLayout) rootView, binding_layoutProgress,
          rvList, binding_titleBarLayout, tvAction, tvQuestion);
    }
    // With tv_question absent, id is R.id.tv_question, the last value assigned before the break,
    // so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
