/*
 * Builds the home feed as one RecyclerView adapter that picks a row layout from each HomeEntity's
 * layout_tag. The init block registers eleven view types, numbered 0 to 10. Each type has a create
 * callback that inflates its binding and a bind callback that reads one nullable section of the
 * entity. onItemViewType turns the tag strings into those numbers. Bind callbacks hand shared work
 * to private helpers for question cards, share and invite banners, and titled horizontal
 * carousels. Two shared spacing decorations serve the carousels, and the user plan row triggers a
 * highlight guide whose shown state is stored in MMKV.
 */
package com.lanbetra.relationship.fragment.home

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.wechat.friends.Wechat
import com.binioter.guideview.GuideBuilder
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.inviteapartner.InviteAPartnerActivity
import com.lanbetra.relationship.activity.member.AppVipSkuActivity
import com.lanbetra.relationship.activity.plan.PlanDetailActivity
import com.lanbetra.relationship.activity.plan.PlanViewModel
import com.lanbetra.relationship.activity.problempackage.ProblemPackageActivity
import com.lanbetra.relationship.activity.share.ShareMessageActivity
import com.lanbetra.relationship.activity.user.LoginManager
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.bean.HomeEntity
import com.lanbetra.relationship.databinding.DailyExemptionBinding
import com.lanbetra.relationship.databinding.HomeDailyPowerBinding
import com.lanbetra.relationship.databinding.HomeInviteFriendsBinding
import com.lanbetra.relationship.databinding.HomeSeeMoreBinding
import com.lanbetra.relationship.databinding.HomeShareInviteBinding
import com.lanbetra.relationship.databinding.HomeTitleQuestionnaireBinding
import com.lanbetra.relationship.databinding.HomeTryMemberBinding
import com.lanbetra.relationship.enums.AnswerStatusType
import com.lanbetra.relationship.ext.getQuestionTypeName
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.share.ShareUtil
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.util.QuestionNavigator
import com.lanbetra.relationship.util.TopicItemBinder

/**
 * planViewModel is used only by the user_plan row, where a status 1 tap joins the plan instead of
 * opening its detail page.
 */
class HomeMultiItemAdapter(data: List<HomeEntity>, private val planViewModel: PlanViewModel) :
    BaseMultiItemAdapter<HomeEntity>(data) {

    /**
     * The numbers passed to addItemType must match the numbers returned by onItemViewType at the
     * end of this block. Every number the mapping can produce (0 to 10) has a listener registered
     * here.
     */
    init {
        // Type 0 is the user plan card. It binds only when the entity carries a non-null user_plan
        // section.
        addItemType(0, object : OnMultiItemAdapterListener<HomeEntity, UserPlanViewHolder> {

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): UserPlanViewHolder {
                val binding = HomeTitleQuestionnaireBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return UserPlanViewHolder(binding)
            }

            override fun onBind(holder: UserPlanViewHolder, position: Int, item: HomeEntity?) {
                item?.let        { entity ->
                    entity.user_plan?.let { detail ->
                        val binding = holder.binding
                        // context here is the adapter's own context, which every bind callback and
                        // helper in this class uses.
                        GlideImageUtil.loadUrl(context,detail.image, binding.roundedBackground)
                        binding.titleText.text = detail.title
                        binding.contentText.text = detail.sub_title
                        // Only join_status 1, 2 and 3 get dedicated labels. For example, 2 shows
                        // the keep practicing text, and any other value such as 0 falls through to
                        // the edit hint string.
                        binding.actionButton.text = when (detail.join_status) {
                            1 -> context.getString(R.string.string_start_practicing)
                            2 -> context.getString(R.string.string_keep_practicing_txt)
                            3 -> context.getString(R.string.string_repeat_review_txt)
                            else -> context.getString(R.string.string_edit_hint_text)
                        }
                        // A logged-out user is always sent to login first. When logged in, status
                        // 1 joins the plan through the view model instead of opening the plan
                        // page. Every other status, including unknown values, opens the detail
                        // screen.
                        binding.roundedBackground.setSafeClickListener {
                            if (UserManager.getInstance().isLoggedIn()) {
                                if (detail.join_status == 1) {
                                    planViewModel.joinPlan(detail.plan_id)
                                } else {
                                    PlanDetailActivity.start(context, detail.plan_id)
                                }
                            } else {
                                LoginManager.getInstance().startLogin(context)
                            }
                        }
                        // Deferred with post so the guide targets the card after this bind
                        // returns. showVipPlanGuide returns early once the stored flag is false,
                        // so later rebinds add no guide.
                        binding.roundedBackground.post {
                            showVipPlanGuide(binding.roundedBackground)
                        }
                    }
                }
            }

        }).addItemType(1, object : OnMultiItemAdapterListener<HomeEntity, ShareInviteViewHolder> {

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ShareInviteViewHolder {
                val binding = HomeInviteFriendsBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return ShareInviteViewHolder(binding)
            }

            override fun onBind(holder: ShareInviteViewHolder, position: Int, item: HomeEntity?) {
                // Type 1 reads only share_resource and skips binding when it is null.
                item?.share_resource?.let { entity ->
                    bindShareInviteData(holder.binding, entity)
                }
            }

        }).addItemType(2, object : OnMultiItemAdapterListener<HomeEntity, QuestionAnswerViewHolder> {
            // Types 2, 3 and 4 inflate the same DailyExemptionBinding layout but stay separate
            // view types. Each reads a different field (free_day, free_game or free_test) and
            // passes it to bindQuestionAnswerData.
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): QuestionAnswerViewHolder {
                val binding = DailyExemptionBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return QuestionAnswerViewHolder(binding)
            }

            override fun onBind(holder: QuestionAnswerViewHolder, position: Int, item: HomeEntity?) {
                item?.free_day?.let { entity ->
                    val binding = holder.binding
                    // The header text comes from the outer item, not the question entity. An empty
                    // or null title collapses the header with GONE so it takes no space.
                    if (!TextUtils.isEmpty(item.title)) {
                        binding.tvTitle.text = item.title
                        binding.tvTitle.visibility = View.VISIBLE
                    } else {
                        binding.tvTitle.visibility = View.GONE
                    }
                    bindQuestionAnswerData(binding, entity)
                }
            }
        }).addItemType(3, object : OnMultiItemAdapterListener<HomeEntity, FreeGameViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): FreeGameViewHolder {
                val binding = DailyExemptionBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return FreeGameViewHolder(binding)
            }

            override fun onBind(holder: FreeGameViewHolder, position: Int, item: HomeEntity?) {
                // Same steps as the free_day row but sourced from free_game. The title check
                // repeats because each type binds on its own.
                item?.free_game?.let { entity ->
                    val binding = holder.binding
                    if (!TextUtils.isEmpty(item.title)) {
                        binding.tvTitle.text = item.title
                        binding.tvTitle.visibility = View.VISIBLE
                    } else {
                        binding.tvTitle.visibility = View.GONE
                    }
                    bindQuestionAnswerData(binding, entity)
                }
            }

        }).addItemType(4, object : OnMultiItemAdapterListener<HomeEntity, FreeTestViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): FreeTestViewHolder {
                val binding = DailyExemptionBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                return FreeTestViewHolder(binding)
            }

            override fun onBind(holder: FreeTestViewHolder, position: Int, item: HomeEntity?) {
                // Same steps again for free_test. Only the source field differs from types 2 and
                // 3.
                item?.free_test?.let { entity ->
                    val binding = holder.binding
                    if (!TextUtils.isEmpty(item.title)) {
                        binding.tvTitle.text = item.title
                        binding.tvTitle.visibility = View.VISIBLE
                    } else {
                        binding.tvTitle.visibility = View.GONE
                    }
                    bindQuestionAnswerData(binding, entity)
                }
            }
        }).addItemType(5, object : OnMultiItemAdapterListener<HomeEntity, AdSourceViewHolder> {

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): AdSourceViewHolder {
                val binding = HomeTryMemberBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return AdSourceViewHolder(binding)
            }

            override fun onBind(holder: AdSourceViewHolder, position: Int, item: HomeEntity?) {
                // Type 5 shows the ad_source background image. A tap always opens the purchase
                // screen, whatever the user's VIP state.
                item?.ad_source?.let { detail ->
                    val binding = holder.binding
                    GlideImageUtil.loadUrl(context,detail.background_image, binding.imageView)
                    binding.imageView.setSafeClickListener {
                        // to purchase activity
                        AppVipSkuActivity.start(context)
                    }
                }
            }

        }).addItemType(6, object : OnMultiItemAdapterListener<HomeEntity, MomentDayViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): MomentDayViewHolder {
                val binding = HomeDailyPowerBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false,
                )
                return MomentDayViewHolder(binding)
            }

            override fun onBind(holder: MomentDayViewHolder, position: Int, item: HomeEntity?) {
                item?.moment_day?.let { detail ->
                    val binding = holder.binding
                    // The card shows thumb_image, but the share screen below receives poster_image
                    // together with the quote text and author.
                    GlideImageUtil.loadUrl(context,detail.thumb_image, binding.rivBg)
                    // title
                    if (!TextUtils.isEmpty(item.title)) {
                        binding.tvTitle.text = item.title
                        binding.tvTitle.visibility = View.VISIBLE
                    } else {
                        binding.tvTitle.visibility = View.GONE
                    }
                    binding.tvContentTop.text = detail.celebrated
                    binding.tvContentBottom.text = detail.author
                    // celebrated and author are passed through unchanged, so the share screen
                    // shows the same text as the card.
                    binding.cardView.setSafeClickListener {
                        ShareMessageActivity.start(
                            context, detail.poster_image, detail.celebrated,
                            detail.author
                        )
                    }
                }
            }
        }).addItemType(7, object : OnMultiItemAdapterListener<HomeEntity, InviteFriendsViewHolder> {

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): InviteFriendsViewHolder {
                val binding = HomeShareInviteBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return InviteFriendsViewHolder(binding)
            }

            override fun onBind(holder: InviteFriendsViewHolder, position: Int, item: HomeEntity?) {
                val binding = holder.binding
                // Called even when item is null. Both arguments are then null, so no images or
                // title are set and the share button's click does nothing.
                bindInviteFriendsData(binding, item?.invite_source, item?.share_info)
            }
        }).addItemType(8, object : OnMultiItemAdapterListener<HomeEntity, HotQuestionViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): HotQuestionViewHolder {
                val binding = HomeSeeMoreBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false,
                )
                return HotQuestionViewHolder(binding)
            }

            override fun onBind(holder: HotQuestionViewHolder, position: Int, item: HomeEntity?) {
                item?.let { entity ->
                    val binding = holder.binding
                    bindTitleData(binding, entity)
                    // A new layout manager and a new inner adapter are built on every bind, so a
                    // rebound carousel never reuses the objects from its previous bind.
                    val layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.layoutManager = layoutManager
                    // Removing before adding keeps exactly one copy of the shared decoration on a
                    // recycled RecyclerView. Adding alone would stack another copy, and its
                    // offsets, on each rebind.
                    binding.recyclerView.removeItemDecoration(itemDecoration)
                    binding.recyclerView.addItemDecoration(itemDecoration)
                    binding.recyclerView.adapter = HomeHotSpotsThisWeekAdapter().apply {
                        // The inner adapter receives hot_question as is, and a missing list is
                        // passed as null.
                        if (item.hot_question == null) {
                            submitList(null)
                        } else {
                            submitList(item.hot_question)
                        }
                    }
                }
            }
        }).addItemType(9, object : OnMultiItemAdapterListener<HomeEntity, CourseViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): CourseViewHolder {
                val binding = HomeSeeMoreBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false,
                )
                return CourseViewHolder(binding)
            }

            override fun onBind(holder: CourseViewHolder, position: Int, item: HomeEntity?) {
                item?.let { entity ->
                    val binding = holder.binding
                    bindTitleData(binding, entity)
                    val layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.layoutManager = layoutManager
                    // Course carousels use the secondary decoration with different spacing values.
                    // The remove-then-add order keeps it from stacking on rebind.
                    binding.recyclerView.removeItemDecoration(secondaryItemDecoration)
                    binding.recyclerView.addItemDecoration(secondaryItemDecoration)
                    // Courses use the audio adapter, while hot question and question_collect rows
                    // both use the hot spots adapter.
                    binding.recyclerView.adapter = HomeAudioFrequencyAdapter().apply {
                        if (item.course == null) {
                            submitList(null)
                        } else {
                            submitList(item.course)
                        }
                    }
                }
            }
        }).addItemType(10, object : OnMultiItemAdapterListener<HomeEntity, QuestionCollectViewHolder> {

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): QuestionCollectViewHolder {
                val binding = HomeSeeMoreBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false,
                )
                return QuestionCollectViewHolder(binding)
            }

            override fun onBind(holder: QuestionCollectViewHolder, position: Int, item: HomeEntity?) {
                item?.let { entity ->
                    val binding = holder.binding
                    bindTitleData(binding, entity)
                    val layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.layoutManager = layoutManager
                    binding.recyclerView.removeItemDecoration(itemDecoration)
                    binding.recyclerView.addItemDecoration(itemDecoration)
                    // question_collect reuses the hot spots adapter and the primary decoration,
                    // matching the hot question row apart from its data field.
                    binding.recyclerView.adapter = HomeHotSpotsThisWeekAdapter().apply {
                        if (item.question_collect == null) {
                            submitList(null)
                        } else {
                            submitList(item.question_collect)
                        }
                    }
                }
            }
        }
        ).onItemViewType { position: Int, list: List<HomeEntity> ->
            val layoutTag = list[position].layout_tag
            // Unknown or missing tags fall back to the hot question layout
            return@onItemViewType when (layoutTag) {
                "user_plan" -> 0
                "share_resource" -> 1
                "free_day" -> 2
                "free_game" -> 3
                "free_test" -> 4
                "ad_source" -> 5
                "moment_day" -> 6
                "invite_source" -> 7
                "hot_question" -> 8
                "course" -> 9
                "question_collect" -> 10
                else -> {
                    // A row with an unrecognized tag therefore binds through the type 8 callback,
                    // which reads that item's hot_question list and sets no see-more click.
                    8
                }
            }
        }
    }

    /**
     * Each holder only exposes its generated binding. Rows that share a layout still get distinct
     * holder classes, one per registered type.
     */
    class UserPlanViewHolder(private val mBind: HomeTitleQuestionnaireBinding) :
        RecyclerView.ViewHolder(mBind.root) {
        /**
         * binding is a read-only getter over the private constructor property. Every holder below
         * follows the same pattern.
         */
        val binding get() = mBind
    }

    class ShareInviteViewHolder(private val mBind: HomeInviteFriendsBinding) :
        RecyclerView.ViewHolder(mBind.root) {
        val binding get() = mBind
    }

    class QuestionAnswerViewHolder(private val mBind: DailyExemptionBinding) :
        RecyclerView.ViewHolder(mBind.root) {
        val binding get() = mBind
    }

    class FreeGameViewHolder(private val mBind: DailyExemptionBinding) :
        RecyclerView.ViewHolder(mBind.root) {
        val binding get() = mBind
    }

    class FreeTestViewHolder(private val mBind: DailyExemptionBinding) :
        RecyclerView.ViewHolder(mBind.root) {
        val binding get() = mBind
    }

    class AdSourceViewHolder(private val mBind: HomeTryMemberBinding) :
        RecyclerView.ViewHolder(mBind.root) {
        val binding get() = mBind
    }

    class MomentDayViewHolder(private val mBind: HomeDailyPowerBinding) :
        RecyclerView.ViewHolder(mBind.root) {
        val binding get() = mBind
    }

    class InviteFriendsViewHolder(private val mBind: HomeShareInviteBinding) :
        RecyclerView.ViewHolder(mBind.root) {
        val binding get() = mBind
    }

    class QuestionCollectViewHolder(private val mBind: HomeSeeMoreBinding) :
        RecyclerView.ViewHolder(mBind.root) {
        val binding get() = mBind
    }

    class HotQuestionViewHolder(private val mBind: HomeSeeMoreBinding) :
        RecyclerView.ViewHolder(mBind.root) {
        val binding get() = mBind
    }

    class CourseViewHolder(private val mBind: HomeSeeMoreBinding) :
        RecyclerView.ViewHolder(mBind.root) {
        val binding get() = mBind
    }


    /**
     * Binds a question card
     */
    private fun bindQuestionAnswerData(
        binding: DailyExemptionBinding,
        entity: HomeEntity.QuestionAnswerEntity,
    ) {
        // Shared by the free_day, free_game and free_test rows. The top line is the name for
        // question_type and the bottom line is the question's own title.
        GlideImageUtil.loadUrl(context,entity.image, binding.rivBg)
        binding.tvContentTop.text = getQuestionTypeName(entity.question_type)
        binding.tvContentBottom.text = entity.title
        // Dealing with Answered and Waiting for Response
        if (entity.answer_status == AnswerStatusType.ANSWERED.value) {
            binding.tvAnswered.visibility = View.VISIBLE
            binding.tvAnswer.visibility = View.GONE
        } else {
            binding.tvAnswered.visibility = View.GONE
            binding.tvAnswer.visibility = View.VISIBLE
            // An unanswered card shows the answering prompt to VIP users and the unlock prompt to
            // everyone else.
            binding.tvAnswer.text =
                context.getString(if (UserManager.getInstance().isVip()) R.string.string_question_answering_txt else R.string.string_tap_to_unlock_txt)
        }
        // Show Vip or New prompts
        TopicItemBinder.updateCrownOrNewBadge(context,entity.is_new,entity.isVip_free,binding.imgCrown)
        // group_image feeds the custom couple view regardless of answer state.
        binding.viewCouple.setItemData(entity.group_image)
        if (TextUtils.isEmpty(entity.all_answer)) {
            // INVISIBLE rather than GONE keeps the answer line's space. Cards with and without
            // all_answer therefore keep the same layout.
            binding.tvContent.visibility = View.INVISIBLE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = entity.all_answer
        }
        binding.cardView.setSafeClickListener {
            // Access is granted when the user is VIP or the question is free for non-VIPs. For
            // example, a non-VIP tapping a question with isVip_free true goes straight to the
            // question, while isVip_free false opens the purchase page.
            if (UserManager.getInstance().isVip() || entity.isVip_free) {
                // The navigator receives type, id, answer status, partner status and group id, so
                // the target screen can be chosen without going through this adapter.
                QuestionNavigator.navigateToQuestion(
                    entity.question_type, entity.id,
                    entity.answer_status, entity.isGame_partner_status,
                    entity.question_im_group_id
                )
            } else {
                // Jump to member purchase page
                AppVipSkuActivity.start(context)
            }
        }
    }



    /**
     * Fills the invite partner banner from share_resource. Only a tap on the background image
     * opens the invite screen.
     */
    private fun bindShareInviteData(binding: HomeInviteFriendsBinding, entity: HomeEntity.ShareInviteEntity) {
        GlideImageUtil.loadUrl(context,entity.background_image, binding.backgroundImage)
        GlideImageUtil.loadUrl(context,entity.icon, binding.image)
        binding.contentText.text = entity.title
        binding.backgroundImage.setSafeClickListener {
            InviteAPartnerActivity.start(context)
        }
    }

    /**
     * Two separate sections feed this banner: entity (invite_source) supplies what is shown, and
     * shareInfo (share_info) supplies what the button shares.
     */
    private fun bindInviteFriendsData(
        binding: HomeShareInviteBinding,
        entity: HomeEntity.ShareInviteEntity?,
        shareInfo: HomeEntity.ShareInviteEntity?,
    ) {
        // With a null entity, the images and title are left untouched.
        entity?.let { data ->
            GlideImageUtil.loadUrl(context,data.background_image, binding.bgImage)
            GlideImageUtil.loadUrl(context,data.icon, binding.imgCover)
            binding.titleText.text = data.title
        }
        // The listener is always attached, but the share call only runs when shareInfo was
        // non-null at bind time, since the lambda captures the value passed in.
        binding.button.setSafeClickListener {
            shareInfo?.let { data ->
                ShareUtil.getInstance().shareWeb(
                    Wechat.NAME, data.share_url, data.share_title, data.share_sub_title,
                    data.share_icon
                )
            }
        }
    }

    /**
     * Fills the header of the three carousel rows. The entity's title goes into actionText and
     * show_more_title goes into titleText. Each view is hidden with GONE when its text is empty.
     */
    private fun bindTitleData(binding: HomeSeeMoreBinding, entity: HomeEntity) {
        if (!TextUtils.isEmpty(entity.title)) {
            binding.actionText.text = entity.title
            binding.actionText.visibility = View.VISIBLE
        } else {
            binding.actionText.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(entity.show_more_title)) {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = entity.show_more_title
        } else {
            binding.titleText.visibility = View.GONE
        }
        // Only question_collect rows make the see-more text clickable, opening the problem package
        // screen. A holder of type 10 is only ever bound to items with that tag, so the listener
        // does not leak into the other carousels.
        if (entity.layout_tag == "question_collect") {
            binding.titleText.setSafeClickListener {
                ProblemPackageActivity.start(context)
            }
        }
    }

    /**
     * Declared after the init block, but it is only read inside bind callbacks, which run after
     * construction finishes, so it is already set when used. A single instance is shared by every
     * hot question and question_collect carousel, which lets the remove-then-add steps find it by
     * identity.
     */
    private val itemDecoration = GridSpacingItemDecoration(
        24.toPx(), 24.toPx(), 16.toPx(),
        24.toPx(), 16.toPx(), 0
    )
    /**
     * Used only by course carousels. Like the primary decoration, all six arguments except the
     * last pass through toPx.
     */
    private val secondaryItemDecoration = GridSpacingItemDecoration(
        16.toPx(), 16.toPx(), 20.toPx(),
        24.toPx(), 20.toPx(), 0
    )

    /**
     * Shows the spotlight guide over the user plan card. It does nothing once the stored flag has
     * been set to false.
     */
    fun showVipPlanGuide(
        targetView: View
    ) {
        // The default of true means a fresh install, with no stored value, shows the guide on the
        // first bind of the plan card.
        if (MmkvHelper.getInstance().getBoolean("sp_key_display_home_vip_plan_guide", true) == false)
            return

        val builder = GuideBuilder()
        builder.setTargetView(targetView)
        builder.setAlpha(204)
        builder.setHighTargetCorner(12.toPx())
        builder.setHighTargetPadding(0)
        builder.setOverlayTarget(false)
        builder.setOutsideTouchable(false)
        // The callback clears the flag, which is what stops every later call at the check above.
        builder.setOnVisibilityChangedListener(VipPlanGuideCallback())
        // PlanGuideViewProvider supplies the content drawn next to the highlighted target.
        builder.addComponent(PlanGuideViewProvider())
        val controller = builder.createGuide()
        controller.setShouldCheckLocInWindow(true)
        // The cast requires the adapter's context to be an Activity. Any other context type throws
        // here.
        controller.show(context as Activity)
    }

    /**
     * Persists that the plan guide has been seen. It holds no state of its own, so a new instance
     * per guide is enough.
     */
    class VipPlanGuideCallback : GuideBuilder.OnVisibilityChangedListener {
        override fun onDismiss() {
            // Dismissal writes false as well, so the flag stays cleared however the guide ends.
            MmkvHelper.getInstance().putBoolean2("sp_key_display_home_vip_plan_guide", false)
        }

        override fun onShown() {
            // Writing false as soon as the guide appears means it is never offered again, even if
            // it is never dismissed.
            MmkvHelper.getInstance().putBoolean2("sp_key_display_home_vip_plan_guide", false)
        }

    }

}
