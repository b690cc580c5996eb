/*
 * Binds the relationship share screen, which includes a share-options bottom bar as a nested
 * binding. mapBindings fills 27 slots: the root, the included layout at slot 1 and 25 ID'd views,
 * all passed to the FriendListBinding superclass. This binding has no variables of its own. Its
 * lifecycle, pending, invalidate and execute methods therefore also pass through to the included
 * binding, keeping the two in step.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.relationship.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RelationshipShareBinding extends FriendListBinding{

    private static final ViewDataBinding.IncludedLayouts includeIds;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count. setIncludes records that the root (slot 0) directly contains
        // one include, inflated from the named layout and stored in slot 1.
        includeIds = new ViewDataBinding.IncludedLayouts(27);
        includeIds.setIncludes(0, new String[] {"layout_view_common_share_bottom_navigation"},
            new int[] {1}, new int[] {R.layout.layout_view_common_share_bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 26 hold the plain ID'd views; slot 1 stays reserved for the include.
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.clContainer, 3);
        sViewsWithIds.put(R.id.civCrownStart, 4);
        sViewsWithIds.put(R.id.civAvatarStart, 5);
        sViewsWithIds.put(R.id.imgShareAnd, 6);
        sViewsWithIds.put(R.id.civCrownEnd, 7);
        sViewsWithIds.put(R.id.civAvatarEnd, 8);
        sViewsWithIds.put(R.id.groupCrown, 9);
        sViewsWithIds.put(R.id.tvNickNameStart, 10);
        sViewsWithIds.put(R.id.tvNickNameEnd, 11);
        sViewsWithIds.put(R.id.viewLine, 12);
        sViewsWithIds.put(R.id.tvQA, 13);
        sViewsWithIds.put(R.id.imgBgQA, 14);
        sViewsWithIds.put(R.id.tvQAStart, 15);
        sViewsWithIds.put(R.id.tvQAEnd, 16);
        sViewsWithIds.put(R.id.tvConsecutiveDays, 17);
        sViewsWithIds.put(R.id.imgConsecutiveDays, 18);
        sViewsWithIds.put(R.id.tvConsecutiveDaysStart, 19);
        sViewsWithIds.put(R.id.tvConsecutiveDaysEnd, 20);
        sViewsWithIds.put(R.id.tvTeamGameWins, 21);
        sViewsWithIds.put(R.id.imgTeamGameWins, 22);
        sViewsWithIds.put(R.id.tvTeamGameWinsStart, 23);
        sViewsWithIds.put(R.id.tvTeamGameWinsEnd, 24);
        sViewsWithIds.put(R.id.imgBgGray, 25);
        sViewsWithIds.put(R.id.tvAppName, 26);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public RelationshipShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includeIds, sViewsWithIds));
    }
    private RelationshipShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // number_flags is 1 here, which reserves one local-field observer slot. The casts follow
        // the superclass constructor order, with slot 1 cast to AbstractShareOptionsBinding.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[8]
            , (CircleImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (Group) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (RoundedImageView) bindings[25]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[22]
            , (AbstractShareOptionsBinding) bindings[1]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[23]
            , (View) bindings[12]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Reads -1 until the constructor's invalidateAll sets it to 0x2; executeBindings clears it.
     */
    private long dirtyFlags = -1L;


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.bottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here, even when this binding's own
        // flags are clear.
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes a full refresh reach the bottom bar, not only
        // this binding.
        bottomNavigation.invalidateAll();
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(bottomNavigation);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field, so the reserved field slot never triggers a rebind.
        return false;
    }
}
