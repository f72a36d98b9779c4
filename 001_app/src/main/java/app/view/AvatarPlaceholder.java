package app.view;

/** What an avatar shows while a person has no picture: a drawable resource. */
public class AvatarPlaceholder {
    private final int drawableRes;

    public AvatarPlaceholder(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
