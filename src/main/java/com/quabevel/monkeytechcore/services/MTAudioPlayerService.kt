/*
 * Runs as a started, unbound Android service that plays audio through MediaPlayer. A PLAY intent
 * releases any previous player, builds a new one with a partial wake lock and music attributes,
 * and takes a high-performance Wi-Fi lock. When the intent carries an ARG_PODCAST_AUDIO extra it
 * calls prepareAsync, and onPrepared then starts playback. play() toggles between pause and start,
 * stop() releases the player, and onDestroy frees both the Wi-Fi lock and the player.
 */
package com.quabevel.monkeytechcore.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.wifi.WifiManager
import android.os.IBinder
import android.os.PowerManager
import android.provider.MediaStore

class MTAudioPlayerService : Service(), MediaPlayer.OnErrorListener,
    MediaPlayer.OnPreparedListener {
    var mediaPlayer: MediaPlayer? = null
    var wifiLock: WifiManager.WifiLock? = null
    val ACTION_PLAY = "com.example.action.PLAY"

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return false
    }

    /**
     * Returns START_STICKY for every intent, so the system may recreate the service after killing
     * it; a null intent or another action leaves the player untouched.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.action == ACTION_PLAY) {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
            mediaPlayer?.setOnErrorListener(this)
            mediaPlayer?.setOnPreparedListener(this)

            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )

            val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // A lock still held from an earlier PLAY is released before it is replaced, so
            // repeated PLAY intents don't leave the old lock held.
            if (wifiLock?.isHeld == true) wifiLock?.release()
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "mylock")
            wifiLock?.acquire()
            try {

                if (intent.extras!=null && intent.extras?.get("ARG_PODCAST_AUDIO") != null){
                    val podcast = intent.extras?.get("ARG_PODCAST_AUDIO") as? MediaStore.Audio
                        mediaPlayer?.prepareAsync() // prepare async to not block main thread
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return START_STICKY
    }
     /**
      * Returns the new state: true after starting playback, false after pausing or when there is
      * no player.
      */
     fun play():Boolean{
         return if (mediaPlayer!=null) {
            if(mediaPlayer!!.isPlaying) { mediaPlayer!!.pause()
            false
            } else { mediaPlayer!!.start()
                true
            }
        }else false
    }
    fun stop(){
        try {
            if (mediaPlayer!=null) {
                mediaPlayer!!.release()
                mediaPlayer=null
            }
        }catch (e:Exception){e.printStackTrace()}
    }
    fun switchButton(){



    }

    /** Called when MediaPlayer is ready */
    override fun onPrepared(player: MediaPlayer?) {
        player?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        wifiLock?.release()
        mediaPlayer?.release()
    }

    fun isPlaying():Boolean{
        return mediaPlayer?.isPlaying==true
    }

    /**
     * Only Exception subclasses are passed to the optional catchBlock; other Throwables propagate,
     * and finalBlock runs in every case.
     */
    fun Any.tryCatch(
        tryBlock: () -> Unit,
        catchBlock: ((Throwable) -> Unit)? = null,
        finalBlock: (() -> Unit)? = null
    ) {
        try {
            tryBlock()
        } catch (e: Exception) {
            catchBlock?.invoke(e)
        } finally {
            finalBlock?.invoke()
        }
    }

}
