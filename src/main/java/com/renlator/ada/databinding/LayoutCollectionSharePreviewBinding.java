/*
 * Binds the collection share preview layout, a LinearLayout root with a logo image and two message
 * TextViews, to typed fields. inflate builds the tree and passes it to bind, which resolves
 * shape_logo, tv_agent_msg and tv_user_msg in that order. The instance is constructed only when
 * all three are found; otherwise an exception naming the first missing id is thrown.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class LayoutCollectionSharePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shapeLogo;

  @NonNull
  public final TextView tvAgentMsg;

  @NonNull
  public final TextView tvUserMsg;

  private LayoutCollectionSharePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shapeLogo, @NonNull TextView tvAgentMsg, @NonNull TextView tvUserMsg) {
    this.rootView = rootView;
    this.shapeLogo = shapeLogo;
    this.tvAgentMsg = tvAgentMsg;
    this.tvUserMsg = tvUserMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent contributes layout params only; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.layout_collection_share_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionSharePreviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.shape_logo;
      ImageView shapeLogo = ViewBindings.findChildViewById(rootView, id);
      if (shapeLogo == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.tv_agent_msg;
      TextView tvAgentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_msg;
      TextView tvUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutCollectionSharePreviewBinding((LinearLayout) rootView, shapeLogo, tvAgentMsg,
          tvUserMsg);
    }
    // getResourceName yields a full name of the form package:id/entry, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
