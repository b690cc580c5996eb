/*
 * Declares the views of a topic search screen that callers use directly: a back image, a keyword
 * list, a details list, a search field and a search button. It also declares a bindable click
 * handler. A concrete subclass passes every view to the constructor and implements setHandler.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.relationship.activity.search.SearchTopicDialogueActivity;
import com.lihang.ShadowLayout;

public abstract class AbstractSearchTopicBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final RecyclerView keyWordRecyclerView;
    @NonNull
    public final RecyclerView detailsRecyclerView;
    @NonNull
    public final AppCompatEditText searchEdit;
    @NonNull
    public final AppCompatTextView searchButton;
    @Bindable
    protected SearchTopicDialogueActivity.ClickHandler clickHandler;

    /**
     * Only five of the passed views become fields. The two guidelines and searchTitleButton can be
     * reached only through the root view.
     */
    protected AbstractSearchTopicBinding(Object bindingComponent, View root, int localFieldCount, Guideline guidelineStart, Guideline guidelineEnd, AppCompatImageView backImage, RecyclerView keyWordRecyclerView, RecyclerView detailsRecyclerView, ShadowLayout searchTitleButton, AppCompatEditText searchEdit, AppCompatTextView searchButton) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.keyWordRecyclerView = keyWordRecyclerView;
        this.detailsRecyclerView = detailsRecyclerView;
        this.searchEdit = searchEdit;
        this.searchButton = searchButton;
    }

    //设置Handler
    public abstract void setHandler(@Nullable SearchTopicDialogueActivity.ClickHandler handler);
}
