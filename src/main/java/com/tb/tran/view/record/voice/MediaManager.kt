/*
 * Holds one lazily created MediaPlayer. Each playSound resets it, which stops any sound in
 * progress, then prepares the file synchronously and starts it. After release, the next playSound
 * creates a new player.
 */
package com.tb.tran.view.record.voice

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import java.io.File

/** Plays one recording at a time. */
object MediaManager {
    private var player: MediaPlayer? = null

    fun playSound(context: Context, path: String, onComplete: (MediaPlayer) -> Unit) {
        val mp = player ?: MediaPlayer().also { player = it }
        mp.reset()
        mp.setOnCompletionListener { onComplete(it) }
        mp.setDataSource(context, Uri.fromFile(File(path)))
        mp.prepare()
        mp.start()
    }

    fun reset() {
        player?.reset()
    }

    fun release() {
        player?.release()
        player = null
    }
}
