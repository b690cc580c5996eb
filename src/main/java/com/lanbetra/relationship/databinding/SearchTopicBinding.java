/*
 * Concrete data binding for the topic search screen that wires the back image and search button to
 * a click handler variable. The constructor maps nine slots, creates one PositionClickListener per
 * clickable view and invalidates, so the first executeBindings attaches them. A click comes back
 * through onItemClick, which forwards the view to whatever handler is set at that moment. Changing
 * the handler later therefore needs no listener rebind.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.activity.search.SearchTopicDialogueActivity;
import com.lanbetra.relationship.listener.click.PositionClickListener;
import com.lihang.ShadowLayout;

public class SearchTopicBinding extends AbstractSearchTopicBinding implements PositionClickListener.ClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 1 and 2 are backImage and searchButton, which are found by binding tag rather than by id.
		sViewsWithIds.put(R.id.gl_vt_start_20, 3);
		sViewsWithIds.put(R.id.gl_vt_end_20, 4);
		sViewsWithIds.put(R.id.slBg, 5);
		sViewsWithIds.put(R.id.tvKMPSearch, 6);
		sViewsWithIds.put(R.id.keyWordRv, 7);
		sViewsWithIds.put(R.id.resultRv, 8);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout root;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback1;
	@Nullable
	private final android.view.View.OnClickListener mCallback2;

	public SearchTopicBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private SearchTopicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order: the end guideline (slot
		// 4) comes before the start guideline (slot 3).
		super(bindingComponent, root, 0
			, (Guideline) bindings[4]
			, (Guideline) bindings[3]
			, (AppCompatImageView) bindings[1]
			, (RecyclerView) bindings[7]
			, (RecyclerView) bindings[8]
			, (ShadowLayout) bindings[5]
			, (AppCompatEditText) bindings[6]
			, (AppCompatTextView) bindings[2]
			);
		// backImage and searchButton were found by their binding tags, so those tags are cleared
		// like the root's.
		this.backImage.setTag(null);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.searchButton.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new PositionClickListener(this, 1);
		// This listener carries source id 2 for the search button, as the one above carries 1 for
		// the back image; onItemClick switches on these ids.
		mCallback2 = new PositionClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x2 is the full-invalidate flag that executeBindings checks before setting
				// the click listeners; bit 0x1 belongs to clickHandler.
				mDirtyFlags = 0x2L;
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
	public void setHandler(@Nullable SearchTopicDialogueActivity.ClickHandler clickHandler) {
		// Stores the handler, sets its dirty bit and notifies observers of property id 1 before
		// scheduling a rebind; since executeBindings acts only on 0x2, the new handler is picked
		// up at the next click.
		this.clickHandler = clickHandler;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are copied and cleared under the lock, so changes made while bindings run are
			// kept for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Listeners are attached on a full invalidate, such as the first pass after construction.
		if ((dirtyFlags & 0x2L) != 0) {

			this.backImage.setOnClickListener(mCallback1);
			this.searchButton.setOnClickListener(mCallback2);
		}
	}
	// callback impls
	@Override
	public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		boolean handlerNotNull = false;
		// Read once into a local so a concurrent setHandler cannot turn it null between the
		// check and the call.
		SearchTopicDialogueActivity.ClickHandler handler = clickHandler;

		// Both sources call the same handler method with the clicked view; a null handler or an id
		// other than 1 or 2 does nothing.
		switch(sourceId) {
			case 1: {
				// handler != null
				handlerNotNull = (handler) != (null);
				if (handlerNotNull) {


					handler.onClick(callbackArg_0);
				}
				break;
			}
			case 2: {
				// handler != null
				handlerNotNull = (handler) != (null);
				if (handlerNotNull) {


					handler.onClick(callbackArg_0);
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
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
