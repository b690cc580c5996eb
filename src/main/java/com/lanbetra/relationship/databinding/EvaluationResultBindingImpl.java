/*
 * Builds an EvaluationResultBinding from the inflated evaluation result layout. mapBindings walks
 * the tree once into a fifteen-slot array: slot 0 is the root FrameLayout and slots 1 to 14 are
 * the ids in the static table. The private constructor casts each slot to the type the superclass
 * constructor expects, clears the root tag, registers the binding on the root and queues a first
 * rebind. The only mutable state is mDirtyFlags, guarded by the instance lock: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings tests it.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class EvaluationResultBindingImpl extends EvaluationResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot the view lands in, and the casts below rely on these numbers.
        // For example, radarChart is slot 6, so bindings[6] is cast to RadarChart. If a number
        // changes without the matching cast, construction fails with a ClassCastException or hands
        // over the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_vt_start_20, 1);
        sViewsWithIds.put(R.id.gl_vt_end_20, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rivImgBg, 4);
        sViewsWithIds.put(R.id.tvEvaluationResults, 5);
        sViewsWithIds.put(R.id.radarChart, 6);
        sViewsWithIds.put(R.id.rtlvIntimacies, 7);
        sViewsWithIds.put(R.id.rtlvScenarioCycle, 8);
        sViewsWithIds.put(R.id.rtlvAffectiveState, 9);
        sViewsWithIds.put(R.id.rtlvTarget, 10);
        sViewsWithIds.put(R.id.rtlvDegreeOfUnderstanding, 11);
        sViewsWithIds.put(R.id.imgAchieveGoals, 12);
        sViewsWithIds.put(R.id.imgPlan, 13);
        sViewsWithIds.put(R.id.lottieAnimationView, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public EvaluationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one root slot plus the fourteen mapped ids; adding an id to the table needs this
        // count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EvaluationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The guidelines come as
        // slots 2 then 1, the images as 12 and 13, and the five PersonalTailorLinearVtView rows as
        // 9, 11, 7, 8, 10, so bindings[9] becomes rtlvAffectiveState.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.lanbetra.relationship.view.custom.PersonalTailorLinearVtView) bindings[9]
            , (com.lanbetra.relationship.view.custom.PersonalTailorLinearVtView) bindings[11]
            , (com.lanbetra.relationship.view.custom.PersonalTailorLinearVtView) bindings[7]
            , (com.lanbetra.relationship.view.custom.PersonalTailorLinearVtView) bindings[8]
            , (com.lanbetra.relationship.view.custom.PersonalTailorLinearVtView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root tag has served mapBindings and is cleared; setRootTag then links this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so its first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no expressions to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing triggers a rebind.
        return false;
    }
}
