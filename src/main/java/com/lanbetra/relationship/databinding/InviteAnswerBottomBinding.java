/*
 * Looks up the answer-bottom layout's views by id. The views live in a LinearLayoutCompat root.
 * inflate builds the view tree and hands it to bind. bind checks that both required views exist
 * and wraps the root, or throws naming the first id it could not find.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.custom.InviteAPartnerView;

public final class InviteAnswerBottomBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final InviteAPartnerView inviteAPartnerView;

  /**
   * The root must be the same view bind received, cast to LinearLayoutCompat.
   */
  private InviteAnswerBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InviteAPartnerView inviteAPartnerView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.inviteAPartnerView = inviteAPartnerView;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteAnswerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_view_game_answer_bottom, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteAnswerBottomBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message
    int id;
    // Each lookup sets id first, so a break leaves id holding the missing view. If
    // inviteAPartnerView is absent, the error names R.id.inviteAPartnerView, and tvTitle is never
    // searched.
    missingId: {
      id = R.id.inviteAPartnerView;
      InviteAPartnerView inviteAPartnerView = rootView.findViewById(id);
      if (inviteAPartnerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new InviteAnswerBottomBinding((LinearLayoutCompat) rootView, inviteAPartnerView,
          tvTitle);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
