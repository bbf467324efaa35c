/*
 * Binds the views of the unlock-code popup layout to typed fields, so callers can reach the icon,
 * dialog, title, PIN entry and submit button without their own lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind can also be called directly on a root that is
 * already inflated. It looks up each child by id and builds an immutable holder. If a required
 * child is absent, no holder is built and the exception names that view's id.
 */
package com.calnenia.secureemi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.calnenia.secureemi.R;

/**
 * Every public field is final and set once in the constructor, so a binding always points at the
 * views of the one root it was built from.
 */
public final class LayoutUnlockdeCodePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final RelativeLayout layoutDialogContainer;

  @NonNull
  public final TextView mainTitletxt;

  @NonNull
  public final PinView pinview;

  @NonNull
  public final AppCompatButton submitUnlockCode;

  /**
   * Private, so instances only come from bind, which has already checked that each looked-up view
   * is non-null.
   */
  private LayoutUnlockdeCodePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageIcon, @NonNull ConstraintLayout layoutDialog,
      @NonNull RelativeLayout layoutDialogContainer, @NonNull TextView mainTitletxt,
      @NonNull PinView pinview, @NonNull AppCompatButton submitUnlockCode) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.layoutDialog = layoutDialog;
    this.layoutDialogContainer = layoutDialogContainer;
    this.mainTitletxt = mainTitletxt;
    this.pinview = pinview;
    this.submitUnlockCode = submitUnlockCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnlockdeCodePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnlockdeCodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches with addView below; a true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_unlockde_code_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnlockdeCodePopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      // The container field is the root itself, cast rather than looked up, so it can never be
      // missing; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutDialogContainer = (RelativeLayout) rootView;

      id = R.id.mainTitletxt;
      TextView mainTitletxt = ViewBindings.findChildViewById(rootView, id);
      if (mainTitletxt == null) {
        break missingId;
      }

      id = R.id.pinview;
      PinView pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.submit_unlock_code;
      AppCompatButton submitUnlockCode = ViewBindings.findChildViewById(rootView, id);
      if (submitUnlockCode == null) {
        break missingId;
      }

      return new LayoutUnlockdeCodePopupBinding((RelativeLayout) rootView, imageIcon, layoutDialog,
          layoutDialogContainer, mainTitletxt, pinview, submitUnlockCode);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if pinview is absent, the three earlier lookups passed and this gives pinview's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
