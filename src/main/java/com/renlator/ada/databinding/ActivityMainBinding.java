/*
 * View binding for activity_main. inflate builds the layout and hands the root to bind, which
 * looks up the one required child and wraps it together with the root. The root is cast to
 * ConstraintLayout, so the layout's root has to be one. A missing ll_nav_container makes bind
 * throw, naming the resource, instead of returning a partly filled binding.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

/**
 * Binds activity_main; ll_nav_container holds one item_bottom_nav child per tab.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNavContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNavContainer) {
    this.rootView = rootView;
    this.llNavContainer = llNavContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always passes false so that it returns the layout root rather than the
    // parent. The root is added manually afterwards, which keeps the same return value. If
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup that fails breaks out of this labelled block with id still naming the
    // missing view, so one error path serves every view.
    missingId: {
      id = R.id.ll_nav_container;
      LinearLayout llNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNavContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, llNavContainer);
    }
    // getResourceName gives the package:type/name form, which makes the thrown message point at
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
