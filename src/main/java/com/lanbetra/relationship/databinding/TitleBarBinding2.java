/*
 * Concrete data binding for a title bar with a back image, a scrolling title text and a divider
 * line, passing its root ConstraintLayout up to AbstractTitleBarBinding as well. The constructor
 * maps four slots, clears the root layout's tag, registers the binding and schedules one rebind.
 * executeBindings has nothing to set and only clears the dirty flag.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.view.MarqueeText;

public class TitleBarBinding2 extends AbstractTitleBarBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_back_img, 1);
		sViewsWithIds.put(R.id.title_content_text, 2);
		sViewsWithIds.put(R.id.title_line, 3);
	}

	public TitleBarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private TitleBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The root from slot 0 is handed to the superclass here rather than kept in a field of
		// this class.
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (MarqueeText) bindings[2]
			, (View) bindings[3]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			);
		// Clears the lookup tag on rootLayout before setRootTag registers this binding on root.
		this.rootLayout.setTag(null);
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
