package app.resources2;

import com.qualetec.mineza.R;

/** Dimension ids by the names the bindings use, from R.dimen; one per line, in name order. */
public final class DimenIds {
  public static final int elevation = R.dimen.elevation;
  public static final int listPadding = R.dimen.list_padding;
  public static final int recyclerPaddingDefault = R.dimen.recycler_padding_default;
  public static final int recyclerPaddingWithFab = R.dimen.recycler_padding_with_fab;
  public static final int recycler_list_dimen = R.dimen.recycler_list_dimen;
}
