// Stand-in for org.wordpress.aztec.AztecText of WordPress's Aztec rich-text editor, which no
// registry here serves: an editable text field (the rich-text formatting is not rebuilt).
package org.wordpress.aztec;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AztecText extends AppCompatEditText {
    public AztecText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
