/*
 * Shows marked dates in a list, with one SpecialDateItemBinding row for each MarkDateBean. Each
 * holder inflates its own row through a default constructor argument, so onCreateViewHolder only
 * passes the parent. When a row is bound, event_time is split into its parts: the day goes above a
 * smaller month label, the day count goes in the title, and optionally one part of that count is
 * highlighted.
 */
package com.lanbetra.relationship.fragment.we

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.MarkDateBean
import com.lanbetra.relationship.databinding.SpecialDateItemBinding
import com.lanbetra.relationship.ext.splitDate
import com.jaychang.st.SimpleText

class MarkDateAdapter :
    BaseQuickAdapter<MarkDateBean, MarkDateAdapter.DateViewHolder>() {

    /**
     * A null item returns at once, so the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: DateViewHolder, position: Int, item: MarkDateBean?) {
        if (item == null) {
            return
        }
        val binding = holder.binding
        val splitDay = item.event_time.splitDate()
        // The second part is the month and the third is the day: the parts "20" and "5" give
        // "20\n5月". Because the search text "5月" includes 月, it can never match the day digits, so
        // only the month label is drawn at size 10.
        val dayText = SimpleText.from(splitDay.third+"\n"+splitDay.second+"月")
        dayText.first(splitDay.second+"月")
        dayText.size(10)
        binding.contentText.text = dayText
        binding.subtitleText.text = item.event_title
        val highlight = item.event_time_highlight;
        // With no highlight the count is shown as plain text. Otherwise only the first match of
        // the highlight inside event_time_days gets main_color and size 16.
        if (highlight == null) {
            binding.titleText.text = item.event_time_days
        } else {
            val daysText = SimpleText.from(item.event_time_days)
            daysText.first(highlight)
            daysText.textColor(R.color.main_color)
            daysText.size(16)
            binding.titleText.text = daysText
        }
        binding.dateText.text = item.action_uid_nickname;
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DateViewHolder {
        return DateViewHolder(parent)
    }

    /**
     * The default argument inflates the row against the parent without attaching it, so
     * RecyclerView can attach it later.
     */
    class DateViewHolder(
        parent: ViewGroup,
        mBind: SpecialDateItemBinding =
            SpecialDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBind.root) {
        val binding: SpecialDateItemBinding = mBind
    }
}
