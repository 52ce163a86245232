/*
 * runOnUiThread shows the toast at once when called on the UI thread and otherwise posts it there.
 */
package helpers

import android.app.Activity
import android.widget.Toast

/** Shows the AR screens' error messages; callable from any thread. */
class MessageHelper {
    fun show(activity: Activity, message: String) {
        activity.runOnUiThread { Toast.makeText(activity, message, Toast.LENGTH_LONG).show() }
    }
}
