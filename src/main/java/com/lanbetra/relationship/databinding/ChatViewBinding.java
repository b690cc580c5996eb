/*
 * Holds typed references to a chat screen's ChatView and tip text. The protected constructor
 * assigns both once, after ViewDataBinding has taken the root and binding component.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

public abstract class ChatViewBinding extends ViewDataBinding {

    @NonNull
    public final ChatView chatView;

    @NonNull
    public final TextView tvTip;

    protected ChatViewBinding(Object bindingComponent, View root, int localFieldCount, ChatView chatView, TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.chatView = chatView;
        this.tvTip = tvTip;
    }

}
