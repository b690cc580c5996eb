/*
 * Placeholder page that shows only an empty plain View, standing in a tab until another fragment
 * replaces it.
 */
package com.lanbetra.relationship.util.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * 空白占位页：标签页的真实页面在首次切到时才替换它
 */
class BlankPlaceHolderFragment : Fragment() {

    /**
     * The companion is named FACTORY, so Java calls it as
     * BlankPlaceHolderFragment.FACTORY.newInstance().
     */
    companion object FACTORY {
        fun newInstance() = BlankPlaceHolderFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)
}
