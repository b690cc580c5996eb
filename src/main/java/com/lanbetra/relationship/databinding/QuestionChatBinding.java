/*
 * Binds a shareable question-and-answer screen to ProfileHeaderBinding's fields and drives an
 * included share-options layout together with it. The id table and include table give a 20-slot
 * map. Slot 1 is a footer layout that holds an include, bound into slot 2 as an
 * AbstractShareOptionsBinding; slot 0 is the root frame. Every lifecycle step is passed down to
 * includedBinding: setLifecycleOwner, invalidateAll and executeBindings call it too, and
 * hasPendingBindings counts its pending work. Apart from that, mDirtyFlags is cleared on each
 * rebind and set by invalidateAll.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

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

@SuppressWarnings("unchecked")
public class QuestionChatBinding extends ProfileHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 20 matches the slot count. The include entry says the view in slot 1 contains the
        // share-options layout, which mapBindings binds into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[] {"layout_view_common_share_bottom_navigation"}, new int[] {2}, new int[] { R.layout.layout_view_common_share_bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 19, after the root (0), the footer (1) and the include (2).
        sViewsWithIds.put(R.id.imgBgLayer, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.clContainer, 5);
        sViewsWithIds.put(R.id.imgBg, 6);
        sViewsWithIds.put(R.id.chat_view, 7);
        sViewsWithIds.put(R.id.question_item_img, 8);
        sViewsWithIds.put(R.id.question_title_txt, 9);
        sViewsWithIds.put(R.id.answer_me_header_img, 10);
        sViewsWithIds.put(R.id.answer_me_content_lly, 11);
        sViewsWithIds.put(R.id.answer_me_content_txt, 12);
        sViewsWithIds.put(R.id.me_answer_group, 13);
        sViewsWithIds.put(R.id.you_answer_group, 14);
        sViewsWithIds.put(R.id.answer_you_header_img, 15);
        sViewsWithIds.put(R.id.answer_you_content_lly, 16);
        sViewsWithIds.put(R.id.answer_you_content_txt, 17);
        sViewsWithIds.put(R.id.imgBgGray, 18);
        sViewsWithIds.put(R.id.tvAppName, 19);
    }

    /**
     * Starts all set; the constructor's invalidateAll reduces it to 0x2.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final LinearLayoutCompat footerLayout;

    // ----------------------------------------
    // 构建流程
    // ----------------------------------------
    public QuestionChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20
                , sIncludes, sViewsWithIds));
    }

    private QuestionChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot. The included binding from slot 2
        // goes to the superclass with the other views, in the superclass's parameter order.
        super(bindingComponent, root,1, (LinearLayoutCompat)bindings[11]
                , (AppCompatTextView)bindings[12]
                , (CircleImageView)bindings[10]
                , (LinearLayoutCompat)bindings[16]
                , (AppCompatTextView)bindings[17]
                , (CircleImageView)bindings[15]
                , (ConstraintLayout)bindings[7]
                , (ConstraintLayout)bindings[5]
                , (AppCompatImageView)bindings[4]
                , (RoundedImageView)bindings[6]
                , (RoundedImageView)bindings[18]
                , (AppCompatImageView)bindings[3]
                , (AbstractShareOptionsBinding)bindings[2]
                , (Group)bindings[13]
                , (RoundedImageView)bindings[8]
                , (AppCompatTextView)bindings[9]
                , (AppCompatTextView)bindings[19]
                , (Group)bindings[14]
        );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.footerLayout = (LinearLayoutCompat) bindings[1];
        // The footer is kept only to clear its mapping tag; it is the parent of the included
        // layout.
        this.footerLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    
    // ----------------------------------------
    // 重置处理
    // ----------------------------------------
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, so both parts of the screen
        // update together.
        executeBindingsOn(this.includedBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        // Invalidates the include first, so the scheduled rebind refreshes both bindings.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
