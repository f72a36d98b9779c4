package app.resources2;

import com.qualetec.mineza.R;

/** View ids by the names the bindings use, from R.id; one per line, in name order. */
public final class ViewIds {
  public static final int rootLayout = R.id.rootLayout;
}
