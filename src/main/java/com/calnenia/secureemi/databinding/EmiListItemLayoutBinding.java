/*
 * View binding for one row of emi_list_item_layout, holding the four TextViews for amount, pay
 * date, payment mode and remark. inflate builds the row, optionally adds it to a parent, and then
 * hands it to bind. bind finds each child by id and passes them with the LinearLayout root to the
 * private constructor. A missing child stops bind at the first absent id, in the order amountTv,
 * payDateTv, paymentModeTv, remarkTv. bind then throws a NullPointerException naming that id, so a
 * half-built binding never exists.
 */
package com.calnenia.secureemi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnenia.secureemi.R;

/**
 * Binds the views of emi_list_item_layout. The root is a LinearLayout.
 */
public final class EmiListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView payDateTv;

  @NonNull
  public final TextView paymentModeTv;

  @NonNull
  public final TextView remarkTv;

  private EmiListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView payDateTv, @NonNull TextView paymentModeTv, @NonNull TextView remarkTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.payDateTv = payDateTv;
    this.paymentModeTv = paymentModeTv;
    this.remarkTv = remarkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmiListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so that the parent's LayoutParams type is used, but it
    // is never attached here. Attaching is left to attachToParent, which keeps the row from being
    // added twice.
    View root = inflater.inflate(R.layout.emi_list_item_layout, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmiListItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The checks run in field order, and the first null breaks out with id still holding that
    // view's id.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.payDateTv;
      TextView payDateTv = ViewBindings.findChildViewById(rootView, id);
      if (payDateTv == null) {
        break missingId;
      }

      id = R.id.paymentModeTv;
      TextView paymentModeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeTv == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, whatever its children are.
      return new EmiListItemLayoutBinding((LinearLayout) rootView, amountTv, payDateTv,
          paymentModeTv, remarkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
