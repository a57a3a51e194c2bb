/*
 * Binds the input_pipe_list layout to typed fields: its root LinearLayout plus five required
 * children (two EditTexts, an ImageView, a Spinner and a TextView). Both inflate overloads end in
 * bind, which resolves every child by id. bind either returns an instance with all fields set or
 * throws, so callers never see a binding with a null field. The fields are final and only
 * reference views inside the one inflated hierarchy.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

public final class InputPipeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiameter;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final Spinner spinnerUnit;

  @NonNull
  public final TextView tvDefaultUnit;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private InputPipeListBinding(@NonNull LinearLayout rootView, @NonNull EditText etDiameter,
      @NonNull EditText etLength, @NonNull ImageView ivDelete, @NonNull Spinner spinnerUnit,
      @NonNull TextView tvDefaultUnit) {
    this.rootView = rootView;
    this.etDiameter = etDiameter;
    this.etLength = etLength;
    this.ivDelete = ivDelete;
    this.spinnerUnit = spinnerUnit;
    this.tvDefaultUnit = tvDefaultUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPipeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.input_pipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPipeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_diameter;
      EditText etDiameter = ViewBindings.findChildViewById(rootView, id);
      if (etDiameter == null) {
        break missingId;
      }

      id = R.id.et_length;
      EditText etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.spinner_unit;
      Spinner spinnerUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnit == null) {
        break missingId;
      }

      id = R.id.tv_default_unit;
      TextView tvDefaultUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new InputPipeListBinding((LinearLayout) rootView, etDiameter, etLength, ivDelete,
          spinnerUnit, tvDefaultUnit);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, a missing
    // et_length puts its resource name in the message, and the children already found are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
