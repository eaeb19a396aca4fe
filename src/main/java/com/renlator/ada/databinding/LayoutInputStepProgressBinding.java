/*
 * Binds the input step progress layout, a LinearLayout with a ProgressBar and two TextViews for
 * the current and total index, to typed fields. inflate creates the view tree and defers to bind,
 * which checks progress_bar, tv_current_index and tv_total_index in order. It returns an instance
 * holding all three plus the root. The first absent view stops the lookup and produces a
 * NullPointerException that carries its resource name.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class LayoutInputStepProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCurrentIndex;

  @NonNull
  public final TextView tvTotalIndex;

  private LayoutInputStepProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCurrentIndex,
      @NonNull TextView tvTotalIndex) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvTotalIndex = tvTotalIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputStepProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputStepProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_input_step_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputStepProgressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Each lookup reassigns id first, so the break reports the view that just failed rather than
      // an earlier one.
      id = R.id.tv_current_index;
      TextView tvCurrentIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIndex == null) {
        break missingId;
      }

      id = R.id.tv_total_index;
      TextView tvTotalIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIndex == null) {
        break missingId;
      }

      return new LayoutInputStepProgressBinding((LinearLayout) rootView, progressBar,
          tvCurrentIndex, tvTotalIndex);
    }
    // The name is read from the root's Resources, giving a string of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
