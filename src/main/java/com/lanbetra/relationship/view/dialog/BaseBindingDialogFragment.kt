/*
 * Shows a dialog fragment as a bottom sheet with a transparent style and inflates its content from
 * the subclass's layoutId. Once the view exists, it attaches a data binding to that view if the
 * constructor asked for one, then calls the subclass's initView.
 */
package com.lanbetra.relationship.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanbetra.relationship.R

abstract class BaseBindingDialogFragment(private val useDataBinding: Boolean = false) : BaseDialogFragment() {

    /**
     * Set only when useDataBinding is true, so reading it in a subclass that passed false throws.
     */
    protected lateinit var mBinding: ViewDataBinding

    protected abstract val layoutId: Int

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (useDataBinding) {
            // Binds the view that onCreateView already inflated instead of inflating it again. The
            // !! throws if the layout has no data-binding root.
            mBinding = DataBindingUtil.bind(view)!!
        }
        // Runs after binding, so subclasses can use mBinding here.
        initView()
    }

    protected abstract fun initView()
}
