/*
 * Nine hard-coded int ids, taking no values from the R class.
 */
package app.resources2;

public final class ResourceIdsSmall {
  public static final int id_a = 2131623939;
  
  public static final int id_b = 2131623940;
  
  public static final int id_c = 2131623941;
  
  public static final int id_d = 2131623942;
  
  public static final int id_e = 2131623943;
  
  public static final int id_f = 2131623944;
  
  public static final int id_g = 2131623945;
  
  public static final int id_h = 2131623946;
  
  /**
   * id_i is 2131623948, two above id_h, so the run breaks only here.
   */
  public static final int id_i = 2131623948;
}
