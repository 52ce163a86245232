/*
 * Checks that sharing a link starts a chooser whose wrapped ACTION_SEND intent ends its text with
 * the link.
 */
package app.massage

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareHelperTest {

    @Test
    fun shareLinkStartsAChooserWithTheLink() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShareHelper.instance.shareLink(activity, "https://example.org/app")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual share intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Only the ending is fixed: the text is some prefix, then a space, then the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(" https://example.org/app"))
    }
}
