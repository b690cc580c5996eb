/*
 * Picks a progress image from two parallel drawable sets, one per side, keyed on five exact
 * progress steps.
 */
package com.lanbetra.relationship.util

import com.lanbetra.relationship.R
import com.lanbetra.relationship.session.UserManager

/**
 * 根据进度（0 / 25 / 50 / 75 / 100）返回对应的 degree 图片资源 ID。
 *
 * @param progress 进度；其它值返回默认图（组队激活时为闹钟结束头像）
 * @param side 为 0 时用自己的图，否则用 partner 的图
 */
object DegreeImageResolver {
    /**
     * Matching is exact, so 30 or -1 reach the else branch. That branch ignores side and picks by
     * group state alone, so both sides get the same image.
     */
    fun getDegreeImageRes(progress: Int, side: Int): Int = when (progress) {
        0 ->  if (side == 0) R.drawable.img_degree_zero else R.drawable.img_degree_partner_zero
        25  -> if (side == 0) R.drawable.img_degree_zero_two_five else R.drawable.img_degree_partner_zero_two_five
        50  -> if (side == 0) R.drawable.img_degree_zero_five else R.drawable.img_degree_partner_zero_five
        75  -> if (side == 0) R.drawable.img_degree_zero_seven_five else R.drawable.img_degree_partner_zero_seven_five
        100 -> if (side == 0) R.drawable.img_degree_one else R.drawable.img_degree_partner_one
        else ->  if (UserManager.getInstance().isGroupActive)  R.drawable.img_avatar_end_alarm_clock else R.drawable.img_degree_default
    }
}
