// Stand-in for AztecToolbar of the Aztec rich-text editor (its formatting toolbar), a library that
// no registry here serves: a plain view under the name the app's layouts and bindings use, so they
// inflate and bind; it draws nothing of its own.
package org.wordpress.aztec.toolbar;

import android.content.Context;
import android.util.AttributeSet;

public class AztecToolbar extends android.widget.FrameLayout {
    public AztecToolbar(Context context) {
        super(context);
    }

    public AztecToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
