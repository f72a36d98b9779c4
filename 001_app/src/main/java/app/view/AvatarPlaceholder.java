package app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Gives the image an avatar or thumbnail shows while it has no picture of its own. */
public interface AvatarPlaceholder extends app.images.AvatarPlaceholder {
    Drawable getPlaceholder(Context context);
}
