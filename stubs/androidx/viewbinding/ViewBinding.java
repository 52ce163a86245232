// Stand-in for androidx.databinding:viewbinding, which Maven Central does not serve: the interface
// that the generated binding classes in com.solrenia.databinding implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
