package app.resources2;

import com.qualetec.mineza.R;

/** Drawable ids by the names the bindings use, from R.drawable; one per line, in name order. */
public final class DrawableIds {
  public static final int personPlaceholder = R.drawable.person_placeholder;
}
