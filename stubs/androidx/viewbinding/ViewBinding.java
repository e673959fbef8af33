// Stand-in for androidx.databinding:viewbinding (not served at any version): its one interface.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    @NonNull
    View getRoot();
}
