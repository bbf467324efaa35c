/*
 * Stand-in for androidx.viewbinding.ViewBinding (the viewbinding library, which no registry reached
 * here serves): only the member that the project's bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of one layout's views. */
public interface ViewBinding {
  /** The top view of the bound layout. */
  @NonNull
  View getRoot();
}
