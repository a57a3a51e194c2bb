/*
 * Binds the item_lishi_data layout to typed fields: the root LinearLayout, three nested
 * LinearLayouts and six TextViews. inflate always goes through bind, which checks nine ids in a
 * fixed order. bind builds the instance only once all nine are found; otherwise it throws, naming
 * the first id that is absent. Every field is final, so a binding keeps pointing at the same views
 * for as long as it lives.
 */
package com.talvevan.gaspress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvevan.gaspress.R;

public final class ItemLishiDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLlTime;

  @NonNull
  public final LinearLayout llBianhao;

  @NonNull
  public final LinearLayout llTongdao;

  @NonNull
  public final TextView tvGuanName;

  @NonNull
  public final TextView tvItemAdress;

  @NonNull
  public final TextView tvItemBianhao;

  @NonNull
  public final TextView tvItemState;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTongdao;

  /**
   * Private, so the only route to an instance is bind, which has already checked that each of the
   * nine views is non-null.
   */
  private ItemLishiDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLlTime,
      @NonNull LinearLayout llBianhao, @NonNull LinearLayout llTongdao,
      @NonNull TextView tvGuanName, @NonNull TextView tvItemAdress,
      @NonNull TextView tvItemBianhao, @NonNull TextView tvItemState, @NonNull TextView tvItemTime,
      @NonNull TextView tvItemTongdao) {
    this.rootView = rootView;
    this.itemLlTime = itemLlTime;
    this.llBianhao = llBianhao;
    this.llTongdao = llTongdao;
    this.tvGuanName = tvGuanName;
    this.tvItemAdress = tvItemAdress;
    this.tvItemBianhao = tvItemBianhao;
    this.tvItemState = tvItemState;
    this.tvItemTime = tvItemTime;
    this.tvItemTongdao = tvItemTongdao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLishiDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build layout params
    // against, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLishiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, never to attach; adding the view happens
    // separately below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_lishi_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLishiDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several are missing: if
      // item_ll_time and tv_item_state are both absent, only item_ll_time is reported.
      id = R.id.item_ll_time;
      LinearLayout itemLlTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLlTime == null) {
        break missingId;
      }

      id = R.id.ll_bianhao;
      LinearLayout llBianhao = ViewBindings.findChildViewById(rootView, id);
      if (llBianhao == null) {
        break missingId;
      }

      id = R.id.ll_tongdao;
      LinearLayout llTongdao = ViewBindings.findChildViewById(rootView, id);
      if (llTongdao == null) {
        break missingId;
      }

      id = R.id.tv_guan_name;
      TextView tvGuanName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanName == null) {
        break missingId;
      }

      id = R.id.tv_item_adress;
      TextView tvItemAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdress == null) {
        break missingId;
      }

      id = R.id.tv_item_bianhao;
      TextView tvItemBianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBianhao == null) {
        break missingId;
      }

      id = R.id.tv_item_state;
      TextView tvItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemState == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_tongdao;
      TextView tvItemTongdao = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTongdao == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast requires the layout root to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new ItemLishiDataBinding((LinearLayout) rootView, itemLlTime, llBianhao, llTongdao,
          tvGuanName, tvItemAdress, tvItemBianhao, tvItemState, tvItemTime, tvItemTongdao);
    }
    // id still holds the value from the failed step, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
