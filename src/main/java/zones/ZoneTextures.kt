/*
 * Looks up each zone key's name string and overlay drawable in one fixed map, and builds composite
 * textures by drawing one drawable over a bitmap. Results can be chained, each one becoming the
 * next base, to stack zones in call order.
 */
package zones

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import app.foryou.R
import app.massage.UiUtils
import com.solrenia.ThisApplication

/** The name and AR overlay texture of each massage zone key, and the textures' composition into one. */
object ZoneTextures {
    /** Each zone key's name and texture. */
    private val zones = mapOf(
        "forehead" to (R.string.zone_forehead to R.drawable.zone_forehead),
        "glabellar" to (R.string.zone_glabellar to R.drawable.zone_glabellar),
        "eyes" to (R.string.zone_eyes to R.drawable.zone_eyes),
        "eyelid" to (R.string.zone_eyelid to R.drawable.zone_eyelid),
        "cheekbone" to (R.string.zone_cheekbone to R.drawable.zone_cheekbone),
        "nasolabials" to (R.string.zone_nasolabials to R.drawable.zone_nasolabials),
        "lips" to (R.string.zone_lips to R.drawable.zone_lips),
        "neck" to (R.string.zone_neck to R.drawable.zone_neck)
    )

    /** The zone's name; null for an unknown key. */
    fun nameFor(key: String): Int? = zones[key]?.first

    /** An unknown key gets the empty step texture. */
    fun idFor(key: String): Int = zones[key]?.second ?: R.drawable.step_space

    /** Draws the texture id over a copy of base (scaled to it); with no base, a copy of the texture. */
    fun compose(base: Bitmap?, id: Int): Bitmap {
        val overlay = UiUtils.drawableToBitmap(ThisApplication.appContext, id)
        // Always returns a fresh ARGB_8888 copy, never the overlay bitmap itself.
        if (base == null) return overlay.copy(Bitmap.Config.ARGB_8888, true)
        // Drawing happens on a copy, so the caller's base bitmap is never altered; Canvas needs
        // that copy to be mutable.
        val result = base.copy(Bitmap.Config.ARGB_8888, true)
        // A null source rect takes the whole overlay and stretches it over the base: a 512 by 512
        // overlay on a 1080 by 1920 base fills all 1080 by 1920 pixels.
        Canvas(result).drawBitmap(overlay, null, Rect(0, 0, result.width, result.height), null)
        return result
    }
}
