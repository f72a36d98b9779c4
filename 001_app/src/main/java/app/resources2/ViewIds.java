package app.resources2;

import com.qualetec.mineza.R;

/** View ids by the names the bindings use, from R.id; one per line, in name order. */
public final class ViewIds {
  public static final int file_input_layout = R.id.file_input_layout;
  public static final int rootLayout = R.id.rootLayout;
  public static final int top_input_layout = R.id.top_input_layout;
}
