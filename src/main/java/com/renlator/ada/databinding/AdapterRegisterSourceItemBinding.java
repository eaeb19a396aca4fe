/*
 * Wraps a layout whose root is itself a single TextView. inflate builds it from
 * R.layout.adapter_register_source_item, and bind casts that root, so no child lookup is needed.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlator.ada.R;

public final class AdapterRegisterSourceItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSource;

  private AdapterRegisterSourceItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRegisterSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRegisterSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_register_source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRegisterSourceItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed silently and put null into both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSource and getRoot() return the same TextView. A root of any other view type fails here
    // with ClassCastException.
    TextView tvSource = (TextView) rootView;

    return new AdapterRegisterSourceItemBinding((TextView) rootView, tvSource);
  }
}
