/*
 * Four hard-coded int ids: id_a to id_c are consecutive, then id_d jumps ahead.
 */
package app.resources2;

public final class ResourceIdsExtra {
  public static final int id_a = 2131755008;
  
  public static final int id_b = 2131755009;
  
  public static final int id_c = 2131755010;
  
  public static final int id_d = 2131755014;
}
