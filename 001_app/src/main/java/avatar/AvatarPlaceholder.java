package avatar;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Gives the image an avatar or thumbnail shows while it has no picture of its own. */
public interface AvatarPlaceholder {
    Drawable getPlaceholder(Context context);
}
