/*
 * Adapts a Long callback into a write of ChatViewModel.totalUnreadMessage via setValue, so it must
 * be invoked on the main thread.
 */
package com.lanbetra.relationship.fragment.chat

internal class TotalUnreadMessageCallback(private val viewModel: ChatViewModel) : Function1<Long, Unit> {
    override fun invoke(count: Long) {
        viewModel.totalUnreadMessage.value = count

    }
}
