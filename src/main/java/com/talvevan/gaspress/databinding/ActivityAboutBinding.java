/*
 * Inflates the activity_about layout and binds its root LinearLayout and four required child views
 * into final fields, so callers reach them without further lookups. Either inflate overload
 * inflates detached, optionally attaches the root to a parent, then hands the root to bind. bind
 * looks each ID up in alphabetical order and throws on the first one absent, so an instance exists
 * only when all four views were found.
 */
package com.talvevan.gaspress.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.talvevan.gaspress.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivApp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivApp, @NonNull ImageView ivBack,
      @NonNull TextView tvSearchTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivApp = ivApp;
    this.ivBack = ivBack;
    this.tvSearchTitle = tvSearchTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout's own root rather
    // than the parent, which bind needs; the parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the one-argument overload passes null
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing; the return inside runs only when all four lookups succeed.
    missingId: {
      id = R.id.iv_app;
      ShapeableImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityAboutBinding((LinearLayout) rootView, ivApp, ivBack, tvSearchTitle,
          tvVersion);
    }
    // getResourceName turns the integer id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
