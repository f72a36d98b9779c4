package app.res;

import com.qualetec.mineza.R;

/** String ids by the names the bindings use, from R.string; one per line, in name order. */
public final class StringIds {
  public static final int progress_format = R.string.progress_format;
  public static final int score_format = R.string.score_format;
}
