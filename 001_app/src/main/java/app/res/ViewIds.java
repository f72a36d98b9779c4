package app.res;

import com.qualetec.mineza.R;

/** View ids by the names the bindings use, from R.id; one per line, in name order. */
public final class ViewIds {
  public static final int barrier = R.id.barrier;
}
