// Stand-in for BlurView (eightbitlab.com.blurview, not served here): the blur method handed to BlurView.setupWith.
package eightbitlab.com.blurview

import android.content.Context

interface BlurAlgorithm

/** The blur used from Android 12 (S) on. */
class RenderEffectBlur : BlurAlgorithm

/** The blur used below Android 12. */
class RenderScriptBlur(context: Context) : BlurAlgorithm
