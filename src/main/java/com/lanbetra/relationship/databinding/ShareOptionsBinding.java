/*
 * Concrete data binding for a share options layout holding three clickable rows and no bound
 * variables. The constructor maps four slots, slot 0 being the ConstraintLayout root and slots 1
 * to 3 the rows from the id table. It passes the rows to AbstractShareOptionsBinding and schedules
 * a single rebind, and executeBindings only clears the dirty flag.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;

public class ShareOptionsBinding extends AbstractShareOptionsBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.llSavePicture, 1);
		sViewsWithIds.put(R.id.llWechat, 2);
		sViewsWithIds.put(R.id.llWechatMoments, 3);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout root;

	public ShareOptionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size 4 covers the root at 0 and the three table slots; a row added to the
		// table needs this count raised to match.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ShareOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayoutCompat) bindings[1]
			, (LinearLayoutCompat) bindings[2]
			, (LinearLayoutCompat) bindings[3]
			);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero flag means a rebind is still owed, so this stays true from construction
			// until the scheduled executeBindings has run.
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
