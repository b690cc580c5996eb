/*
 * Base fragment that inflates its layout inside a LoadingHelper, optionally through data binding,
 * and builds its ViewModel. It tracks whether the fragment is really visible to the user. That
 * state is merged from hidden changes, userVisibleHint, pause and resume, and the parent
 * fragment's visibility, all funnelled into setVisibleToUser. setVisibleToUser fires the show or
 * hide callbacks once per change. Children are hidden together with their parent, and shown after
 * it through a posted main-thread message. onCreateView must run before onActivityCreated, which
 * performs the one-time init sequence.
 */
package com.lanbetra.relationship.mvvm

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.util.LoadingHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMvvmFragment<VM : BaseViewModel<Any>>(private val useDataBinding: Boolean = true) :
    Fragment() {
    private var visibleToUser = false
    private var activityCreated: Boolean = false
    protected lateinit var viewModel: VM
    private var handler: Handler? = null
    protected lateinit var binding: ViewDataBinding
    protected lateinit var loadingHelper: LoadingHelper
    /**
     * Stays true until the first show; it picks onFirstShow versus a repeat show and gates the
     * onResume path.
     */
    private var firstShowPending: Boolean = true
    lateinit var rootView: View

    val root: View
        get() = rootView

    open fun isVisibleToUser() = visibleToUser

    /**
     * 处理父子Fragment层级关系时的分发事件处理
     */
    open fun dispatchUserVisible(visibleToUser: Boolean) {
        if (!isAdded) {
            return
        }
        // Only children that are BaseMvvmFragment, added, not hidden and with a true
        // userVisibleHint are updated; all others are skipped.
        childFragmentManager.fragments.takeIf {
            it.isNotEmpty()
        }?.let { fragments ->
            fragments.forEach { child ->
                if (child is BaseMvvmFragment<*> && child.isAdded && !child.isHidden && child.userVisibleHint) {
                    child.setVisibleToUser(visibleToUser)
                }
            }
        }
    }


    /**
     * 初始化视图 (View)
     */
    abstract fun initView()

    /**
     * 初始化数据 (Data)
     */
    open fun initData() {}

    /**
     * Inflate ViewModel
     */
    abstract fun createViewModel(): VM

    /**
     * 初始化监听
     */
    open fun initListener() {}

    /**
     * Registers the observers on viewModel; runs once, after initView and before initData.
     */
    open fun observeViewModel() {}


    /**
     * 获取 LayoutId
     */
    abstract fun getLayoutResId(): Int

    /**
     * 首次可见
     */

    open fun onFirstShow() {

    }

    /**
     * 首次可见变化
     *
     * @param isFirst true 首次可见
     */
    open fun onFirstVisibleChanged(isFirst: Boolean) {

    }

    /**
     * 如果需要对不可见对应的时间做处理，请子类复写此方法，不能与super关联
     */
    open fun onHideUser() {

    }

    /**
     * 对用户可见的时候，如有需要，子类复写此方法，不能与super关联
     */
    open fun onShowUser() {

    }

    @Synchronized
    @Suppress("FunctionName")
    open fun setVisibleToUser(visibleToUser: Boolean) {
        // A child cannot become visible while its BaseMvvmFragment parent is not; the parent later
        // pushes visibility down through dispatchUserVisible.
        if (visibleToUser && isParentNotVisible()) {
            return
        }
        if (this.visibleToUser == visibleToUser) {
            return
        }
        // The flag is stored before the isAdded check, so a fragment that is not added records
        // itself as visible without running any callbacks.
        this.visibleToUser = visibleToUser
        if (visibleToUser) {
            if (!isAdded) {
                return
            }
            // The first show calls onFirstShow and onFirstVisibleChanged(true); later shows call
            // only onFirstVisibleChanged(false).
            if (firstShowPending) {
                onFirstShow()
                onFirstVisibleChanged(true)
                firstShowPending = false
            } else {
                onFirstVisibleChanged(false)
            }
            onShowUser()
            // Children become visible in a later main-thread message, after this fragment's own
            // show callbacks have finished.
            lazyLoadOnPost()
        } else {
            // Children are hidden before this fragment's own onHideUser runs.
            dispatchUserVisible(false)
            onHideUser()
        }
    }

    /**
     * Handler 的 post 执行ending，使得子Fragment在父Fragment之后可见
     */
    open fun lazyLoadOnPost() {
        getHandler()?.post {
            dispatchUserVisible(true)
        }
    }

    /**
     * Created lazily on first use and bound to the main looper, so posted work runs on the UI
     * thread.
     */
    open fun getHandler(): Handler? {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        return handler
    }


    open fun isParentNotVisible(): Boolean {
        val parent = parentFragment
        val parentInvisible = parent is BaseMvvmFragment<*> && !parent.isVisibleToUser()
        return parentInvisible
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = createViewModel()
        if (useDataBinding) {
            // binding is only touched when useDataBinding is true; otherwise it is never assigned
            // in onCreateView.
            binding.lifecycleOwner = this
        }
        // This registration pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        initView()
        observeViewModel()
        initData()
        initListener()
        // From here on, setUserVisibleHint reacts to hint changes; before this it only stores the
        // hint.
        activityCreated = true
        // The initial show happens here, not in onResume, because onResume waits until
        // firstShowPending is cleared.
        if (!isHidden && userVisibleHint) {
            setVisibleToUser(true)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (useDataBinding) {
            binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
            rootView = binding.root
        } else {
            rootView = inflater.inflate(getLayoutResId(), container, false)
        }

        loadingHelper = LoadingHelper(rootView)
        // The LoadingHelper's decorView wraps rootView and is the view the fragment returns; root
        // and rootView still point at the inflated layout.
        return loadingHelper.decorView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: BaseEvent?) {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            setVisibleToUser(false)
        } else {
            setVisibleToUser(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // On pause, only a fragment that is currently visible and has a true hint is hidden.
        if (visibleToUser && this.userVisibleHint) {
            setVisibleToUser(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume only re-shows after the first show has happened; the first show is left to the
        // other paths.
        if (!firstShowPending && !isHidden && !visibleToUser && userVisibleHint) {
            setVisibleToUser(true)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        when {
            // Hint changes that arrive before onActivityCreated are not acted on here;
            // onActivityCreated reads userVisibleHint itself.
            activityCreated -> {
                when {
                    isVisibleToUser && !visibleToUser -> {
                        setVisibleToUser(true)
                    }
                    !isVisibleToUser && visibleToUser -> {
                        setVisibleToUser(false)
                    }
                }
            }
        }
    }
}
