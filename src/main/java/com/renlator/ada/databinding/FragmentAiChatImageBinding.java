/*
 * Gives typed, non-null access to thirteen views of the fragment_ai_chat_image layout under a
 * ConstraintLayout root. An instance comes from inflate, which builds the tree and delegates to
 * bind, or from bind on a tree the caller already has. bind resolves every id in a fixed order and
 * either returns a fully populated instance or throws on the first id it cannot find. Code holding
 * an instance therefore needs no null checks on its fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renlator.ada.R;

public final class FragmentAiChatImageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as ConstraintLayout instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is written once by the private constructor, which only bind calls after all
   * its lookups succeed, so all thirteen stay non-null.
   */
  @NonNull
  public final LinearLayout clErrorStatus;

  @NonNull
  public final LinearLayout clStatusEmpty;

  @NonNull
  public final ConstraintLayout clStatusView;

  @NonNull
  public final LinearLayout frameContent;

  @NonNull
  public final TextView gbGenerate;

  @NonNull
  public final TextView gbRetry;

  @NonNull
  public final TextView gbSave;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llLoadingStatus;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvExplain;

  /**
   * Parameters follow the order in which bind looks the ids up. Many share a type, so swapping two
   * arguments would still compile and silently mix up fields.
   */
  private FragmentAiChatImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clErrorStatus, @NonNull LinearLayout clStatusEmpty,
      @NonNull ConstraintLayout clStatusView, @NonNull LinearLayout frameContent,
      @NonNull TextView gbGenerate, @NonNull TextView gbRetry, @NonNull TextView gbSave,
      @NonNull ImageView ivImage, @NonNull LinearLayout llLoadingStatus,
      @NonNull LottieAnimationView lottieLoading, @NonNull TextView tvDesc, @NonNull TextView tvError,
      @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.clErrorStatus = clErrorStatus;
    this.clStatusEmpty = clStatusEmpty;
    this.clStatusView = clStatusView;
    this.frameContent = frameContent;
    this.gbGenerate = gbGenerate;
    this.gbRetry = gbRetry;
    this.gbSave = gbSave;
    this.ivImage = ivImage;
    this.llLoadingStatus = llLoadingStatus;
    this.lottieLoading = lottieLoading;
    this.tvDesc = tvDesc;
    this.tvError = tvError;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_chat_image, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflating with attach false. attachToParent true with a
      // null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiChatImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only a break reaches the code after this block, so id then holds the first missing view. If
    // gb_retry and tv_error are both absent, the break at gb_retry leaves id there and tv_error is
    // never looked up.
    missingId: {
      id = R.id.cl_error_status;
      LinearLayout clErrorStatus = ViewBindings.findChildViewById(rootView, id);
      if (clErrorStatus == null) {
        break missingId;
      }

      id = R.id.cl_status_empty;
      LinearLayout clStatusEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clStatusEmpty == null) {
        break missingId;
      }

      id = R.id.cl_status_view;
      ConstraintLayout clStatusView = ViewBindings.findChildViewById(rootView, id);
      if (clStatusView == null) {
        break missingId;
      }

      id = R.id.frame_content;
      LinearLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.gb_generate;
      TextView gbGenerate = ViewBindings.findChildViewById(rootView, id);
      if (gbGenerate == null) {
        break missingId;
      }

      id = R.id.gb_retry;
      TextView gbRetry = ViewBindings.findChildViewById(rootView, id);
      if (gbRetry == null) {
        break missingId;
      }

      id = R.id.gb_save;
      TextView gbSave = ViewBindings.findChildViewById(rootView, id);
      if (gbSave == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // with this id but of another class throws ClassCastException rather than giving null.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_loading_status;
      LinearLayout llLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingStatus == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // For the same reason, the layout must declare a LottieAnimationView, or a subclass, under
      // lottie_loading.
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout.
      return new FragmentAiChatImageBinding((ConstraintLayout) rootView, clErrorStatus,
          clStatusEmpty, clStatusView, frameContent, gbGenerate, gbRetry, gbSave, ivImage,
          llLoadingStatus, lottieLoading, tvDesc, tvError, tvExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
