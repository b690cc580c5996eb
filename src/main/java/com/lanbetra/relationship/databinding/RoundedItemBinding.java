/*
 * Concrete data binding for a rounded item layout with an image, a label image, a title and
 * content text, and no bound variables. The constructor gathers the views into five slots and
 * passes them to AbstractRoundedItemBinding in that class's parameter order, which is not slot
 * order. Dirty-flag handling only schedules and clears one rebind with nothing to set.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RoundedItemBinding extends AbstractRoundedItemBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.img, 1);
		sViewsWithIds.put(R.id.imgLabel, 2);
		sViewsWithIds.put(R.id.tvTitle, 3);
		sViewsWithIds.put(R.id.tvContent, 4);
	}
	// views
	@NonNull
	private final androidx.appcompat.widget.LinearLayoutCompat root;

	public RoundedItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private RoundedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 4 and 3 are swapped here: tvContent (slot 4) goes in before tvTitle (slot 3), so
		// editing either the table or this list means checking both.
		super(bindingComponent, root, 0
			, (RoundedImageView) bindings[1]
			, (AppCompatImageView) bindings[2]
			, (AppCompatTextView) bindings[4]
			, (AppCompatTextView) bindings[3]
			);
		this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
		// Sets the one dirty bit and requests a rebind; hasPendingBindings then reports true until
		// executeBindings runs and resets the flags to 0.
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
