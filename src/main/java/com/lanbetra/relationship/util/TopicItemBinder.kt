/*
 * Fills the views of a topic list item. updateCrownOrNewBadge decides one badge image.
 * bindTopicItem loads the cover, sets the category text and sets the title, cutting it and adding
 * an eye icon when VIP limits apply and neither the user nor the item is VIP. Both read the user's
 * VIP state from UserManager at call time.
 */
package com.lanbetra.relationship.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lanbetra.relationship.R
import com.lanbetra.relationship.session.UserManager

object TopicItemBinder {
    /**
     * Steps run in order and the later one wins. A non-VIP user on a non-VIP item gets the crown,
     * but newFlag 1 replaces it with the new badge; a VIP user with newFlag 0 sees nothing.
     */
    fun updateCrownOrNewBadge(
        context: Context, newFlag: Int, isVip: Boolean, img: AppCompatImageView
    ) {
        // Hiding first keeps the view hidden when neither condition holds, even if it showed a
        // badge before.
        img.visibility = View.GONE

        if (!UserManager.getInstance().isVip && !isVip) {
            img.visibility = View.VISIBLE
            img.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.img_topic_dialogue_details_crown
                )
            )
        }
        if (newFlag == 1) {
            img.visibility = View.VISIBLE
            img.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.img_topic_dialogue_details_is_new
                )
            )
        }
    }

    /**
     * 绑定话题 Item 的统一视图逻辑。
     *
     * 规则（applyVipLimit == true 且标题不少于 8 字时）：
     * - 用户是 VIP 或 isVip == true：完整显示，不加图标
     * - 否则：前 8 字 + "..." + 右侧 eye 图标
     * 其它情况直接显示标题。
     *
     * @param context 上下文
     * @param coverUrl 封面图 URL
     * @param imgView 封面图 ImageView
     * @param contentText 标题文本
     * @param titleView 标题 TextView
     * @param categoryName 分类名称文本
     * @param typeView 分类 TextView
     * @param applyVipLimit 是否按 VIP 规则处理标题
     * @param isVip Item 级别 VIP 标识
     */
    @SuppressLint("SetTextI18n")
    fun bindTopicItem(
        context: Context,
        coverUrl: String?,
        imgView: ImageView,
        contentText: String?,
        titleView: TextView,
        categoryName: String?,
        typeView: TextView,
        applyVipLimit: Boolean = false,
        isVip: Boolean = false,
    ) {
        // The cover loads with the ImageView's own context, not the context parameter.
        GlideImageUtil.loadUrl(imgView.context, coverUrl, imgView)

        if (applyVipLimit) {
            if (contentText.isNullOrEmpty() || contentText.length < 8) {
                titleView.text = contentText
                titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                if (!UserManager.getInstance().isVip && !isVip) {
                    // At exactly 8 characters nothing is cut, yet "..." and the eye icon are still
                    // added; a 12-character title keeps its first 8.
                    val title = contentText.substring(0, 8)
                    titleView.text = "$title..."
                    titleView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ResourcesCompat.getDrawable(context.resources, R.drawable.img_is_no_vip_eye, null),
                        null
                    )
                } else {
                    titleView.text = contentText
                    titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        } else {
            // Each branch sets the end drawable explicitly, so an eye icon left from an earlier
            // binding of this TextView is cleared.
            titleView.text = contentText
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        typeView.text = categoryName
    }
}
