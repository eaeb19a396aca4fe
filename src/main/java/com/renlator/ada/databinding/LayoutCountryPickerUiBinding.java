/*
 * Binds the country picker layout, a RelativeLayout holding a FastScroller, a RecyclerView and a
 * no-result TextView, to typed fields. Callers use inflate, or bind on a tree already inflated
 * from this layout. bind looks up fastScroll, recyclerCountryPicker and tvNoResult in that order
 * and builds the instance only when all exist. Any absent view ends binding with an exception
 * naming that view's resource.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.renlator.ada.R;

public final class LayoutCountryPickerUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastScroller fastScroll;

  @NonNull
  public final RecyclerView recyclerCountryPicker;

  @NonNull
  public final TextView tvNoResult;

  private LayoutCountryPickerUiBinding(@NonNull RelativeLayout rootView,
      @NonNull FastScroller fastScroll, @NonNull RecyclerView recyclerCountryPicker,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.fastScroll = fastScroll;
    this.recyclerCountryPicker = recyclerCountryPicker;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryPickerUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryPickerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only on request, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_country_picker_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryPickerUiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // For example, if recyclerCountryPicker is missing, the block breaks with id equal to
      // R.id.recyclerCountryPicker, and the message ends with id/recyclerCountryPicker.
      id = R.id.fastScroll;
      FastScroller fastScroll = ViewBindings.findChildViewById(rootView, id);
      if (fastScroll == null) {
        break missingId;
      }

      id = R.id.recyclerCountryPicker;
      RecyclerView recyclerCountryPicker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCountryPicker == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws.
      return new LayoutCountryPickerUiBinding((RelativeLayout) rootView, fastScroll,
          recyclerCountryPicker, tvNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
