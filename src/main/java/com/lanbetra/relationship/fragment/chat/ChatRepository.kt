/*
 * Declares the chat screen's repository, which adds no members to BaseRepository.
 */
package com.lanbetra.relationship.fragment.chat

import com.lanbetra.relationship.mvvm.BaseRepository

class ChatRepository : BaseRepository()
