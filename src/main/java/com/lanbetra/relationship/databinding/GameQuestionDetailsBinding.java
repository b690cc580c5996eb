/*
 * Holds typed references to the views of the game question details layout, found by id rather than
 * through binding tags. inflate creates the layout detached and adds it to the parent only on
 * request, then hands it to bind. bind looks up thirteen child views in a fixed order, and the
 * first one missing aborts with a NullPointerException naming that resource. Only six of the views
 * are kept as fields; the others are checked for presence and then dropped.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.lanbetra.relationship.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GameQuestionDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final Group completeTheGameGroup;

  @NonNull
  public final Group mindGroup;

  @NonNull
  public final AppCompatTextView howDoYouDoItText;

  @NonNull
  public final AppCompatTextView mindContentText;

  @NonNull
  public final AppCompatTextView targetContentText;

  /**
   * Receives every view that was looked up, so the presence checks and this argument list match.
   * Only the root and the six public fields are stored; the icon, labels and line views are not
   * retained.
   */
  private GameQuestionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull Group completeTheGameGroup,
      @NonNull Group mindGroup, @NonNull AppCompatImageView mindIcon,
      @NonNull AppCompatTextView completeTheGameText, @NonNull AppCompatTextView howDoYouDoItText,
      @NonNull AppCompatTextView mindText, @NonNull AppCompatTextView mindContentText,
      @NonNull AppCompatTextView targetText, @NonNull AppCompatTextView targetContentText,
      @NonNull View lineOne, @NonNull View lineThree, @NonNull View lineTwo) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.completeTheGameGroup = completeTheGameGroup;
    this.mindGroup = mindGroup;
    this.howDoYouDoItText = howDoYouDoItText;
    this.mindContentText = mindContentText;
    this.targetContentText = targetContentText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent, when given, to build the root's layout
    // params, and the adding is done separately below.
    View root = inflater.inflate(R.layout.layout_view_game_question_details_content, parent, false);
    if (attachToParent) {
      // parent is nullable, so passing attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameQuestionDetailsBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id.
    // The return inside runs only when all thirteen lookups succeed.
    missingId: {
      id = R.id.civImg;
      CircleImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.groupCompleteTheGameAndCheckTheAnswer;
      Group completeTheGameGroup = rootView.findViewById(id);
      if (completeTheGameGroup == null) {
        break missingId;
      }

      id = R.id.groupMind;
      Group mindGroup = rootView.findViewById(id);
      if (mindGroup == null) {
        break missingId;
      }

      id = R.id.imgMind;
      AppCompatImageView mindIcon = rootView.findViewById(id);
      if (mindIcon == null) {
        break missingId;
      }

      id = R.id.tvCompleteTheGameAndCheckTheAnswer;
      AppCompatTextView completeTheGameText = rootView.findViewById(id);
      if (completeTheGameText == null) {
        break missingId;
      }

      id = R.id.tvHowDoYouDoIt;
      AppCompatTextView howDoYouDoItText = rootView.findViewById(id);
      if (howDoYouDoItText == null) {
        break missingId;
      }

      id = R.id.tvMind;
      AppCompatTextView mindText = rootView.findViewById(id);
      if (mindText == null) {
        break missingId;
      }

      id = R.id.tvMindContent;
      AppCompatTextView mindContentText = rootView.findViewById(id);
      if (mindContentText == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      AppCompatTextView targetText = rootView.findViewById(id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.tvTargetContent;
      AppCompatTextView targetContentText = rootView.findViewById(id);
      if (targetContentText == null) {
        break missingId;
      }

      id = R.id.viewLineOne;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.viewLineThree;
      View lineThree = rootView.findViewById(id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.viewLineTwo;
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new GameQuestionDetailsBinding((ConstraintLayout) rootView, avatarImage,
          completeTheGameGroup, mindGroup, mindIcon, completeTheGameText, howDoYouDoItText,
          mindText, mindContentText, targetText, targetContentText, lineOne, lineThree, lineTwo);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tvMind is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
