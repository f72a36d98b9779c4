package app.res;

import com.qualetec.mineza.R;

/** View ids by the names the bindings use, from R.id; one per line, in name order. */
public final class ViewIds {
  public static final int barrier = R.id.barrier;
  public static final int footer_layout = R.id.footer_layout;
  public static final int navigation_view = R.id.navigation_view;
  public static final int recycler_view = R.id.recycler_view;
  public static final int toc_list = R.id.toc_list;
}
