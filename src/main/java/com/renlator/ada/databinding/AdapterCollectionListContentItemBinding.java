/*
 * Binds the adapter_collection_list_content_item layout to typed fields for one message text and
 * two plain views. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by ID and keeps them with the root. The fields are final and set once, so each binding
 * stays tied to the tree it was built from.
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

/**
 * A view binding for resource R.layout.adapter_collection_list_content_item.
 */
public final class AdapterCollectionListContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCollectMsg;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewTopDivider;

  /**
   * Private, so instances come only from bind, and only after all three lookups have succeeded.
   */
  private AdapterCollectionListContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCollectMsg, @NonNull View viewDot, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.tvCollectMsg = tvCollectMsg;
    this.viewDot = viewDot;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectionListContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectionListContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout params and attaching happens
    // below; if attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.adapter_collection_list_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectionListContentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it naming the
    // first view not found. For example, if view_dot is absent, id still holds R.id.view_dot when
    // control reaches the message below.
    missingId: {
      id = R.id.tv_collect_msg;
      TextView tvCollectMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectMsg == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new AdapterCollectionListContentItemBinding((ConstraintLayout) rootView, tvCollectMsg,
          viewDot, viewTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
