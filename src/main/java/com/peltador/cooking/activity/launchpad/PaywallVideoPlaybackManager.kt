/*
 * Plays one video in a single player overlay that follows the matching RecyclerView row as the
 * list scrolls and the app bar moves. attach stores the views, takes one-time measurements from
 * self-removing layout listeners, passes this object to the RecyclerView, app bar and player, and
 * creates the player. playUrl loads a URL, and updateVideoPosition finds the row whose tag equals
 * currentUrl and moves playerContainer to it. When playback ends, or when B1 receives the playing
 * row's holder, currentUrl is cleared. release drops the player and view references.
 */
package com.peltador.cooking.activity.launchpad

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.j1
import com.google.android.exoplayer2.k
import com.google.android.exoplayer2.o1
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.w0
import com.google.android.material.appbar.AppBarLayout
import unnamed.f62

class PaywallVideoPlaybackManager(
    private val lifecycleObserver: Lifecycle
) : RecyclerView.t(), RecyclerView.w, AppBarLayout.h, j1.d, androidx.lifecycle.c {

    private var player: k? = null

    private var playerView: PlayerView? = null
    private var recyclerView: RecyclerView? = null
    private var playerContainer: View? = null

    /**
     * Added to every offset because row tops are measured inside the RecyclerView, below its
     * margin.
     */
    private var recyclerTopMargin = 0

    /**
     * Both are measured once on first layout and stay 0 until then; updateVideoPosition uses them
     * as the bounds that decide when to call c() on the player.
     */
    private var playerHeight = 0
    private var parentHeight = 0

    /**
     * Neither is reassigned, so every playUrl seeks to window 0 at 0 ms.
     */
    private var windowIndex = 0
    private var positionMs = 0L

    /**
     * Null means nothing is playing; otherwise it is also the key matched against row tags.
     */
    private var currentUrl: String? = null

    /**
     * Equals verticalOffset plus the app bar height; for example, a height of 200 and an offset of
     * -150 give 50.
     */
    private var appBarBottom = 0

    private var appBarHeight = 0

    init {
        lifecycleObserver.a(this)
    }

    fun attach(
        appBar: AppBarLayout?,
        playerView: PlayerView?,
        recyclerView: RecyclerView?
    ) {
        // If either view is null, nothing is stored and no player is created, so later calls find
        // null references and do nothing.
        val pv = playerView ?: return
        val rv = recyclerView ?: return

        this.playerView = pv
        this.recyclerView = rv
        // The player view's parent must be a View, otherwise this cast throws.
        playerContainer = playerView.parent as View

        val context = playerView.context
        playerView.alpha = 0f
        with(playerView) {
            addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener on its first call makes the measurement one-time;
                        // with a height of 300 the container is parked at -300, fully above its
                        // origin.
                        v.removeOnLayoutChangeListener(this)
                        playerHeight = v.height
                        playerContainer?.translationY = -playerHeight.toFloat()
                    }
                }
            )
        }

        (appBar?.parent as? View)?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                parentHeight = (v as View).height
            }
        })

        appBar?.d(this)

        appBar?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                appBarHeight = (v as View).height
            }
        })

        rv.l(this)
        rv.m(this)

        // The RecyclerView's layout params must be MarginLayoutParams, otherwise this cast throws.
        recyclerTopMargin = (rv.layoutParams as ViewGroup.MarginLayoutParams).topMargin

        val exoPlayer = o1.a(context).a()
        pv.player = exoPlayer
        // Registering this object as a listener is what lets n1 receive playback state changes.
        exoPlayer.D(this)
        player = exoPlayer
    }

    fun playUrl(url: String) {
        // Asking again for the URL already playing clicks the player view instead of reloading the
        // media.
        if (currentUrl == url) {
            playerView?.performClick()
            return
        }

        currentUrl = url

        val mediaItem = w0.c()
            .h(url)
                .a()


        player?.run {
            k(mediaItem)
            A(true)
            i(windowIndex, positionMs)
            b()
        }

        // The view restarts at alpha 0 and fades in after 150 ms, then is positioned right away
        // instead of waiting for the next scroll.
        playerView?.alpha = 0f
        playerView?.animate()?.setStartDelay(150L)?.alpha(1f)

        updateVideoPosition()
    }

    fun release() {
        player?.s(this)
        player?.a()
        player = null

        recyclerView?.f1(this)
        recyclerView = null

        playerView = null
        playerContainer = null
    }

    private fun resetPlayerOffset() {
        // Parks the container above its origin by its own height; this runs from the fade-out end
        // action after playback ends.
        playerContainer?.let { it.translationY = -it.height.toFloat() }
        player?.m()
    }

    override fun h2(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        updateVideoPosition()
    }

    override fun d0(
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        // appBarLayout must not be null, or the !! throws.
        appBarBottom = verticalOffset + appBarLayout!!.height
        updateVideoPosition()
    }

    override fun n1(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        // 4 is the player's "ended" state
        if (playbackState == 4) {
            // Clearing the URL stops updateVideoPosition from tracking a row and makes a later
            // playUrl with the same URL reload it.
            currentUrl = null
            playerView?.animate()?.setStartDelay(0L)?.alpha(0f)?.withEndAction {
                resetPlayerOffset()
            }
        }
    }

    override fun onPause(owner: f62) {
        super.onPause(owner)
        playerView?.player?.c()
    }

    override fun y(owner: f62) {
        super.y(owner)
        lifecycleObserver.c(this)
    }

    private fun updateVideoPosition() {
        // This local called player holds the RecyclerView; this.player below is the player field.
        val player = recyclerView ?: return
        val childCount = player.childCount
        if (childCount <= 0) return
        for (position in 0 until childCount) {
            val view = player.getChildAt(position)
            // Rows are matched only when their tag is the URL string; the loop does not stop at
            // the first match, so the last matching child sets the position.
            if (currentUrl != null && currentUrl == view.tag) {
                // For example, a row top of 120, appBarBottom of 50 and a margin of 16 give 186.
                val offsetY = view.top + appBarBottom + recyclerTopMargin
                playerContainer?.translationY = offsetY.toFloat()

                // With playerHeight 300, an offset of -300 or less, or of parentHeight or more,
                // calls c() on the player, but only while H() returns true.
                if (this.player?.H() == true &&
                    (offsetY <= -playerHeight || offsetY >= parentHeight)
                ) {
                    this.player?.c()
                }
            }
        }
    }

    override fun B1(viewHolder: RecyclerView.c0) {
        val viewTag = viewHolder?.a_4?.tag

        // Only the holder whose view is tagged with the current URL is handled; other holders are
        // ignored.
        if (currentUrl == null || currentUrl != viewTag) return

        player?.stop()
        player?.m()

        // Clearing both the tag and currentUrl keeps that view from being matched again, and a
        // repeated playUrl reloads instead of clicking.
        viewHolder.a_4.tag = null
        currentUrl = null
    }
}
