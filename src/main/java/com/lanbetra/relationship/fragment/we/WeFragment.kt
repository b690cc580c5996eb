package com.lanbetra.relationship.fragment.we

import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.ActivityTracker
import com.lanbetra.relationship.MyApplication
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.inviteapartner.InviteAPartnerActivity
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.activity.member.AppVipSkuActivity
import com.lanbetra.relationship.activity.setting.SettingsActivity
import com.lanbetra.relationship.activity.user.LoginManager
import com.lanbetra.relationship.activity.user.UImageActivity
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.databinding.CardItemBinding
import com.lanbetra.relationship.databinding.WeFragmentBinding
import com.lanbetra.relationship.enums.UploadFileType
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.util.UnicornManager
import com.lanbetra.relationship.util.fragments.TabPagerAdapter
import com.lanbetra.relationship.viewmodel.UserViewModel
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.ktx.setAnimStyle
import per.goweii.anylayer.ktx.setContentView
import per.goweii.anylayer.ktx.setGravity

class WeFragment : BaseMvvmFragment<UserViewModel>() {
    override fun createViewModel(): UserViewModel {
       return ViewModelProvider(requireActivity())[UserViewModel::class.java]
    }

    companion object {
        fun newInstance() = WeFragment()
    }

    private lateinit var mBind: WeFragmentBinding
    private var layer: DialogLayer? = null

    private val fragments = listOf<Fragment>(
        UsProfileFragment.create(),
        UsActivityFragment.create()
    )
    private val titles = listOf(
        "我们的记录",
        "活动"
    )
    private val pageAdapter by lazy {
        TabPagerAdapter(
            childFragmentManager,
            fragments,
            titles
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fm_we
    }



    override fun initView() {
        mBind = binding as WeFragmentBinding
        ImmersionBar.with(this).reset().titleBar(mBind.toolbar).statusBarDarkFont(true).init();
        val background = mBind.toolbar.background.mutate()



        mBind.setSection(ClickHandler())
        mBind.viewPager.adapter = pageAdapter
        mBind.tabLayout.setViewPager(mBind.viewPager)
        mBind.appBar.addOnOffsetChangedListener(
            AppBarOffsetListener(
                background,
                mBind
            )
        )
        mBind.tabLayout.setOnTabSelectListener(object :
            OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                (requireActivity() as MainActivity).weTabPosition = position
            }
            override fun onTabReselect(position: Int) {
            }
        })

        UnicornManager.addUnreadCountListener(customerServiceListener)
    }

    /**
     * The listener added in initView goes with the view it updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        UnicornManager.addUnreadCountListener(customerServiceListener, false)
    }

    override fun initData() {
        viewModel.loadLocalUser()
        mBind.headerInfo.root.setSafeClickListener {
            AppVipSkuActivity.Launcher.start(requireContext())
        }
    }

    override fun onShowUser() {
        super.onShowUser()

        viewModel.fetchUser()
        Looper.myQueue().addIdleHandler {
            mBind.tabLayout.currentTab = (requireActivity() as MainActivity).weTabPosition
             false
        }
    }
    override fun observeViewModel() {
        viewModel.curUser.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                val user = result.data as User
                bindVipInfo(user)
                mBind.setUser(user)
                if(user.isIs_vip){
                    mBind.imgMore1.visibility=View.VISIBLE
                    mBind.imgMore4.visibility=View.VISIBLE
                }else{
                    mBind.imgMore1.visibility=View.GONE
                    mBind.imgMore4.visibility=View.GONE
                }
                if (user.group_status == 0) {
                    mBind.nameText.text = "添加TA"
                    mBind.nameText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.main_you_color
                        )
                    )
                    mBind.avatar6.setImageResource(R.mipmap.icon_user_add_invite_img)
                    mBind.avatar6.isClickable = true

                    GlideImageUtil.loadWithPlaceholder(requireActivity(),
                        user.default_group_banner, mBind.backImg,R.mipmap.icon_us_top_bg)

                } else if (user.group_status == 1) {
                    mBind.nameText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_black
                        ))
                    mBind.avatar6.isClickable = false

                    user.group_info?.let { item ->
                        mBind.nameText.text = item.partner_nickname
                        val avatar = user.group_info.partner_avatar
                        if (avatar == null || avatar.isEmpty()) {
                            mBind.avatar6.setImageResource(R.color.main_you_color)
                        } else {
                            GlideImageUtil.loadUrl(requireActivity(), avatar, mBind.avatar6)
                        }
                        GlideImageUtil.loadWithPlaceholder(requireActivity(),
                            user.group_info.group_banner, mBind.backImg,R.mipmap.icon_us_top_bg)
                    }
                }

            }
        }
    }


    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.us_service_img, R.id.us_service_top_img -> {
                    enterCustomerService()
                }

                R.id.us_setting_img, R.id.us_setting_top_img -> {
                    SettingsActivity.start(requireActivity())
                }

                R.id.us_you_photo_img -> {
                    InviteAPartnerActivity.Launcher.start(requireActivity())
                }

                R.id.us_setting_us_bg_img -> {
                    if (UserManager.getInstance().isLoggedIn) {
                        UImageActivity.start(
                            requireActivity(),
                            UploadFileType.GROUP_HEADER.value()
                        )
                    } else {
                        LoginManager.getInstance().startLogin(requireActivity())
                    }
                }
                R.id.us_me_photo_edit_img->{
                    if (UserManager.getInstance().isLoggedIn) {
                        UImageActivity.start(
                            requireActivity(),
                            UploadFileType.USER_HEADER.value()
                        )
                    } else {
                        LoginManager.getInstance().startLogin(requireActivity())
                    }
                }
            }
        }
    }


    fun enterCustomerService(page:String =  getString(R.string.string_mine_page)) {
        mBind.setScore(0)
        UnicornManager.openConsultService(requireContext(), page)
    }



    /**
     * A customer-service reply notification opened MainActivity: go to the chat, through this page
     * once it is shown (clearing its badge).
     */
    fun navigateToPage(page: String) {
        if (isAdded) enterCustomerService(page) else UnicornManager.openConsultService(MyApplication.getInstance(), page)
    }

    fun getToolbar(): Toolbar? {
        return view?.findViewById(R.id.toolbar)
    }

    private val customerServiceListener: UnreadCountChangeListener =
        UnreadCountChangeListener { unreadCount ->
            onUnreadCountChanged(unreadCount)
        }

    private fun onUnreadCountChanged(unreadCount:Int) {
        mBind.setScore(unreadCount)

//        对方回复将在当前页面弹窗显示 3s后关闭
        UnicornManager.getSessionList()?.let {
            if (it.isNotEmpty()) {
                it[0]?.let { session ->
                    if (!TextUtils.isEmpty(session.content)) {
                        if (MmkvHelper.getInstance().getLong("sp_key_customer_service_message", 0) != session.time) {
                            if(!ActivityTracker.getInstance().currentActivity.toString().contains("com.qiyukf.unicorn.ui.activity.ServiceMessageActivity")) {
                                MmkvHelper.getInstance().putLong2(
                                    "sp_key_customer_service_message",
                                    session.time
                                )
                                showReplyPopup(session.content)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showReplyPopup(title:String) {
        layer?.dismiss(false)

        val view = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.layout_view_reply_customer_service,
            LinearLayoutCompat(requireContext()).also {
                it.layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
            },
            true
        ) as CardItemBinding

        layer = per.goweii.anylayer.AnyLayer.dialog(ActivityTracker.getInstance().currentActivity)
            .also {
                it.setContentView(view.root)
                it.setGravity(Gravity.CENTER_HORIZONTAL)
                it.cancelableOnTouchOutside(true)
                it.setAnimStyle(DialogLayer.AnimStyle.TOP)
            }

        view.titleText.text = title
        view.root.setOnClickListener{
            enterCustomerService(getString(R.string.string_reply_dialog))
        }

        layer?.show()
        val shownLayer = layer

        lifecycleScope.launch { //启动协程
            delay(3000)
            shownLayer?.dismiss()
        }
    }

    private fun bindVipInfo(it: User) {
        val bind = mBind.headerInfo
        if (it.isIs_vip) {
            bind.tvTitle.text = getString(
                R.string.string_vip_expiration_time_string,
                if (it.expiration_time.isNullOrEmpty()) "" else it.expiration_time
            )
            bind.tvSubTitle.text = getString(R.string.install_open_renewal)
        } else {
            bind.tvTitle.text = getString(R.string.string_app_vip_txt)
            bind.tvSubTitle.text = getString(R.string.string_dredge_continue)
        }
    }
}
