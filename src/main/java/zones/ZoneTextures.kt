package zones

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import app.foryou.R
import app.massage.UiUtils
import com.solrenia.ThisApplication

/** The AR overlay texture of each massage zone key, and their composition into one texture. */
object ZoneTextures {
    private val textures = mapOf(
        "forehead" to R.drawable.zone_forehead,
        "glabellar" to R.drawable.zone_glabellar,
        "eyes" to R.drawable.zone_eyes,
        "eyelid" to R.drawable.zone_eyelid,
        "cheekbone" to R.drawable.zone_cheekbone,
        "nasolabials" to R.drawable.zone_nasolabials,
        "lips" to R.drawable.zone_lips,
        "neck" to R.drawable.zone_neck
    )

    /** An unknown key gets the empty step texture. */
    fun idFor(key: String): Int = textures[key] ?: R.drawable.step_space

    /** Draws the texture id over a copy of base (scaled to it); with no base, a copy of the texture. */
    fun compose(base: Bitmap?, id: Int): Bitmap {
        val overlay = UiUtils.drawableToBitmap(ThisApplication.appContext, id)
        if (base == null) return overlay.copy(Bitmap.Config.ARGB_8888, true)
        val result = base.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(overlay, null, Rect(0, 0, result.width, result.height), null)
        return result
    }
}
