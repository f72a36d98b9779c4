// Stand-in for androidx.appcompat.content.res.AppCompatResources under the short name a_2 that some
// bindings call: b is getDrawable.
package e;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class a_2 {
    public static Drawable b(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
