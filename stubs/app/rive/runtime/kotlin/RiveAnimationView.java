// Stand-in for app.rive:rive-android's RiveAnimationView (a native renderer that cannot load here):
// a plain View, so layouts that hold it inflate; it draws nothing.
package app.rive.runtime.kotlin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RiveAnimationView extends View {
    public RiveAnimationView(Context context) {
        super(context);
    }

    /**
     * Unlike Rive, ignores Rive's own attributes in attrs.
     */
    public RiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
