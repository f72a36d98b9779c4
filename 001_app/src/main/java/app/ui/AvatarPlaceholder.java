package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** The image an avatar or thumbnail shows while it has no picture: a drawable resource. */
public final class AvatarPlaceholder implements ui.AvatarPlaceholder, avatar.AvatarPlaceholder {
    private final int drawableRes;

    public AvatarPlaceholder(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    @Override
    public Drawable getPlaceholder(Context context) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }
}
