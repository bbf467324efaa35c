/*
 * View binding for activity_screen_reminder. inflate builds the view tree, and bind looks up the
 * three TextViews by id and passes them with the LinearLayout root to the private constructor.
 * After that every field is final and non-null, so callers read the views straight off the
 * binding. bind checks dealerName, then dealerNumber, then msgTitle, and stops at the first one it
 * cannot find. It then throws a NullPointerException that names that id.
 */
package com.calnenia.secureemi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnenia.secureemi.R;

/**
 * Binds the views of activity_screen_reminder. The root is a LinearLayout.
 */
public final class ActivityScreenReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final TextView dealerNumber;

  @NonNull
  public final TextView msgTitle;

  private ActivityScreenReminderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dealerName, @NonNull TextView dealerNumber, @NonNull TextView msgTitle) {
    this.rootView = rootView;
    this.dealerName = dealerName;
    this.dealerNumber = dealerNumber;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build the root's LayoutParams from, and the view
    // comes back unattached. The caller has to place it, for example with setContentView.
    return bind(inflater.inflate(R.layout.activity_screen_reminder, null, false));
  }

  @NonNull
  public static ActivityScreenReminderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup first stores its id in id, so the code after the block always knows which view
    // was missing when a break lands there.
    missingId: {
      id = R.id.dealerName;
      TextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.dealerNumber;
      TextView dealerNumber = ViewBindings.findChildViewById(rootView, id);
      if (dealerNumber == null) {
        break missingId;
      }

      id = R.id.msgTitle;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all three children are found.
      return new ActivityScreenReminderBinding((LinearLayout) rootView, dealerName, dealerNumber,
          msgTitle);
    }
    // getResourceName returns the full package:id/name form of the missing id, and that name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
