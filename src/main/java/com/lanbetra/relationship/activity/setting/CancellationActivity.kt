/*
 * Lets the signed-in user cancel their account. A tap on the single bound view asks UserViewModel
 * to start verification, and the outcome arrives through the accVerifyResult observer registered
 * in observeViewModel. onCancelStateChanged then signs the user out through UserManager on
 * success. A failed result changes nothing on this screen.
 */
package com.lanbetra.relationship.activity.setting

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.relationship.R
import com.lanbetra.relationship.adapter.loading.LoadingHelperFactory
import com.lanbetra.relationship.adapter.loading.NavIconType
import com.lanbetra.relationship.databinding.SuperTextViewBinding
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.viewmodel.UserViewModel

/**
 * describe：注销用户
 */


class CancellationActivity : BaseVMActivity<UserViewModel>() {
    /**
     * start is how other screens open this one; it adds no extras, so handleIntent has nothing to
     * read.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CancellationActivity::class.java))
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_cancellation

    private lateinit var mBinding: SuperTextViewBinding

    override fun initView() {

        LoadingHelperFactory.createSimpleTitleHelper(this,getString(R.string.string_cancellation_account),
            NavIconType.BACK,false)

        // The cast throws ClassCastException if binding is not a SuperTextViewBinding, so
        // activity_cancellation and this binding type must stay paired.
        mBinding = binding as SuperTextViewBinding
        mBinding.superTextView.setOnClickListener {
            // Only starts verification. The outcome comes back through accVerifyResult, which
            // observeViewModel observes.
            viewModel.checkVerify()
        }
    }

    override fun initData() {

    }

    override fun observeViewModel() {
        viewModel.accVerifyResult.observe(this){
            onCancelStateChanged(it)
        }
    }

    override fun createViewModel(): UserViewModel {
        return ViewModelProvider(this).get(UserViewModel::class.java)
    }
    override fun handleIntent(intent: Intent?) {
    }

    private fun onCancelStateChanged(resource: Resource<*>) {
        // Only a cancellation the server confirmed signs the user out.
        if (resource.isSuccess) UserManager.getInstance().logout()
    }
}
