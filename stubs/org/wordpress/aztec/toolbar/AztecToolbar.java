// Stand-in for org.wordpress.aztec.toolbar.AztecToolbar of WordPress's Aztec rich-text editor,
// which no registry here serves: the bar that would hold the editor's formatting buttons.
package org.wordpress.aztec.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AztecToolbar extends FrameLayout {
    public AztecToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
