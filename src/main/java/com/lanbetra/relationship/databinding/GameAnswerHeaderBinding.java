/*
 * Gives typed access to the views of the game answer header layout without any data binding
 * expressions. inflate builds the layout unattached, adds it to the parent if asked, and hands the
 * layout's own root to bind. bind looks up 23 views by id in a fixed order and builds the holder
 * only when all of them are found; otherwise it throws, naming the first id that failed. The
 * holder exposes the ConstraintLayout root through getRoot and 16 of the looked-up views as public
 * final fields, which are fixed for its lifetime.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GameAnswerHeaderBinding {
    /**
     * The view bind received, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names differ from the layout ids they come from. This one is the view with
     * R.id.civImgEnd, and each field below names its own id.
     */
    @NonNull
    public final CircleImageView avatarEnd;

    /**
     * From R.id.civImgStart.
     */
    @NonNull
    public final CircleImageView avatarStart;

    /**
     * From R.id.civImgTransportEnd.
     */
    @NonNull
    public final CircleImageView transportAvatarEnd;

    /**
     * From R.id.civImgTransportStart.
     */
    @NonNull
    public final CircleImageView transportAvatarStart;

    /**
     * From R.id.imgBalance.
     */
    @NonNull
    public final AppCompatImageView balanceImage;

    /**
     * From R.id.imgBgEnd; R.id.imgBg is a different view.
     */
    @NonNull
    public final AppCompatImageView backgroundImageEnd;

    /**
     * From R.id.imgBgStart.
     */
    @NonNull
    public final AppCompatImageView backgroundImageStart;

    /**
     * From R.id.imgEndColouredRibbon.
     */
    @NonNull
    public final AppCompatImageView endRibbonImage;

    /**
     * From R.id.imgStartColouredRibbon.
     */
    @NonNull
    public final AppCompatImageView startRibbonImage;

    /**
     * From R.id.rivBgEnd.
     */
    @NonNull
    public final RoundedImageView backgroundRoundEnd;

    /**
     * From R.id.rivBgStart.
     */
    @NonNull
    public final RoundedImageView backgroundRoundStart;

    /**
     * From R.id.stvFractionEnd.
     */
    @NonNull
    public final SuperTextView fractionEnd;

    /**
     * From R.id.stvFractionStart.
     */
    @NonNull
    public final SuperTextView fractionStart;

    /**
     * From R.id.stvNameEnd.
     */
    @NonNull
    public final SuperTextView nameEnd;

    /**
     * From R.id.stvNameStart.
     */
    @NonNull
    public final SuperTextView nameStart;

    /**
     * From R.id.tvTitle; R.id.tvSubTitle and R.id.tvAnswer are separate text views.
     */
    @NonNull
    public final AppCompatTextView title;

    /**
     * Private, so instances come only from bind, which calls it only with non-null views. The
     * arguments follow the lookup order in bind.
     */
    private GameAnswerHeaderBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull CardView cardView, @NonNull CircleImageView avatarEnd,
                                    @NonNull CircleImageView avatarStart,
                                    @NonNull CircleImageView transportAvatarEnd,
                                    @NonNull CircleImageView transportAvatarStart,
                                    @NonNull Guideline endLoss, @NonNull Guideline startLoss,
                                    @NonNull AppCompatImageView balanceImage,
                                    @NonNull AppCompatImageView imgBg,
                                    @NonNull AppCompatImageView backgroundImageEnd,
                                    @NonNull AppCompatImageView backgroundImageStart,
                                    @NonNull AppCompatImageView endRibbonImage,
                                    @NonNull AppCompatImageView startRibbonImage,
                                    @NonNull RoundedImageView backgroundRoundEnd,
                                    @NonNull RoundedImageView backgroundRoundStart,
                                    @NonNull ShadowLayout shadowLayoutShare,
                                    @NonNull SuperTextView fractionEnd,
                                    @NonNull SuperTextView fractionStart,
                                    @NonNull SuperTextView nameEnd,
                                    @NonNull SuperTextView nameStart,
                                    @NonNull AppCompatTextView answerText,
                                    @NonNull AppCompatTextView subTitleText,
                                    @NonNull AppCompatTextView title) {
        // The root and the views with public fields are the holder's whole state, and none of them
        // change after these assignments.
        this.rootView = rootView;
        this.avatarEnd = avatarEnd;
        this.avatarStart = avatarStart;
        this.transportAvatarEnd = transportAvatarEnd;
        this.transportAvatarStart = transportAvatarStart;
        this.balanceImage = balanceImage;
        this.backgroundImageEnd = backgroundImageEnd;
        this.backgroundImageStart = backgroundImageStart;
        this.endRibbonImage = endRibbonImage;
        this.startRibbonImage = startRibbonImage;
        this.backgroundRoundEnd = backgroundRoundEnd;
        this.backgroundRoundStart = backgroundRoundStart;
        this.fractionEnd = fractionEnd;
        this.fractionStart = fractionStart;
        this.nameEnd = nameEnd;
        this.nameStart = nameStart;
        this.title = title;
    }

    /**
     * Returns the same ConstraintLayout that bind received. Callers attach it or use it as
     * content, and the public fields were found under it.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates layout_view_game_answer_header and binds it, giving the same result as calling bind
     * on a view inflated by hand.
     */
    @NonNull
    public static GameAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent's LayoutParams be generated while
        // keeping root as the layout's own top view. With true, inflate would return the parent,
        // and bind would search and cast the parent instead.
        View root = inflater.inflate(R.layout.layout_view_game_answer_header, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the inflated root of this layout, or a ConstraintLayout containing all 23
     * ids. findViewById searches depth-first through nested children, so an id repeated in an
     * included layout resolves to the first match.
     */
    @NonNull
    public static GameAnswerHeaderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        {
            // id is set before every lookup, so when findViewById returns null the throw below
            // still holds the id that failed.
            id = R.id.cardView;

            CardView cardView = rootView.findViewById(id);
            if (cardView != null) {
                // Lookup order decides which id is reported when several views are missing. For
                // example, with both civImgEnd and tvTitle absent, the message names civImgEnd.
                id = R.id.civImgEnd;

                CircleImageView avatarEnd = rootView.findViewById(id);
                if (avatarEnd != null) {
                    id = R.id.civImgStart;

                    CircleImageView avatarStart = rootView.findViewById(id);
                    if (avatarStart != null) {
                        id = R.id.civImgTransportEnd;

                        CircleImageView transportAvatarEnd = rootView.findViewById(id);
                        if (transportAvatarEnd != null) {
                            id = R.id.civImgTransportStart;

                            CircleImageView transportAvatarStart = rootView.findViewById(id);
                            if (transportAvatarStart != null) {
                                // The two guidelines must be present for bind to succeed, like
                                // cardView, imgBg, shadowLayoutShare, tvAnswer and tvSubTitle,
                                // even though the holder keeps no field for them.
                                id = R.id.gl_vt_end_20;

                                Guideline endLoss = rootView.findViewById(id);
                                if (endLoss != null) {
                                    id = R.id.gl_vt_start_20;

                                    Guideline startLoss = rootView.findViewById(id);
                                    if (startLoss != null) {
                                        id = R.id.imgBalance;

                                        AppCompatImageView balanceImage = rootView.findViewById(id);
                                        if (balanceImage != null) {
                                            id = R.id.imgBg;

                                            AppCompatImageView imgBg = rootView.findViewById(id);
                                            if (imgBg != null) {
                                                id = R.id.imgBgEnd;

                                                // The end and start background images are both
                                                // AppCompatImageView. Swapping their ids in the
                                                // layout would swap the fields without any error.
                                                AppCompatImageView backgroundImageEnd = rootView.findViewById(id);
                                                if (backgroundImageEnd != null) {
                                                    id = R.id.imgBgStart;

                                                    AppCompatImageView backgroundImageStart = rootView.findViewById(id);
                                                    if (backgroundImageStart != null) {
                                                        id = R.id.imgEndColouredRibbon;

                                                        AppCompatImageView endRibbonImage = rootView.findViewById(id);
                                                        if (endRibbonImage != null) {
                                                            id = R.id.imgStartColouredRibbon;

                                                            AppCompatImageView startRibbonImage = rootView.findViewById(id);
                                                            if (startRibbonImage != null) {
                                                                id = R.id.rivBgEnd;

                                                                // RoundedImageView and CircleImageView come from
                                                                // external libraries, and the layout must declare
                                                                // those same classes for the implicit casts in these
                                                                // lookups.
                                                                RoundedImageView backgroundRoundEnd = rootView.findViewById(id);
                                                                if (backgroundRoundEnd != null) {
                                                                    id = R.id.rivBgStart;

                                                                    RoundedImageView backgroundRoundStart = rootView.findViewById(id);
                                                                    if (backgroundRoundStart != null) {
                                                                        id = R.id.shadowLayoutShare;

                                                                        ShadowLayout shadowLayoutShare = rootView.findViewById(id);
                                                                        if (shadowLayoutShare != null) {
                                                                            id = R.id.stvFractionEnd;

                                                                            // If a view with this id has another type, the
                                                                            // implicit cast throws ClassCastException rather
                                                                            // than reaching the NullPointerException below.
                                                                            SuperTextView fractionEnd = rootView.findViewById(id);
                                                                            if (fractionEnd != null) {
                                                                                id = R.id.stvFractionStart;

                                                                                SuperTextView fractionStart = rootView.findViewById(id);
                                                                                if (fractionStart != null) {
                                                                                    id = R.id.stvNameEnd;

                                                                                    SuperTextView nameEnd = rootView.findViewById(id);
                                                                                    if (nameEnd != null) {
                                                                                        id = R.id.stvNameStart;

                                                                                        SuperTextView nameStart = rootView.findViewById(id);
                                                                                        if (nameStart != null) {
                                                                                            id = R.id.tvAnswer;

                                                                                            AppCompatTextView answerText = rootView.findViewById(id);
                                                                                            if (answerText != null) {
                                                                                                id = R.id.tvSubTitle;

                                                                                                AppCompatTextView subTitleText = rootView.findViewById(id);
                                                                                                if (subTitleText != null) {
                                                                                                    id = R.id.tvTitle;

                                                                                                    AppCompatTextView title = rootView.findViewById(id);
                                                                                                    if (title != null) {
                                                                                                        // Reached only when all 23 lookups succeeded. The
                                                                                                        // cast needs the root itself to be a
                                                                                                        // ConstraintLayout, or it throws ClassCastException.
                                                                                                        return new GameAnswerHeaderBinding((ConstraintLayout) rootView,
                                                                                                                cardView, avatarEnd, avatarStart, transportAvatarEnd,
                                                                                                                transportAvatarStart, endLoss, startLoss, balanceImage,
                                                                                                                imgBg, backgroundImageEnd, backgroundImageStart,
                                                                                                                endRibbonImage, startRibbonImage, backgroundRoundEnd,
                                                                                                                backgroundRoundStart, shadowLayoutShare, fractionEnd,
                                                                                                                fractionStart, nameEnd, nameStart, answerText,
                                                                                                                subTitleText, title);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs when any lookup returned null. getResourceName turns the held id into a readable
        // name, so a missing title view is reported as the package name followed by :id/tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
