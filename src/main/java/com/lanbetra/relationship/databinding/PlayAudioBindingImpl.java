/*
 * Concrete binding for an audio-player layout. It looks up its fifteen id-mapped views once and
 * afterwards tracks only a dirty flag. mapBindings fills a 16-slot array, root at 0, which the
 * private constructor casts into PlayWaitViewBinding's parameters. No variables or observed fields
 * exist, so invalidateAll marks the binding dirty and executeBindings merely clears the mark.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.PlayWaitView;
import com.wang.avi.AVLoadingIndicatorView;

public class PlayAudioBindingImpl extends PlayWaitViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * -1 reads as fully dirty until the constructor's invalidateAll sets it to 1. It is guarded by
     * this instance's monitor.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps resource ids to slots 1 to 15. The constructor's casts depend on these numbers, for
        // example slot 13 as the SeekBar and slot 9 as the loading indicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_audio_bg_img, 1);
        sViewsWithIds.put(R.id.play_wait_view, 2);
        sViewsWithIds.put(R.id.audio_close_img, 3);
        sViewsWithIds.put(R.id.play_audio_course_txt, 4);
        sViewsWithIds.put(R.id.play_audio_course_tag_img, 5);
        sViewsWithIds.put(R.id.key_layout, 6);
        sViewsWithIds.put(R.id.play_audio_backward_img, 7);
        sViewsWithIds.put(R.id.play_audio_play_img, 8);
        sViewsWithIds.put(R.id.loading_view, 9);
        sViewsWithIds.put(R.id.play_audio_forward_img, 10);
        sViewsWithIds.put(R.id.play_audio_progress_lly, 11);
        sViewsWithIds.put(R.id.play_audio_position_txt, 12);
        sViewsWithIds.put(R.id.play_audio_progress, 13);
        sViewsWithIds.put(R.id.play_audio_duration_txt, 14);
        sViewsWithIds.put(R.id.group_id_layout, 15);
    }

    public PlayAudioBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one for the root.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PlayAudioBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not the slots: the close image at slot 3 comes
        // first and the PlayWaitView at slot 2 comes last.
        super(_bindingComponent, root, 0, (ImageView) bindings[3], (Group) bindings[15], (LinearLayout) bindings[6], (AVLoadingIndicatorView) bindings[9], (ImageView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[14], (ImageView) bindings[10], (ImageView) bindings[8], (TextView) bindings[12], (SeekBar) bindings[13], (RelativeLayout) bindings[11], (PlayWaitView) bindings[2]);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag((Object) null);
        setRootTag(root);
        // Ensures one binding pass is scheduled after the views are stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The layout binds no values, so resetting the flag is all that happens.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so this never asks for a rebind.
        return false;
    }
}
