/*
 * Concrete data binding for the list-and-next-button layout, with no variables or expressions to
 * bind. The constructor maps the view tree into three slots, passes the list and button up to
 * RecyclerNextButtonBinding, and then marks itself dirty so one rebind is scheduled.
 * executeBindings only clears that flag.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;

public class RecyclerNextFooterBinding extends RecyclerNextButtonBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so ids
		// start at 1.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recyclerView, 1);
		sViewsWithIds.put(R.id.stvBtnNext, 2);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout root;

	public RecyclerNextFooterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks root and fills an array of 3: index 0 holds the root view, indices 1
		// and 2 come from the id table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private RecyclerNextFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[1]
			, (SuperTextView) bindings[2]
			);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the root's tag now that lookup is done, then setRootTag ties this binding to root
		// so it can be retrieved from the view.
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
