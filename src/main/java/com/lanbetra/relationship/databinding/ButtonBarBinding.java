/*
 * Looks up the delete and save buttons under a given root and returns them in a binding, or fails
 * with the name of the first view that is missing.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;

public final class ButtonBarBinding {
  @NonNull
  public final SuperTextView deleteButton;

  @NonNull
  public final SuperTextView saveButton;

  private ButtonBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SuperTextView deleteButton, @NonNull SuperTextView saveButton) {
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    // Holds the last looked-up id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete_button;
      SuperTextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      SuperTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, because any other view type makes this cast throw
      // ClassCastException.
      return new ButtonBarBinding((LinearLayoutCompat) rootView, deleteButton, saveButton);
    }
    // Example: if delete_button exists but save_button does not, id still holds R.id.save_button,
    // so that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
