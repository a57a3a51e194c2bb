/*
 * Wraps the dialog_control layout, a RelativeLayout root holding three TextViews with ids cancel,
 * confirm and content_exit. inflate creates the tree and passes the root to bind, which looks the
 * ids up in that order and either builds the binding or throws naming the first absent id.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

/**
 * Syntetic binding class
 */
public final class DialogControlBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView contentExit;

  private DialogControlBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView contentExit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.contentExit = contentExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is then added after the parent's
   * existing children.
   */
  @NonNull
  public static DialogControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.dialog_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogControlBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view; with
    // confirm absent, for example, the message ends in id/confirm.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content_exit;
      TextView contentExit = ViewBindings.findChildViewById(rootView, id);
      if (contentExit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogControlBinding((RelativeLayout) rootView, cancel, confirm, contentExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
