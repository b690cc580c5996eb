/*
 * Inflates or wraps a FrameLayout that contains one InviteAPartnerView, and exposes that view
 * alongside the root. inflate creates the view tree and delegates to bind, which looks up the
 * required child and throws if it is absent.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.custom.InviteAPartnerView;

public final class DegreeAnswerBottomBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final InviteAPartnerView invitePartnerView;

  private DegreeAnswerBottomBinding(@NonNull FrameLayout rootLayout,
      @NonNull InviteAPartnerView invitePartnerView) {
    this.rootLayout = rootLayout;
    this.invitePartnerView = invitePartnerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DegreeAnswerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_degree_answer_complete_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DegreeAnswerBottomBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding the missing view's id, which
    // becomes the exception message.
    missingId: {
      id = R.id.inviteAPartnerView;
      InviteAPartnerView invitePartnerView = rootView.findViewById(id);
      if (invitePartnerView == null) {
        break missingId;
      }

      return new DegreeAnswerBottomBinding((FrameLayout) rootView, invitePartnerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
