package app.view;

/** The image a person's avatar shows while it has no picture: a drawable resource. */
public class AvatarPlaceholder {
    private final int drawableRes;

    public AvatarPlaceholder(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
