/*
 * Posts one listen record per call. It builds RelationshipApi from the shared Retrofit client and
 * calls postListenLog with the four ids.
 */
package com.lanbetra.relationship.activity.audio

import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers

class PlayRepository : BaseRepository() {
    fun sendPlayRecord(
        songId: Int,
        playStatus: Int,
        geneProgramId: Int,
        geneProgramDetailId: Int
    ) {
        // Results arrive via ioToMain and go to PlayRecordObserver; nothing is returned to the
        // caller.
        RetrofitClient.getInstance()
            .create(RelationshipApi::class.java)
            .postListenLog(songId, playStatus, geneProgramId, geneProgramDetailId)
            .compose(
                RxSchedulers.ioToMain()
            ).subscribe(PlayRecordObserver())
    }
}
