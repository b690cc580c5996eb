/*
 * Concrete data binding for a splash page layout with a full background image, back image, skip
 * button, title, progress view and a pager, none of them bound to variables. The constructor maps
 * seven slots from the id table and passes them to AbstractSplashPageBinding in its parameter
 * order. After clearing the root tag and registering the binding on the root, it schedules one
 * rebind, whose executeBindings only resets the flags.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.NoScrollViewPager;

public class SplashPageBinding extends AbstractSplashPageBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imgFullBg, 1);
		sViewsWithIds.put(R.id.imgBack, 2);
		sViewsWithIds.put(R.id.tvBtnSkip, 3);
		sViewsWithIds.put(R.id.tvTitle, 4);
		sViewsWithIds.put(R.id.jpvProgress, 5);
		sViewsWithIds.put(R.id.viewPager, 6);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout root;

	public SplashPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private SplashPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order matters: imgBack (slot 2) goes in before imgFullBg (slot 1), and the skip button
		// (slot 3) before the title (slot 4); swapping them would hand each view to the other
		// parameter.
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[2]
			, (AppCompatImageView) bindings[1]
			, (JProgressView) bindings[5]
			, (AppCompatTextView) bindings[3]
			, (AppCompatTextView) bindings[4]
			, (NoScrollViewPager) bindings[6]
			);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces rather than ORs the flags, so the all-ones start value drops to the
				// single bit 0x1 before rebinding.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
