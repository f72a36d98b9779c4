// Stand-in for AztecText of the Aztec rich-text editor (an EditText that edits HTML), a library
// that no registry here serves: a plain view under the name the app's layouts and bindings use, so
// they inflate and bind; it draws nothing of its own.
package org.wordpress.aztec;

import android.content.Context;
import android.util.AttributeSet;

public class AztecText extends androidx.appcompat.widget.AppCompatEditText {
    public AztecText(Context context) {
        super(context);
    }

    public AztecText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
