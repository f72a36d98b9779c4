/*
 * Holds five int arrays, each in ascending order, and after each one the constants that give
 * positions within it. For example, index_e = 3 picks the fourth entry of ATTRS_a, 2130969027.
 * Inserting or removing an entry shifts every later position, so the index constants that follow
 * that array must change with it.
 */
package app.resources.attrs;

public final class AttrIds {
  public static final int INDEX_A = 2;
  
  public static final int[] ATTRS_a = new int[] { 16842960, 2130968960, 2130969018, 2130969027, 2130969222, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969556 };
  
  public static final int index_b = 0;
  
  public static final int index_c = 1;
  
  public static final int index_d = 2;
  
  public static final int index_e = 3;
  
  public static final int index_f = 4;
  
  public static final int index_g = 5;
  
  public static final int index_h = 6;
  
  public static final int index_i = 7;
  
  public static final int index_j = 8;
  
  public static final int index_k = 9;
  
  public static final int index_l = 10;
  
  public static final int[] ATTRS_m = new int[] { 16842755, 16843245, 2130968639, 2130969448 };
  
  public static final int index_n = 0;
  
  public static final int index_o = 1;
  
  public static final int index_p = 2;
  
  public static final int index_q = 3;
  
  /**
   * Named positions for ATTRS_r start at 1, so its first entry, at position 0, has no index
   * constant.
   */
  public static final int[] ATTRS_r = new int[] { 16844014, 2130968578, 2130969395, 2130969865 };
  
  public static final int index_s = 1;
  
  public static final int index_t = 2;
  
  public static final int index_u = 3;
  
  public static final int[] ATTRS_v = new int[] { 2130969648 };
  
  public static final int index_w = 0;
  
  /**
   * Only positions 0 and 1 of this three-entry array get names; its last entry has none.
   */
  public static final int[] ATTRS_x = new int[] { 16842753, 16842960, 2130969563 };
  
  public static final int index_y = 0;
  
  public static final int index_z = 1;
}
