/*
 * Exposes typed references to an invitation-code panel, covering code entry, close, copy and
 * binding actions and the shown code. A subclass passes the panel's views to the protected
 * constructor, which hands the root and binding component to ViewDataBinding and then stores the
 * views that callers use in final public fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lihang.ShadowLayout;

public abstract class InvitationCodeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etCode;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final ShadowLayout slWechatInvitation;

    @NonNull
    public final SuperTextView stvBinding;

    @NonNull
    public final SuperTextView stvCopy;

    @NonNull
    public final AppCompatTextView tvCode;

    /**
     * InvitationBindingImpl passes slots in exactly this parameter order. Neighbours such as
     * slBinding and slWechatInvitation share a type, so reordering either side compiles but mixes
     * up views.
     */
    protected InvitationCodeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText etCode, AppCompatImageView imgClose, ShadowLayout slBinding, ShadowLayout slWechatInvitation, SuperTextView stvBinding, SuperTextView stvCopy, AppCompatTextView tvCode, AppCompatTextView tvInvitationCode, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.imgClose = imgClose;
        this.slWechatInvitation = slWechatInvitation;
        this.stvCopy = stvCopy;
        this.stvBinding = stvBinding;
        this.tvCode = tvCode;
    }

}
