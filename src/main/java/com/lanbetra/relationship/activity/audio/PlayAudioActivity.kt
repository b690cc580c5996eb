/*
 * Plays one course's audio on a full-screen page that only logged-in users reach. start puts the
 * CourseInfo in the intent, and handleIntent reads it back. initView fills the title and cover and
 * wires the buttons. After the wait view finishes, the song is loaded and the cover pulses.
 * initData listens to player progress and playback state to drive the seek bar, time labels and
 * toggle icon. Reports go through PlayViewModel: status 1 when playback ends, status 2 when the
 * page is closed before any end.
 */
package com.lanbetra.relationship.activity.audio

import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.MyApplication
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.user.LoginManager
import com.lanbetra.relationship.bean.CourseInfo
import com.lanbetra.relationship.databinding.PlayWaitViewBinding
import com.lanbetra.relationship.ext.toSongInfo
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.player.PlaybackStateHelper
import com.lanbetra.relationship.player.PlayerManager
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.DateUtil
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.LogUtils
import com.lanbetra.relationship.util.ViewAnimUtil
import com.now.audioplayer.OnPlayProgressListener

class PlayAudioActivity : BaseVMActivity<PlayViewModel>() {
    /**
     * Bound in initView from the base class binding; any callback below that reads it before then
     * throws.
     */
    private lateinit var mBind: PlayWaitViewBinding

    /**
     * Set only from the intent; when null, initView wires no views and no report is ever sent.
     */
    private var courseInfo: CourseInfo? = null

    override fun getLayoutResId() = R.layout.activity_play_audio


    companion object {
        @JvmStatic
        fun start(context: Context, courseInfo: CourseInfo) {
            // Logged-out users are sent to login instead, and the player screen is not opened.
            if (!UserManager.getInstance().isLoggedIn) {
                LoginManager.getInstance().startLogin(context)
                return
            }
            val intent = Intent(context, PlayAudioActivity::class.java)
            // The key must match the one read in handleIntent.
            intent.putExtra("course_info", courseInfo)
            context.startActivity(intent)
        }
    }

    override fun handleIntent(intent: Intent?) {
        if (hasExtra("course_info")) {
            // The cast is nullable, so a null extra value leaves courseInfo null rather than
            // throwing.
            courseInfo = intent!!.getSerializableExtra("course_info") as CourseInfo?
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(findViewById(R.id.top_view))
            .statusBarDarkFont(false)
            .init()
    }

    override fun createViewModel(): PlayViewModel {
        return ViewModelProvider(this).get(PlayViewModel::class.java)
    }

    override fun initData() {
        // Playback mode is set each time the screen initialises, before the listeners below are
        // attached.
        PlaybackStateHelper.setPlaybackMode(PlaybackStateHelper.MODE_SINGLE_LOOP, false)
        PlayerManager.getInstance().getPlayerControl().run {
            setOnPlayProgressListener(object : OnPlayProgressListener {
                // Bar values are raw player units and labels divide by 1000. For example, currPos
                // 65000 and duration 180000 give progress 65000 of max 180000, with labels
                // formatted from 65 and 180.
                override fun onPlayProgress(currPos: Long, duration: Long) {
                    // Any exception from these view updates is printed and dropped rather than
                    // escaping into the player callback.
                    try {
                        mBind.progressBar.max = duration.toInt()
                        mBind.progressBar.progress = currPos.toInt()
                        mBind.titleText.text = DateUtil.formatDuration(
                            this@PlayAudioActivity,
                            currPos / 1000
                        )
                        mBind.totalTimeText.text = DateUtil.formatDuration(
                            this@PlayAudioActivity,
                            duration / 1000
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            })
            playbackState().observe(this@PlayAudioActivity) {
                LogUtils.logErrorWithTag("tag", "==========it.stage====" + it.stage)
                // Stages are matched as plain strings; any stage not listed falls to else and
                // shows the play image.
                when (it.stage) {
                    "PLAYING" -> {
                        // While playing, the spinner is hidden and the toggle shows the pause
                        // image.
                        mBind.loadingView.visibility = View.GONE
                        mBind.loadingView.hide()
                        mBind.prevIcon.visibility = View.VISIBLE
                        mBind.prevIcon.setImageResource(R.mipmap.icon_play_audio_pause)
                    }
                    "BUFFERING" -> {
                        // During buffering the spinner replaces the toggle, and a GONE toggle
                        // cannot be tapped.
                        mBind.loadingView.visibility = View.VISIBLE
                        mBind.loadingView.show()
                        mBind.prevIcon.visibility = View.GONE
                    }
                    "ENDED" -> {
                        // On end, the bar and elapsed label reset to zero and the play image
                        // returns. A status 1 report is sent and remembered in reportedEnded.
                        mBind.progressBar.progress = 0
                        mBind.titleText.text = DateUtil.formatDuration(this@PlayAudioActivity, 0)
                        mBind.loadingView.visibility = View.GONE
                        mBind.loadingView.hide()
                        // 展示自定义的播放图标
                        mBind.prevIcon.visibility = View.VISIBLE
                        mBind.prevIcon.setImageResource(R.mipmap.icon_play_audio_play)
                        courseInfo?.let { courseInfo ->
                            reportedEnded = true
                            viewModel.reportPlay(
                                courseInfo.id,
                                1,
                                courseInfo.program_id,
                                courseInfo.detail_id
                            )
                        }
                    }
                    else -> {
                        mBind.loadingView.visibility = View.GONE
                        mBind.loadingView.hide()
                        // 展示自定义的播放图标
                        mBind.prevIcon.visibility = View.VISIBLE
                        mBind.prevIcon.setImageResource(R.mipmap.icon_play_audio_play)
                    }
                }
            }
        }
    }

    override fun initView() {
        // The layout from getLayoutResId must inflate to this binding type, or this cast throws.
        mBind = binding as PlayWaitViewBinding
        courseInfo?.run {
            mBind.currentTimeText.text = title
            GlideImageUtil.loadUrl(this@PlayAudioActivity, play_background_img, mBind.pauseIcon)
            mBind.contentGroup.visibility = View.GONE
            // Close sends a status 2 report only if no end was reported, then stops playback and
            // finishes.
            mBind.closeImg.setOnClickListener {
                if (!reportedEnded) {
                    courseInfo?.let { info ->
                        viewModel.reportPlay(info.id, 2, info.program_id, info.detail_id)
                    }
                }
                PlayerManager.getInstance().stopPlayback()
                finish()
            }
            mBind.prevIcon.setOnClickListener {
                // prevIcon is the play/pause toggle, while playIcon and nextIcon seek backward and
                // forward.
                PlayerManager.getInstance().togglePlayback()
            }
            mBind.playIcon.setOnClickListener {
                PlayerManager.getInstance().seekBack()
            }
            mBind.nextIcon.setOnClickListener {
                PlayerManager.getInstance().seekForward()
            }
            // The content group stays hidden until this callback runs showCoverAnimation, the only
            // place in this file where the song is loaded.
            mBind.playWaitView.show(3200) {
                showCoverAnimation(this)
            }
            mBind.progressBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // While dragging, the label previews the target position; integer division
                        // floors it, so 65999 gives 65.
                        mBind.titleText.text =
                            DateUtil.formatDuration(
                                MyApplication.getInstance(),
                                (seekBar.progress / 1000).toLong()
                            )
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Seeking happens only when the drag ends, using the raw progress value in
                    // player units.
                    PlayerManager.getInstance().seekTo(seekBar.progress)
                }

            })
        }
    }

    /**
     * The isFinishing check stops a late callback from loading audio after the page is closing;
     * load and animation errors are printed and ignored.
     */
    private fun showCoverAnimation(info: CourseInfo) {
        try {
            if (isFinishing) return
            mBind.contentGroup.visibility = View.VISIBLE
            PlayerManager.getInstance()
                .loadSong(info.toSongInfo())
            //开启动画
            val animationSet = AnimatorSet()
            ViewAnimUtil.pulse(animationSet, mBind.pauseIcon)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun initListener() {

    }

    /**
     * Set true once an end report is sent and never reset, so close does not also send status 2.
     */
    private var reportedEnded = false

    override fun onDestroy() {
        super.onDestroy()
        // Stops audio whenever the screen is destroyed, not only through the close button.
        PlayerManager.getInstance().stopPlayback()
    }

    /**
     * Left empty without calling super, so the back key does not close the page; closing goes
     * through closeImg.
     */
    override fun onBackPressed() {

    }
}
