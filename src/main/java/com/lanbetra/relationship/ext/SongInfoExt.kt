/*
 * Builds the audio player's SongInfo from a course. The numeric id becomes a string, and a null
 * title, URL or thumbnail becomes an empty string.
 */
package com.lanbetra.relationship.ext

import com.lanbetra.relationship.bean.CourseInfo
import com.now.audioplayer.SongInfo

/**
 * 课程 -> 播放器歌曲：id、标题、音频地址、封面
 */
fun CourseInfo.toSongInfo(): SongInfo = SongInfo().also {
    it.songId = id.toString()
    it.songName = title ?: ""
    it.songUrl = video_url ?: ""
    it.songCover = thumb_img ?: ""
}
