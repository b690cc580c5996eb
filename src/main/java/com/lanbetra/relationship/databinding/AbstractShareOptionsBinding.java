/*
 * Exposes the three share-target rows of a share panel as public final fields, which a subclass
 * sets once through the constructor.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractShareOptionsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat shareWeChat;
    @NonNull
    public final LinearLayoutCompat shareMoments;
    @NonNull
    public final LinearLayoutCompat shareQq;

    /**
     * The rows arrive already looked up; the base class keeps the component, the root and the
     * observed field count.
     */
    protected AbstractShareOptionsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat shareWeChat, LinearLayoutCompat shareMoments, LinearLayoutCompat shareQq) {
        super(bindingComponent, root, localFieldCount);
        this.shareWeChat = shareWeChat;
        this.shareMoments = shareMoments;
        this.shareQq = shareQq;
    }
}
