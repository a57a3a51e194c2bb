/*
 * Turns the activity_press_port layout into a typed holder: both inflate overloads end in bind,
 * which looks up the back and share buttons, the PDFView and the empty-state frame under the root
 * and fails fast when any of them is absent. Callers then pass getRoot to setContentView or a
 * parent and use the public fields for the children.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.talvevan.gaspress.R;

/**
 * Typed handles to the back and share buttons, the empty-state frame and the PDFView of
 * R.layout.activity_press_port; set once, never null.
 */
public final class ActivityPressPortBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView ivShared;

  @NonNull
  public final PDFView pdfview;

  @NonNull
  public final RelativeLayout rlPortNull;

  private ActivityPressPortBinding(@NonNull LinearLayout rootView, @NonNull ImageView imBack,
      @NonNull ImageView ivShared, @NonNull PDFView pdfview, @NonNull RelativeLayout rlPortNull) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.ivShared = ivShared;
    this.pdfview = pdfview;
    this.rlPortNull = rlPortNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPressPortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and its own layout_ attributes get no container to
    // apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPressPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so LayoutInflater returns the layout's root
    // rather than the parent; the parent still lends its layout params, and it must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_press_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPressPortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.iv_shared;
      ImageView ivShared = ViewBindings.findChildViewById(rootView, id);
      if (ivShared == null) {
        break missingId;
      }

      id = R.id.pdfview;
      PDFView pdfview = ViewBindings.findChildViewById(rootView, id);
      if (pdfview == null) {
        break missingId;
      }

      id = R.id.rl_port_null;
      RelativeLayout rlPortNull = ViewBindings.findChildViewById(rootView, id);
      if (rlPortNull == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityPressPortBinding((LinearLayout) rootView, imBack, ivShared, pdfview,
          rlPortNull);
    }
    // Turns the failed id into its full resource name, of the form package:id/im_back when the
    // back button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
