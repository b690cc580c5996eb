package com.lanbetra.relationship.ext

import com.lanbetra.relationship.bean.CourseInfo
import com.now.audioplayer.SongInfo

/**
 * The player's song for a course: its id, title, audio and cover.
 */
fun CourseInfo.toSongInfo(): SongInfo {
    val song = SongInfo()
    song.songId = id.toString()
    song.songName = title
    song.songUrl = video_url
    song.songCover = thumb_img
    return song
}
