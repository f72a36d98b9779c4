package app.resources2;

import com.qualetec.mineza.R;

/** Colour ids by the names the bindings use, from R.color; one per line, in name order. */
public final class ColorIds {
  public static final int ICON = R.color.status_icon;
  public static final int LABEL = R.color.status_label;
  public static final int primaryTextColor = R.color.primary_text;
  public static final int secondaryTextColor = R.color.secondary_text;
}
