package app.ui;

/** The image an avatar or thumbnail shows while it has no picture: a drawable resource. */
public final class AvatarPlaceholder {
    private final int drawableRes;

    public AvatarPlaceholder(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
