/*
 * Binds the phone-login screen through data binding and wires four clickable views to
 * PositionClickListener objects that call back into onItemClick, which forwards each click to the
 * current ClickHandler. The static tables describe 17 slots: two included layouts land in slots 6
 * and 7, nine plain ids fill slots 8 to 16, and slots 1 to 5, listed in neither table, are the
 * views whose tags the constructor clears. The constructor passes the slots up to
 * PhoneLoginBinding, creates the listeners and calls invalidateAll, so the first executeBindings
 * installs the listeners and then runs both included bindings.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.coorchice.library.SuperTextView;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.activity.user.PhoneLoginActivity;
import com.lanbetra.relationship.listener.click.PositionClickListener;

public class PhoneLoginBinding2 extends PhoneLoginBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17 slots. The first setIncludes places layout_login_privacy_view directly
        // under the root (slot 0) and stores its binding in slot 6; the second places
        // layout_login_third_view inside the view at slot 4 and stores its binding in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
            , new String[] {"layout_login_privacy_view"}
            , new int[] {6}
            , new int[] {R.layout.layout_login_privacy_view});
        sIncludes.setIncludes(4
            , new String[] {"layout_login_third_view"}
            , new int[] {7}
            , new int[] {R.layout.layout_login_third_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_vt_start_32, 8);
        sViewsWithIds.put(R.id.gl_vt_end_32, 9);
        sViewsWithIds.put(R.id.id_phone_login_tip, 10);
        sViewsWithIds.put(R.id.tvNewUserTip, 11);
        sViewsWithIds.put(R.id.id_phone_input_view, 12);
        sViewsWithIds.put(R.id.id_input_phone_edit, 13);
        sViewsWithIds.put(R.id.idLoginImgTip, 14);
        sViewsWithIds.put(R.id.tvNoLogin, 15);
        sViewsWithIds.put(R.id.tvContactCustomerService, 16);
    }
    /**
     * Bit 0x8 means the click listeners must be installed and bit 0x4 means the handler changed.
     * Starting at -1 leaves every bit set until invalidateAll assigns 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootView;
    // listeners
    private final View.OnClickListener mOnClickListener4;
    private final View.OnClickListener mOnClickListener2;
    private final View.OnClickListener mOnClickListener3;
    private final View.OnClickListener mOnClickListener1;

    public PhoneLoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PhoneLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (TextView) bindings[2]
            , (EditText) bindings[13]
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[14]
            , (AbstractPrivacyAgreementBinding) bindings[6]
            , (SuperTextView) bindings[3]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[10]
            , (FourImageBinding) bindings[7]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[15]
            );
        this.sendCodeText.setTag(null);
        this.clearIcon.setTag(null);
        this.loginButton.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.agreementText.setTag(null);
        this.contentLayout.setTag(null);

        setRootTag(root);
        // listeners
        mOnClickListener4 = new PositionClickListener(this, 4);
        mOnClickListener2 = new PositionClickListener(this, 2);
        mOnClickListener3 = new PositionClickListener(this, 3);
        mOnClickListener1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The two included bindings get the same lifecycle owner as the outer binding, so they
        // share the screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        thirdPartyLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable PhoneLoginActivity.ClickHandler ViewModel) {
        // The listeners read this field on every click, so a new handler takes effect at once
        // without installing the listeners again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // All four cases forward in the same way; passing view lets the handler tell which control
        // was clicked. While no handler is set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // The field is read once into a local, so the null check and the call use the same
                // reference even if setViewModel replaces it in between.
                PhoneLoginActivity.ClickHandler viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 2: {
                PhoneLoginActivity.ClickHandler viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 3: {
                PhoneLoginActivity.ClickHandler viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 4: {
                PhoneLoginActivity.ClickHandler viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set while binding runs
            // stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a pass after invalidateAll installs the listeners. A pass caused by setViewModel
        // alone (0x4) skips this, which is enough because the listeners look up mViewModel when
        // clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.sendCodeText.setOnClickListener(mOnClickListener2);
            this.clearIcon.setOnClickListener(mOnClickListener1);
            this.loginButton.setOnClickListener(mOnClickListener3);
            this.agreementText.setOnClickListener(mOnClickListener4);
        }
        // Runs the included bindings on every pass, whatever the outer flags were.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(thirdPartyLogin);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so any pending 0x4 is replaced. The
                // invalidation then spreads to both included bindings before a rebind is
                // requested.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        thirdPartyLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or either included binding still has flags set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (thirdPartyLogin.hasPendingBindings()) {
            return true;
        }
        return false;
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
