package app.res;

import com.qualetec.mineza.R;

/** Layout ids by the names the bindings use, from R.layout; one per line, in name order. */
public final class LayoutIds {
  public static final int appbar_material_with_progress = R.layout.appbar_material_with_progress;
}
