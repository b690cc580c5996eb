/*
 * Forwards play reports from PlayAudioActivity to a PlayRepository created on first report,
 * passing song id, status and program ids unchanged.
 */
package com.lanbetra.relationship.activity.audio

import com.lanbetra.relationship.mvvm.BaseViewModel

class PlayViewModel : BaseViewModel<Any>() {
    private val playRepository by lazy { PlayRepository() }

    fun reportPlay(
        songId: Int,
        playStatus: Int,
        geneProgramId: Int,
        geneProgramDetailId: Int
    ) {
        playRepository.sendPlayRecord(
            songId,
            playStatus,
            geneProgramId,
            geneProgramDetailId
        )
    }
}
