/*
 * Records a voice clip with the custom audio button, lets the user play it back, and sends its
 * path with the from and to labels to DataViewModel.commit. The vTranslateLd result replaces the
 * playback bubble with the query and translation, and is saved to TranslateData with type 3.
 * audioPath is the state shared by these steps: it stays empty until a recording finishes, and
 * both playback and commit read it. A second path, record and recordstop, drives ExtAudioRecorder
 * directly into a temporary WAV file and publishes its path only when stopping succeeds.
 */
package com.tb.tran.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.tb.base.base.BaseMVActivity
import com.tb.base.ext.getShowToast
import com.tb.tran.R
import com.tb.tran.bean.TranslateResultBean
import com.tb.tran.databinding.ActivityRecordBinding
import com.tb.tran.db.TranslateData
import com.tb.tran.http.DataViewModel
import com.tb.tran.uts.AuditRecorderConfiguration
import com.tb.tran.uts.ExtAudioRecorder
import com.tb.tran.view.record.voice.MediaManager
import com.youdao.sdk.common.Constants
import java.io.File
import java.io.IOException

class RecordActivity : BaseMVActivity<DataViewModel, ActivityRecordBinding>(){

    /**
     * Length reported by the audio button, shown with a trailing double quote, so 5 is displayed
     * as 5".
     */
    var time = 0
    var audioPath :String = ""
    var from = "中文"
    var to = "英文"


    companion object{
        fun startAc (context: Context) {

            val intent = Intent(context, RecordActivity::class.java)
            context.startActivity(intent)

        }

    }


    override fun layoutId(): Int {


        return R.layout.activity_record
    }

    override fun initView() {
        setTitle("语音翻译")

        super.initView()

        mDataBinding.llTop.setOnClickListener {
            val b = to
            to = from
            from = b


            mDataBinding.tvFrom.text = from
            mDataBinding.tvTo.text = to

        }

        mDataBinding.btnAudio.setUseMP3(false)
        // Stores the finished clip's path and length and reveals the playback bubble; a later
        // recording overwrites both.
        mDataBinding.btnAudio.setOnFinishedRecordListener { path, audioLength ->

            audioPath = path
            time = audioLength
            mDataBinding.chatItemLayoutContent.visibility = View.VISIBLE

            mDataBinding.tvDuration.text = "$time\""

        }

        mDataBinding.chatItemLayoutContent.setOnClickListener( View.OnClickListener {

            if (TextUtils.isEmpty(audioPath)) {
                "请先录制语音奥!!!".getShowToast()
                return@OnClickListener                    }
            // MediaManager is reset before each play. The background must then be the
            // animation-list drawable, or the cast below fails.
            mDataBinding.ivAudio.setBackgroundResource(R.drawable.audio_animation_list_left_3)
            MediaManager.reset()
            mDataBinding.ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list)
            val drawable: AnimationDrawable = mDataBinding.ivAudio.background  as AnimationDrawable
            drawable.start()

            // When playback completes, the callback restores the static frame and releases
            // MediaManager, so the next tap starts from a reset state.
            MediaManager.playSound(
                mContext,
                audioPath
            ) { mediaPlayer ->
                mDataBinding.ivAudio.setBackgroundResource(R.drawable.audio_animation_list_left_3)
                MediaManager.release()
            }
        })

        mDataBinding.tvStart.setOnClickListener {
            commit()

        }

        mViewModel.vTranslateLd.observe(this) {

            mDataBinding.chatItemLayoutContent.visibility = View.GONE
            mDataBinding.rlOrange.visibility = View.VISIBLE
            mDataBinding.tvOrangeResult.setText(it.query)

            // The translations are displayed through toString rather than joined, and that same
            // text is stored.
            mDataBinding.tvResult.text = it.translations.toString()

            TranslateData.getInstance().translateDao().saveData(
                TranslateResultBean(
                    3,
                    it.query,
                    it.translations.toString(),
                    ""
                )
            )


        }
    }

    var recorder: ExtAudioRecorder? = null
    private var audioFile: File? = null
    /**
     * Error callback from the recorder: code 0 gets the permission hint, and any other code gets a
     * generic error toast.
     */
    var listener: ExtAudioRecorder.RecorderListener = ExtAudioRecorder.RecorderListener { i ->
        if (i == 0) {
            Toast.makeText(mContext, "录音失败，可能是没有给权限", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(mContext, "发生了未知错误", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Created during construction, so it uses the main thread's looper; it is handed to the
     * recorder configuration.
     */
    var handler = Handler()

    fun record() {
        try {
            // Each call makes a new temp file. The configuration asks for the 16000 rate constant
            // and uncompressed output, and only IOException is caught.
            audioFile = File.createTempFile("record_", ".wav")
            val configuration =
                AuditRecorderConfiguration.Builder().recorderListener(listener).handler(handler)
                    .rate(Constants.RATE_16000).uncompressed(true).builder()
            recorder = ExtAudioRecorder(configuration)
            recorder!!.setOutputFile(audioFile!!.absolutePath)

            recorder!!.prepare()
            recorder!!.start()

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun commit() {

        // audioPath can be empty here; the view model then finds no file and sends nothing.
        mViewModel.commit(audioPath, from, to)

    }

    fun recordstop() {
        try {
            // Needs record() to have run first: otherwise recorder is null, the !! throws, and the
            // catch below swallows it. audioPath changes only when stop returns a positive value.
            val r = recorder!!.stop()
            if (r > 0) {
                if (audioFile != null) {
                    audioPath = audioFile!!.absolutePath
                }
            }
            recorder!!.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
