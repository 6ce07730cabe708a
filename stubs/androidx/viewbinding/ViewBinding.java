package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for the view binding library's interface (Android's build plug-in ships it, no
 * registry here serves it): a binding hands out the root view it was bound to.
 */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
