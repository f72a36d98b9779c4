package app.res;

import com.qualetec.mineza.R;

/** Plural ids by the names the bindings use, from R.plurals; one per line, in name order. */
public final class PluralIds {
  public static final int attempts_count = R.plurals.attempts_count;
}
