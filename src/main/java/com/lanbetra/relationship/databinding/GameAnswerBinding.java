/*
 * Binds a game answer layout whose root is a ShadowLayout containing one text view. inflate builds
 * the tree, and bind looks up tvContent by id and throws a NullPointerException naming that id if
 * it is absent. The same root object is stored both as rootView and as shadowLayout.
 */
package com.lanbetra.relationship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.relationship.R;

public final class GameAnswerBinding {
    @NonNull
    private final com.lihang.ShadowLayout rootView;

    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;

    private GameAnswerBinding(@NonNull com.lihang.ShadowLayout rootView,
                              @NonNull com.lihang.ShadowLayout shadowLayout, @NonNull androidx.appcompat.widget.AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.shadowLayout = shadowLayout;
        this.tvContent = tvContent;
    }

    @NonNull
    public com.lihang.ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameAnswerBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so attaching stays optional; with attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.layout_view_game_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameAnswerBinding bind(@NonNull View rootView) {
        // The root itself is the shadow layout, and the cast throws ClassCastException if the
        // layout root is another type.
        com.lihang.ShadowLayout shadowLayout = (com.lihang.ShadowLayout) rootView;

        int id;
        missingId:
        {
            // tvContent is the only required child; if findViewById returns null, the break skips
            // to the error below with id still set.
            id = R.id.tvContent;
            androidx.appcompat.widget.AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // rootView and shadowLayout are the same instance.
            return new GameAnswerBinding((com.lihang.ShadowLayout) rootView, shadowLayout, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
