/*
 * Collects Android resource identifiers as public static final int constants that the rest of the
 * app reads by name. The first block holds raw numeric ids, and each literal equals the
 * hexadecimal value spelled in its constant's name. The second block copies view ids from the
 * generated R.id class under the same names they carry there. There are no methods, instances or
 * mutable state, so callers read the fields directly wherever an int resource id is expected. Any
 * field that is not a compile-time constant is filled in once, when the JVM initialises the class.
 */
package app.resources2;

import com.qualetec.mineza.R;

/** Resource identifiers, each constant named after its hexadecimal id. */
public final class ResourceIds {

  /**
   * Android packs a resource id as 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry
   * index. Every literal here shares the high half 0x7F0A, which is 2131361792 in decimal, so each
   * value is that base plus the last four hex digits of its name. Here 0x000E = 14 gives
   * 2131361792 + 14 = 2131361806.
   */
  public static final int ID_7F0A000E = 2131361806;

  /**
   * The entry index jumps from 0x000E to 0x0010, so 0x000F has no constant here. A value therefore
   * cannot be found by adding one to its neighbour; it must be read from its own name, here
   * 2131361792 + 16 = 2131361808.
   */
  public static final int ID_7F0A0010 = 2131361808;

  /**
   * Name and value must change together. A constant whose decimal value stops matching the hex in
   * its name breaks the one rule that lets a reader check it. Check: 0x0011 = 17, and 2131361792 +
   * 17 = 2131361809.
   */
  public static final int ID_7F0A0011 = 2131361809;

  public static final int ID_7F0A0013 = 2131361811;

  /**
   * The sequence skips from 0x0013 to 0x0038, a step of 37 in the entry index. Worked: 0x38 = 56,
   * so 2131361792 + 56 = 2131361848, and the next three constants follow as 2131361849, 2131361850
   * and, after a gap, 2131361853.
   */
  public static final int ID_7F0A0038 = 2131361848;

  public static final int ID_7F0A0039 = 2131361849;

  public static final int ID_7F0A003A = 2131361850;

  public static final int ID_7F0A003D = 2131361853;

  /**
   * Hex letters in the name count as digits 10 to 15. Here 0x004A = 4 × 16 + 10 = 74, which gives
   * 2131361792 + 74 = 2131361866.
   */
  public static final int ID_7F0A004A = 2131361866;

  public static final int ID_7F0A004B = 2131361867;

  public static final int ID_7F0A0055 = 2131361877;

  public static final int ID_7F0A0056 = 2131361878;

  public static final int ID_7F0A005A = 2131361882;

  public static final int ID_7F0A005D = 2131361885;

  public static final int ID_7F0A005E = 2131361886;

  public static final int ID_7F0A005F = 2131361887;

  /**
   * 0x0062 = 6 × 16 + 2 = 98, so the value is 2131361792 + 98 = 2131361890. The three constants
   * before it run 0x005D to 0x005F without a gap, as 2131361885 to 2131361887.
   */
  public static final int ID_7F0A0062 = 2131361890;

  public static final int ID_7F0A0065 = 2131361893;

  public static final int ID_7F0A0069 = 2131361897;

  public static final int ID_7F0A006A = 2131361898;

  public static final int ID_7F0A006C = 2131361900;

  public static final int ID_7F0A006E = 2131361902;

  public static final int ID_7F0A0071 = 2131361905;

  public static final int ID_7F0A0072 = 2131361906;

  /**
   * 0x007D = 125, giving 2131361917. The decimal value grows exactly as the hex name does, so both
   * orderings agree throughout the block.
   */
  public static final int ID_7F0A007D = 2131361917;

  public static final int ID_7F0A007E = 2131361918;

  /**
   * The low byte here reaches 0x80, i.e. 2131361792 + 128 = 2131361920. That byte's top bit does
   * not make the int negative; only bit 31 of the whole int does, and it stays clear because the
   * leading byte is 0x7F.
   */
  public static final int ID_7F0A0080 = 2131361920;

  public static final int ID_7F0A0082 = 2131361922;

  public static final int ID_7F0A0083 = 2131361923;

  public static final int ID_7F0A0084 = 2131361924;

  public static final int ID_7F0A0085 = 2131361925;

  public static final int ID_7F0A0086 = 2131361926;

  public static final int ID_7F0A0087 = 2131361927;

  public static final int ID_7F0A0088 = 2131361928;

  /**
   * After 0x0088 the index resumes at 0x0090 = 144, giving 2131361936. Between them lie seven
   * unused entries, so the seven missing ids are not assigned to any name here.
   */
  public static final int ID_7F0A0090 = 2131361936;

  public static final int ID_7F0A0093 = 2131361939;

  public static final int ID_7F0A0094 = 2131361940;

  public static final int ID_7F0A0095 = 2131361941;

  public static final int ID_7F0A0097 = 2131361943;

  public static final int ID_7F0A0098 = 2131361944;

  public static final int ID_7F0A0099 = 2131361945;

  public static final int ID_7F0A009B = 2131361947;

  public static final int ID_7F0A009D = 2131361949;

  public static final int ID_7F0A009E = 2131361950;

  public static final int ID_7F0A009F = 2131361951;

  /**
   * Crossing from 0x009F to 0x00A0 is a plain carry in the hex digits: 159 becomes 160, so the
   * value steps from 2131361951 to 2131361952.
   */
  public static final int ID_7F0A00A0 = 2131361952;

  public static final int ID_7F0A00A2 = 2131361954;

  public static final int ID_7F0A00A3 = 2131361955;

  public static final int ID_7F0A00A4 = 2131361956;

  /**
   * From 0x00AA through 0x00B2 nine entries run without a gap, 170 to 178. That yields the
   * consecutive values 2131361962 to 2131361970, one per line.
   */
  public static final int ID_7F0A00AA = 2131361962;

  public static final int ID_7F0A00AB = 2131361963;

  public static final int ID_7F0A00AC = 2131361964;

  public static final int ID_7F0A00AD = 2131361965;

  public static final int ID_7F0A00AE = 2131361966;

  public static final int ID_7F0A00AF = 2131361967;

  public static final int ID_7F0A00B0 = 2131361968;

  public static final int ID_7F0A00B1 = 2131361969;

  public static final int ID_7F0A00B2 = 2131361970;

  public static final int ID_7F0A00B4 = 2131361972;

  public static final int ID_7F0A00B5 = 2131361973;

  /**
   * The index jumps from 0x00B5 = 181 to 0x00CD = 205. The values therefore go from 2131361973 to
   * 2131361997, a step of 24 rather than 1.
   */
  public static final int ID_7F0A00CD = 2131361997;

  public static final int ID_7F0A00D5 = 2131362005;

  public static final int ID_7F0A00D6 = 2131362006;

  public static final int ID_7F0A00D7 = 2131362007;

  public static final int ID_7F0A00D8 = 2131362008;

  public static final int ID_7F0A00D9 = 2131362009;

  public static final int ID_7F0A00DA = 2131362010;

  public static final int ID_7F0A00DB = 2131362011;

  public static final int ID_7F0A00DC = 2131362012;

  public static final int ID_7F0A00DD = 2131362013;

  public static final int ID_7F0A00DF = 2131362015;

  public static final int ID_7F0A00E0 = 2131362016;

  /**
   * 0x00E9 = 14 × 16 + 9 = 233, giving 2131362025. The next four names, through 0x00ED, add one
   * each, up to 2131362029.
   */
  public static final int ID_7F0A00E9 = 2131362025;

  public static final int ID_7F0A00EA = 2131362026;

  public static final int ID_7F0A00EB = 2131362027;

  public static final int ID_7F0A00EC = 2131362028;

  public static final int ID_7F0A00ED = 2131362029;

  public static final int ID_7F0A00F0 = 2131362032;

  public static final int ID_7F0A00F2 = 2131362034;

  public static final int ID_7F0A00F9 = 2131362041;

  public static final int ID_7F0A00FD = 2131362045;

  /**
   * Past 0x00FF the entry index carries into its second byte: 0x0101 = 257, so the value is
   * 2131361792 + 257 = 2131362049. The name stays four hex digits wide, zero-padded, in both
   * cases.
   */
  public static final int ID_7F0A0101 = 2131362049;

  public static final int ID_7F0A0109 = 2131362057;

  /**
   * 0x011D = 256 + 29 = 285, giving 2131362077. It is 20 above the 0x0109 constant just before it,
   * at 2131362057.
   */
  public static final int ID_7F0A011D = 2131362077;

  /**
   * 0x0131 = 305 starts a run of five consecutive entries through 0x0135. They give 2131362097 to
   * 2131362101.
   */
  public static final int ID_7F0A0131 = 2131362097;

  public static final int ID_7F0A0132 = 2131362098;

  public static final int ID_7F0A0133 = 2131362099;

  public static final int ID_7F0A0134 = 2131362100;

  public static final int ID_7F0A0135 = 2131362101;

  public static final int ID_7F0A013C = 2131362108;

  public static final int ID_7F0A013D = 2131362109;

  public static final int ID_7F0A013E = 2131362110;

  public static final int ID_7F0A013F = 2131362111;

  public static final int ID_7F0A0142 = 2131362114;

  public static final int ID_7F0A0143 = 2131362115;

  public static final int ID_7F0A0144 = 2131362116;

  public static final int ID_7F0A0145 = 2131362117;

  public static final int ID_7F0A0146 = 2131362118;

  public static final int ID_7F0A0148 = 2131362120;

  public static final int ID_7F0A0149 = 2131362121;

  public static final int ID_7F0A014A = 2131362122;

  public static final int ID_7F0A014E = 2131362126;

  /**
   * 0x0155 = 341, so the value is 2131362133. The run continues through 0x0158, at 2131362136.
   */
  public static final int ID_7F0A0155 = 2131362133;

  public static final int ID_7F0A0156 = 2131362134;

  public static final int ID_7F0A0157 = 2131362135;

  public static final int ID_7F0A0158 = 2131362136;

  public static final int ID_7F0A015A = 2131362138;

  public static final int ID_7F0A015C = 2131362140;

  public static final int ID_7F0A015D = 2131362141;

  public static final int ID_7F0A0165 = 2131362149;

  /**
   * 0x0175 = 373, giving 2131362165. After skipping 0x0176 the next eleven names, 0x0177 to
   * 0x0182, are consecutive.
   */
  public static final int ID_7F0A0175 = 2131362165;

  public static final int ID_7F0A0177 = 2131362167;

  public static final int ID_7F0A0178 = 2131362168;

  public static final int ID_7F0A0179 = 2131362169;

  public static final int ID_7F0A017A = 2131362170;

  public static final int ID_7F0A017B = 2131362171;

  public static final int ID_7F0A017C = 2131362172;

  public static final int ID_7F0A017D = 2131362173;

  public static final int ID_7F0A017E = 2131362174;

  public static final int ID_7F0A017F = 2131362175;

  /**
   * 0x0180 = 384, giving 2131362176. It is 0x017F + 1, so it is also 2131362175 + 1.
   */
  public static final int ID_7F0A0180 = 2131362176;

  public static final int ID_7F0A0181 = 2131362177;

  public static final int ID_7F0A0182 = 2131362178;

  public static final int ID_7F0A0184 = 2131362180;

  public static final int ID_7F0A018A = 2131362186;

  public static final int ID_7F0A018B = 2131362187;

  public static final int ID_7F0A018C = 2131362188;

  public static final int ID_7F0A018D = 2131362189;

  public static final int ID_7F0A0192 = 2131362194;

  public static final int ID_7F0A0194 = 2131362196;

  public static final int ID_7F0A0195 = 2131362197;

  public static final int ID_7F0A0196 = 2131362198;

  public static final int ID_7F0A0197 = 2131362199;

  public static final int ID_7F0A019C = 2131362204;

  /**
   * 0x01A2 = 418, giving 2131362210. Four entries later, 0x01A6 to 0x01AD form an unbroken run of
   * eight values, 2131362214 to 2131362221.
   */
  public static final int ID_7F0A01A2 = 2131362210;

  public static final int ID_7F0A01A6 = 2131362214;

  public static final int ID_7F0A01A7 = 2131362215;

  public static final int ID_7F0A01A8 = 2131362216;

  public static final int ID_7F0A01A9 = 2131362217;

  public static final int ID_7F0A01AA = 2131362218;

  public static final int ID_7F0A01AB = 2131362219;

  public static final int ID_7F0A01AC = 2131362220;

  public static final int ID_7F0A01AD = 2131362221;

  /**
   * 0x01BB = 443, giving 2131362235. That is 14 past 0x01AD, whose value is 2131362221.
   */
  public static final int ID_7F0A01BB = 2131362235;

  public static final int ID_7F0A01BC = 2131362236;

  public static final int ID_7F0A01BE = 2131362238;

  public static final int ID_7F0A01BF = 2131362239;

  public static final int ID_7F0A01C2 = 2131362242;

  public static final int ID_7F0A01C6 = 2131362246;

  public static final int ID_7F0A01CB = 2131362251;

  public static final int ID_7F0A01CF = 2131362255;

  public static final int ID_7F0A01D0 = 2131362256;

  public static final int ID_7F0A01DD = 2131362269;

  public static final int ID_7F0A01DE = 2131362270;

  public static final int ID_7F0A01DF = 2131362271;

  public static final int ID_7F0A01E1 = 2131362273;

  public static final int ID_7F0A01E2 = 2131362274;

  public static final int ID_7F0A01E3 = 2131362275;

  public static final int ID_7F0A01E4 = 2131362276;

  public static final int ID_7F0A01E5 = 2131362277;

  public static final int ID_7F0A01E6 = 2131362278;

  public static final int ID_7F0A01E8 = 2131362280;

  public static final int ID_7F0A01E9 = 2131362281;

  public static final int ID_7F0A01EB = 2131362283;

  public static final int ID_7F0A01ED = 2131362285;

  public static final int ID_7F0A01F6 = 2131362294;

  public static final int ID_7F0A01FE = 2131362302;

  /**
   * 0x0200 = 512 marks the second byte of the index reaching 2. The value is 2131361792 + 512 =
   * 2131362304.
   */
  public static final int ID_7F0A0200 = 2131362304;

  public static final int ID_7F0A0204 = 2131362308;

  public static final int ID_7F0A0206 = 2131362310;

  public static final int ID_7F0A0207 = 2131362311;

  /**
   * 0x021C = 540, giving 2131362332. This is 21 beyond the 0x0207 constant at 2131362311.
   */
  public static final int ID_7F0A021C = 2131362332;

  public static final int ID_7F0A0221 = 2131362337;

  public static final int ID_7F0A0224 = 2131362340;

  public static final int ID_7F0A022E = 2131362350;

  public static final int ID_7F0A023C = 2131362364;

  public static final int ID_7F0A023D = 2131362365;

  public static final int ID_7F0A023F = 2131362367;

  public static final int ID_7F0A0240 = 2131362368;

  public static final int ID_7F0A0241 = 2131362369;

  /**
   * The index leaps from 0x0241 = 577 to 0x026F = 623. The values go from 2131362369 to
   * 2131362415, a gap of 46.
   */
  public static final int ID_7F0A026F = 2131362415;

  public static final int ID_7F0A0276 = 2131362422;

  public static final int ID_7F0A027A = 2131362426;

  /**
   * 0x02B5 = 693, giving 2131362485. That is 59 above 0x027A at 2131362426, one of the larger gaps
   * in the block.
   */
  public static final int ID_7F0A02B5 = 2131362485;

  public static final int ID_7F0A02B7 = 2131362487;

  public static final int ID_7F0A02BC = 2131362492;

  public static final int ID_7F0A02BD = 2131362493;

  public static final int ID_7F0A02BF = 2131362495;

  public static final int ID_7F0A02C1 = 2131362497;

  public static final int ID_7F0A02C5 = 2131362501;

  public static final int ID_7F0A02C7 = 2131362503;

  public static final int ID_7F0A02C8 = 2131362504;

  public static final int ID_7F0A02C9 = 2131362505;

  public static final int ID_7F0A02CA = 2131362506;

  public static final int ID_7F0A02CD = 2131362509;

  public static final int ID_7F0A02CF = 2131362511;

  public static final int ID_7F0A02D1 = 2131362513;

  public static final int ID_7F0A02D2 = 2131362514;

  public static final int ID_7F0A02D5 = 2131362517;

  public static final int ID_7F0A02D9 = 2131362521;

  public static final int ID_7F0A02DF = 2131362527;

  public static final int ID_7F0A02E3 = 2131362531;

  public static final int ID_7F0A02E4 = 2131362532;

  public static final int ID_7F0A02E6 = 2131362534;

  public static final int ID_7F0A02E9 = 2131362537;

  public static final int ID_7F0A02EB = 2131362539;

  public static final int ID_7F0A02EF = 2131362543;

  public static final int ID_7F0A02F0 = 2131362544;

  public static final int ID_7F0A02F2 = 2131362546;

  public static final int ID_7F0A02F4 = 2131362548;

  public static final int ID_7F0A02F8 = 2131362552;

  public static final int ID_7F0A02F9 = 2131362553;

  public static final int ID_7F0A02FB = 2131362555;

  /**
   * 0x0300 = 768, giving 2131362560. The index has passed three full multiples of 256 from the
   * base.
   */
  public static final int ID_7F0A0300 = 2131362560;

  public static final int ID_7F0A0301 = 2131362561;

  /**
   * 0x0313 = 787, giving 2131362579. The four names 0x0313 to 0x0316 are consecutive and end at
   * 2131362582.
   */
  public static final int ID_7F0A0313 = 2131362579;

  public static final int ID_7F0A0314 = 2131362580;

  public static final int ID_7F0A0315 = 2131362581;

  public static final int ID_7F0A0316 = 2131362582;

  public static final int ID_7F0A0318 = 2131362584;

  public static final int ID_7F0A031A = 2131362586;

  public static final int ID_7F0A031B = 2131362587;

  public static final int ID_7F0A031C = 2131362588;

  public static final int ID_7F0A031E = 2131362590;

  public static final int ID_7F0A0322 = 2131362594;

  public static final int ID_7F0A0324 = 2131362596;

  public static final int ID_7F0A0325 = 2131362597;

  public static final int ID_7F0A0326 = 2131362598;

  public static final int ID_7F0A0329 = 2131362601;

  public static final int ID_7F0A032A = 2131362602;

  public static final int ID_7F0A032F = 2131362607;

  public static final int ID_7F0A0332 = 2131362610;

  public static final int ID_7F0A0333 = 2131362611;

  public static final int ID_7F0A0337 = 2131362615;

  public static final int ID_7F0A0338 = 2131362616;

  public static final int ID_7F0A033B = 2131362619;

  public static final int ID_7F0A033F = 2131362623;

  public static final int ID_7F0A0340 = 2131362624;

  /**
   * 0x0352 = 850, giving 2131362642. It is 18 past 0x0340 at 2131362624.
   */
  public static final int ID_7F0A0352 = 2131362642;

  public static final int ID_7F0A0353 = 2131362643;

  public static final int ID_7F0A0354 = 2131362644;

  public static final int ID_7F0A035C = 2131362652;

  public static final int ID_7F0A0360 = 2131362656;

  public static final int ID_7F0A0364 = 2131362660;

  public static final int ID_7F0A0365 = 2131362661;

  public static final int ID_7F0A0366 = 2131362662;

  public static final int ID_7F0A0367 = 2131362663;

  public static final int ID_7F0A0368 = 2131362664;

  public static final int ID_7F0A0369 = 2131362665;

  public static final int ID_7F0A036A = 2131362666;

  public static final int ID_7F0A036B = 2131362667;

  public static final int ID_7F0A036C = 2131362668;

  /**
   * 0x0378 = 888, giving 2131362680. Preceding it, 0x0364 to 0x036C make a run of nine values,
   * 2131362660 to 2131362668.
   */
  public static final int ID_7F0A0378 = 2131362680;

  public static final int ID_7F0A0379 = 2131362681;

  public static final int ID_7F0A037B = 2131362683;

  public static final int ID_7F0A037F = 2131362687;

  public static final int ID_7F0A0382 = 2131362690;

  public static final int ID_7F0A038D = 2131362701;

  public static final int ID_7F0A038F = 2131362703;

  public static final int ID_7F0A0390 = 2131362704;

  public static final int ID_7F0A0391 = 2131362705;

  public static final int ID_7F0A0392 = 2131362706;

  public static final int ID_7F0A0393 = 2131362707;

  public static final int ID_7F0A0394 = 2131362708;

  public static final int ID_7F0A0397 = 2131362711;

  /**
   * 0x039E = 926, giving 2131362718. Just before it, 0x038F to 0x0394 run consecutively as
   * 2131362703 to 2131362708.
   */
  public static final int ID_7F0A039E = 2131362718;

  public static final int ID_7F0A03A0 = 2131362720;

  public static final int ID_7F0A03A1 = 2131362721;

  public static final int ID_7F0A03A2 = 2131362722;

  public static final int ID_7F0A03A5 = 2131362725;

  public static final int ID_7F0A03A7 = 2131362727;

  public static final int ID_7F0A03A8 = 2131362728;

  public static final int ID_7F0A03A9 = 2131362729;

  public static final int ID_7F0A03AE = 2131362734;

  public static final int ID_7F0A03B5 = 2131362741;

  public static final int ID_7F0A03B6 = 2131362742;

  public static final int ID_7F0A03B7 = 2131362743;

  public static final int ID_7F0A03B8 = 2131362744;

  public static final int ID_7F0A03BE = 2131362750;

  public static final int ID_7F0A03C0 = 2131362752;

  public static final int ID_7F0A03C5 = 2131362757;

  public static final int ID_7F0A03C7 = 2131362759;

  public static final int ID_7F0A03CD = 2131362765;

  /**
   * 0x03DA = 986, giving 2131362778. That is 13 past 0x03CD at 2131362765.
   */
  public static final int ID_7F0A03DA = 2131362778;

  public static final int ID_7F0A03E2 = 2131362786;

  public static final int ID_7F0A03E4 = 2131362788;

  public static final int ID_7F0A03E5 = 2131362789;

  public static final int ID_7F0A03ED = 2131362797;

  public static final int ID_7F0A03EE = 2131362798;

  public static final int ID_7F0A03F2 = 2131362802;

  public static final int ID_7F0A03F3 = 2131362803;

  public static final int ID_7F0A03F4 = 2131362804;

  public static final int ID_7F0A03FB = 2131362811;

  /**
   * 0x0407 = 1031, giving 2131362823. Its second index byte is now 4, so the hex name starts 0x04.
   */
  public static final int ID_7F0A0407 = 2131362823;

  public static final int ID_7F0A0409 = 2131362825;

  public static final int ID_7F0A0414 = 2131362836;

  public static final int ID_7F0A0417 = 2131362839;

  public static final int ID_7F0A041C = 2131362844;

  public static final int ID_7F0A041E = 2131362846;

  public static final int ID_7F0A041F = 2131362847;

  public static final int ID_7F0A0422 = 2131362850;

  public static final int ID_7F0A0424 = 2131362852;

  public static final int ID_7F0A042B = 2131362859;

  public static final int ID_7F0A042C = 2131362860;

  public static final int ID_7F0A042E = 2131362862;

  public static final int ID_7F0A0430 = 2131362864;

  public static final int ID_7F0A0432 = 2131362866;

  public static final int ID_7F0A0439 = 2131362873;

  public static final int ID_7F0A043C = 2131362876;

  public static final int ID_7F0A0440 = 2131362880;

  public static final int ID_7F0A0441 = 2131362881;

  public static final int ID_7F0A0442 = 2131362882;

  public static final int ID_7F0A0443 = 2131362883;

  public static final int ID_7F0A0444 = 2131362884;

  public static final int ID_7F0A0449 = 2131362889;

  public static final int ID_7F0A044B = 2131362891;

  public static final int ID_7F0A044D = 2131362893;

  public static final int ID_7F0A0450 = 2131362896;

  /**
   * 0x045A = 1114, giving 2131362906. It follows 0x0450 = 1104, at 2131362896, by 10.
   */
  public static final int ID_7F0A045A = 2131362906;

  public static final int ID_7F0A0462 = 2131362914;

  public static final int ID_7F0A0463 = 2131362915;

  public static final int ID_7F0A0469 = 2131362921;

  public static final int ID_7F0A046A = 2131362922;

  public static final int ID_7F0A046D = 2131362925;

  public static final int ID_7F0A0470 = 2131362928;

  public static final int ID_7F0A0475 = 2131362933;

  public static final int ID_7F0A0478 = 2131362936;

  public static final int ID_7F0A047B = 2131362939;

  public static final int ID_7F0A0480 = 2131362944;

  public static final int ID_7F0A0486 = 2131362950;

  public static final int ID_7F0A0487 = 2131362951;

  public static final int ID_7F0A048A = 2131362954;

  public static final int ID_7F0A048D = 2131362957;

  public static final int ID_7F0A0490 = 2131362960;

  public static final int ID_7F0A0495 = 2131362965;

  public static final int ID_7F0A0497 = 2131362967;

  public static final int ID_7F0A0498 = 2131362968;

  public static final int ID_7F0A0499 = 2131362969;

  public static final int ID_7F0A049A = 2131362970;

  public static final int ID_7F0A049C = 2131362972;

  /**
   * 0x04A0 = 1184, giving 2131362976. The four names just before it, 0x0497 to 0x049A, are
   * consecutive.
   */
  public static final int ID_7F0A04A0 = 2131362976;

  public static final int ID_7F0A04A2 = 2131362978;

  public static final int ID_7F0A04A3 = 2131362979;

  public static final int ID_7F0A04A6 = 2131362982;

  public static final int ID_7F0A04AB = 2131362987;

  public static final int ID_7F0A04AD = 2131362989;

  public static final int ID_7F0A04AE = 2131362990;

  public static final int ID_7F0A04B2 = 2131362994;

  public static final int ID_7F0A04BB = 2131363003;

  public static final int ID_7F0A04BF = 2131363007;

  public static final int ID_7F0A04C3 = 2131363011;

  public static final int ID_7F0A04C4 = 2131363012;

  public static final int ID_7F0A04C7 = 2131363015;

  public static final int ID_7F0A04C9 = 2131363017;

  public static final int ID_7F0A04CB = 2131363019;

  /**
   * The index jumps from 0x04CB = 1227 to 0x04EA = 1258. The values therefore step from 2131363019
   * to 2131363050, by 31.
   */
  public static final int ID_7F0A04EA = 2131363050;

  public static final int ID_7F0A04EB = 2131363051;

  public static final int ID_7F0A04ED = 2131363053;

  public static final int ID_7F0A04EE = 2131363054;

  public static final int ID_7F0A04EF = 2131363055;

  public static final int ID_7F0A04F0 = 2131363056;

  public static final int ID_7F0A04F5 = 2131363061;

  public static final int ID_7F0A04FF = 2131363071;

  /**
   * 0x0520 = 1312, giving 2131363104. That is 33 above 0x04FF at 2131363071.
   */
  public static final int ID_7F0A0520 = 2131363104;

  public static final int ID_7F0A0526 = 2131363110;

  public static final int ID_7F0A0527 = 2131363111;

  public static final int ID_7F0A0535 = 2131363125;

  public static final int ID_7F0A053B = 2131363131;

  public static final int ID_7F0A053C = 2131363132;

  public static final int ID_7F0A053D = 2131363133;

  public static final int ID_7F0A0543 = 2131363139;

  public static final int ID_7F0A0544 = 2131363140;

  public static final int ID_7F0A0545 = 2131363141;

  public static final int ID_7F0A0546 = 2131363142;

  public static final int ID_7F0A054E = 2131363150;

  public static final int ID_7F0A054F = 2131363151;

  public static final int ID_7F0A0550 = 2131363152;

  public static final int ID_7F0A0552 = 2131363154;

  public static final int ID_7F0A0553 = 2131363155;

  public static final int ID_7F0A055A = 2131363162;

  public static final int ID_7F0A055D = 2131363165;

  public static final int ID_7F0A055E = 2131363166;

  public static final int ID_7F0A055F = 2131363167;

  public static final int ID_7F0A0560 = 2131363168;

  public static final int ID_7F0A0563 = 2131363171;

  public static final int ID_7F0A0564 = 2131363172;

  public static final int ID_7F0A0569 = 2131363177;

  /**
   * 0x0576 = 1398, giving 2131363190. It sits 13 past 0x0569, whose value is 2131363177.
   */
  public static final int ID_7F0A0576 = 2131363190;

  public static final int ID_7F0A0577 = 2131363191;

  public static final int ID_7F0A0579 = 2131363193;

  public static final int ID_7F0A057B = 2131363195;

  public static final int ID_7F0A0581 = 2131363201;

  public static final int ID_7F0A0582 = 2131363202;

  public static final int ID_7F0A0583 = 2131363203;

  public static final int ID_7F0A0585 = 2131363205;

  public static final int ID_7F0A0586 = 2131363206;

  public static final int ID_7F0A058B = 2131363211;

  public static final int ID_7F0A058C = 2131363212;

  public static final int ID_7F0A058E = 2131363214;

  public static final int ID_7F0A058F = 2131363215;

  public static final int ID_7F0A0591 = 2131363217;

  public static final int ID_7F0A0599 = 2131363225;

  public static final int ID_7F0A059A = 2131363226;

  /**
   * 0x05A4 = 1444 opens a run of six, through 0x05A9. They give 2131363236 to 2131363241.
   */
  public static final int ID_7F0A05A4 = 2131363236;

  public static final int ID_7F0A05A5 = 2131363237;

  public static final int ID_7F0A05A6 = 2131363238;

  public static final int ID_7F0A05A7 = 2131363239;

  public static final int ID_7F0A05A8 = 2131363240;

  public static final int ID_7F0A05A9 = 2131363241;

  public static final int ID_7F0A05AD = 2131363245;

  public static final int ID_7F0A05AF = 2131363247;

  public static final int ID_7F0A05B0 = 2131363248;

  public static final int ID_7F0A05B1 = 2131363249;

  public static final int ID_7F0A05B2 = 2131363250;

  public static final int ID_7F0A05C4 = 2131363268;

  public static final int ID_7F0A05C5 = 2131363269;

  public static final int ID_7F0A05C6 = 2131363270;

  public static final int ID_7F0A05CB = 2131363275;

  /**
   * The largest jump in the block: from 0x05CB = 1483 to 0x064C = 1612. The values go from
   * 2131363275 to 2131363404, a step of 129.
   */
  public static final int ID_7F0A064C = 2131363404;

  public static final int ID_7F0A064D = 2131363405;

  public static final int ID_7F0A064E = 2131363406;

  public static final int ID_7F0A064F = 2131363407;

  public static final int ID_7F0A0650 = 2131363408;

  public static final int ID_7F0A0652 = 2131363410;

  public static final int ID_7F0A0653 = 2131363411;

  public static final int ID_7F0A0655 = 2131363413;

  public static final int ID_7F0A0656 = 2131363414;

  public static final int ID_7F0A0657 = 2131363415;

  public static final int ID_7F0A0658 = 2131363416;

  /**
   * 0x0673 = 1651, giving 2131363443. It is 27 beyond 0x0658 at 2131363416.
   */
  public static final int ID_7F0A0673 = 2131363443;

  public static final int ID_7F0A0680 = 2131363456;

  public static final int ID_7F0A0684 = 2131363460;

  public static final int ID_7F0A0689 = 2131363465;

  public static final int ID_7F0A0694 = 2131363476;

  public static final int ID_7F0A0699 = 2131363481;

  public static final int ID_7F0A069B = 2131363483;

  public static final int ID_7F0A069F = 2131363487;

  /**
   * 0x06A0 = 1696, giving 2131363488. From 0x069F to 0x06AF only 0x06A6 is skipped, so the values
   * rise one by one apart from that single gap.
   */
  public static final int ID_7F0A06A0 = 2131363488;

  public static final int ID_7F0A06A1 = 2131363489;

  public static final int ID_7F0A06A2 = 2131363490;

  public static final int ID_7F0A06A3 = 2131363491;

  public static final int ID_7F0A06A4 = 2131363492;

  public static final int ID_7F0A06A5 = 2131363493;

  public static final int ID_7F0A06A7 = 2131363495;

  public static final int ID_7F0A06A8 = 2131363496;

  public static final int ID_7F0A06A9 = 2131363497;

  public static final int ID_7F0A06AA = 2131363498;

  public static final int ID_7F0A06AB = 2131363499;

  public static final int ID_7F0A06AC = 2131363500;

  public static final int ID_7F0A06AD = 2131363501;

  public static final int ID_7F0A06AE = 2131363502;

  public static final int ID_7F0A06AF = 2131363503;

  public static final int ID_7F0A06B1 = 2131363505;

  public static final int ID_7F0A06B7 = 2131363511;

  public static final int ID_7F0A06BF = 2131363519;

  public static final int ID_7F0A06CC = 2131363532;

  public static final int ID_7F0A06CD = 2131363533;

  public static final int ID_7F0A06CE = 2131363534;

  public static final int ID_7F0A06D0 = 2131363536;

  public static final int ID_7F0A06D1 = 2131363537;

  public static final int ID_7F0A06D2 = 2131363538;

  public static final int ID_7F0A06D3 = 2131363539;

  public static final int ID_7F0A06D4 = 2131363540;

  /**
   * 0x06E0 = 1760, giving 2131363552. It follows the consecutive run 0x06D0 to 0x06D4, at
   * 2131363536 to 2131363540.
   */
  public static final int ID_7F0A06E0 = 2131363552;

  public static final int ID_7F0A06E5 = 2131363557;

  public static final int ID_7F0A06E8 = 2131363560;

  public static final int ID_7F0A06EB = 2131363563;

  public static final int ID_7F0A06FB = 2131363579;

  public static final int ID_7F0A06FC = 2131363580;

  /**
   * 0x0703 = 1795, giving 2131363587. It is 7 past 0x06FC at 2131363580.
   */
  public static final int ID_7F0A0703 = 2131363587;

  public static final int ID_7F0A0706 = 2131363590;

  public static final int ID_7F0A0707 = 2131363591;

  public static final int ID_7F0A0708 = 2131363592;

  public static final int ID_7F0A0709 = 2131363593;

  public static final int ID_7F0A070A = 2131363594;

  public static final int ID_7F0A070B = 2131363595;

  public static final int ID_7F0A070E = 2131363598;

  public static final int ID_7F0A0716 = 2131363606;

  public static final int ID_7F0A071A = 2131363610;

  public static final int ID_7F0A071B = 2131363611;

  public static final int ID_7F0A071F = 2131363615;

  /**
   * 0x0728 = 1832, giving 2131363624. The following names step by 2, 1, 2, 2 and 2 in the index up
   * to 0x0731.
   */
  public static final int ID_7F0A0728 = 2131363624;

  public static final int ID_7F0A072A = 2131363626;

  public static final int ID_7F0A072B = 2131363627;

  public static final int ID_7F0A072D = 2131363629;

  public static final int ID_7F0A072F = 2131363631;

  /**
   * The last raw literal: 0x0731 = 1841, so 2131361792 + 1841 = 2131363633. Every literal in the
   * block lies between 2131361806 and this value, well inside the positive int range.
   */
  public static final int ID_7F0A0731 = 2131363633;

  // View ids by name, from R.id; one per line, in name order.
  public static final int action_button = R.id.action_button;
  /**
   * Each name below matches its R.id field exactly. If a layout id is renamed or removed, the
   * matching R.id field disappears and this class stops compiling until the line is changed too.
   */
  public static final int assignmentDetailHeader = R.id.assignmentDetailHeader;
  /**
   * Whether this value is inlined into callers depends on R.id: if R.id.assignment_barrier is a
   * constant variable, this field is one too. Otherwise it is read from R when ResourceIds is
   * initialised. The same holds for every alias in this block.
   */
  public static final int assignment_barrier = R.id.assignment_barrier;
  public static final int assignment_icon = R.id.assignment_icon;
  /**
   * Unlike the literals above, these aliases can serve as switch case labels only when the R.id
   * field they copy is itself a compile-time constant, since case labels must be constant
   * expressions.
   */
  public static final int barrier = R.id.barrier;
  public static final int barrier_end = R.id.barrier_end;
  public static final int barrier_middle = R.id.barrier_middle;
  public static final int barrier_start = R.id.barrier_start;
  public static final int blocksHeader = R.id.blocksHeader;
  public static final int bottomBarrier = R.id.bottomBarrier;
  /**
   * bottom_barrier and bottomBarrier, a line above, are two distinct R.id names, so aapt gives
   * them different ids. Using one where a layout declares the other will not find that view.
   */
  public static final int bottom_barrier = R.id.bottom_barrier;
  public static final int buttonBarrier = R.id.buttonBarrier;
  public static final int button_layout = R.id.button_layout;
  public static final int button_spacer = R.id.button_spacer;
  public static final int buttonsLayout = R.id.buttonsLayout;
  public static final int caa_max_points_input = R.id.caa_max_points_input;
  public static final int card_info_barrier = R.id.card_info_barrier;
  public static final int chart_barrier = R.id.chart_barrier;
  public static final int chart_series_list = R.id.chart_series_list;
  public static final int chart_view = R.id.chart_view;
  public static final int chip_group = R.id.chip_group;
  public static final int cl_coursedetail_container = R.id.cl_coursedetail_container;
  public static final int clazzListItemIcon = R.id.clazzListItemIcon;
  public static final int clazzLogIcon = R.id.clazzLogIcon;
  public static final int clazzLogLayout = R.id.clazzLogLayout;
  public static final int codeHintText = R.id.codeHintText;
  public static final int codeIcon = R.id.codeIcon;
  public static final int codeLabelText = R.id.codeLabelText;
  public static final int collapsingToolbar = R.id.collapsingToolbar;
  public static final int constraint_layout = R.id.constraint_layout;
  public static final int contentBarrier = R.id.contentBarrier;
  public static final int contentLayout = R.id.contentLayout;
  /**
   * content_layout and contentLayout are separate R.id entries with different values. A caller
   * must pick the name that the layout in use actually declares.
   */
  public static final int content_layout = R.id.content_layout;
  public static final int courseBlocksList = R.id.courseBlocksList;
  public static final int dateRangeLayout = R.id.dateRangeLayout;
  /**
   * date_range_layout is distinct from dateRangeLayout a few lines earlier. The spelling with
   * underscores and the camel-case one do not resolve to the same id.
   */
  public static final int date_range_layout = R.id.date_range_layout;
  public static final int date_select_layout = R.id.date_select_layout;
  public static final int date_select_title = R.id.date_select_title;
  public static final int datesIcon = R.id.datesIcon;
  public static final int dayLayout = R.id.dayLayout;
  public static final int descriptionIcon = R.id.descriptionIcon;
  public static final int descriptionLabel = R.id.descriptionLabel;
  public static final int descriptionLayout = R.id.descriptionLayout;
  public static final int detailBarrier = R.id.detailBarrier;
  public static final int detailHeaderLayout = R.id.detailHeaderLayout;
  public static final int detail_card_icon = R.id.detail_card_icon;
  public static final int detail_card_status_icon = R.id.detail_card_status_icon;
  public static final int detail_card_status_text = R.id.detail_card_status_text;
  public static final int detail_card_status_title = R.id.detail_card_status_title;
  public static final int detailsHeader = R.id.detailsHeader;
  public static final int discussionDragDropList = R.id.discussionDragDropList;
  public static final int discussionFirstInputLayout = R.id.discussionFirstInputLayout;
  public static final int discussionPostImage = R.id.discussionPostImage;
  public static final int discussionPostLabel = R.id.discussionPostLabel;
  public static final int discussionRecyclerView = R.id.discussionRecyclerView;
  public static final int discussionSecondInputLayout = R.id.discussionSecondInputLayout;
  public static final int divider = R.id.divider;
  public static final int endIcon = R.id.endIcon;
  public static final int enrolmentPolicyLayout = R.id.enrolmentPolicyLayout;
  public static final int enrolment_edit_constraint_layout = R.id.enrolment_edit_constraint_layout;
  public static final int enrolment_edit_text_input_layout = R.id.enrolment_edit_text_input_layout;
  public static final int enrolment_icon = R.id.enrolment_icon;
  public static final int entryList = R.id.entryList;
  public static final int fab_rep_line_edit_save = R.id.fab_rep_line_edit_save;
  public static final int fieldLabel = R.id.fieldLabel;
  public static final int fifthRowIcon = R.id.fifthRowIcon;
  public static final int fifthRowSubtitle = R.id.fifthRowSubtitle;
  public static final int fifthRowTitle = R.id.fifthRowTitle;
  public static final int firstButton = R.id.firstButton;
  public static final int firstRowIcon = R.id.firstRowIcon;
  public static final int firstRowLayout = R.id.firstRowLayout;
  public static final int firstRowText = R.id.firstRowText;
  public static final int first_chip = R.id.first_chip;
  public static final int fourthRowIcon = R.id.fourthRowIcon;
  public static final int fourthRowLayout = R.id.fourthRowLayout;
  public static final int fourthRowSubtitle = R.id.fourthRowSubtitle;
  public static final int fourthRowText = R.id.fourthRowText;
  public static final int fourthRowTitle = R.id.fourthRowTitle;
  public static final int fragment_container = R.id.fragment_container;
  public static final int fromHeading = R.id.fromHeading;
  public static final int grant_list = R.id.grant_list;
  public static final int groupNumberInputLayout = R.id.groupNumberInputLayout;
  public static final int headerBarrier = R.id.headerBarrier;
  public static final int headerDivider = R.id.headerDivider;
  public static final int group_textinput = R.id.group_textinput;
  public static final int guestLoginIcon = R.id.guestLoginIcon;
  public static final int guestLoginLabel = R.id.guestLoginLabel;
  public static final int guideline_begin = R.id.guideline_begin;
  public static final int guideline_end = R.id.guideline_end;
  public static final int guideline_middle = R.id.guideline_middle;
  public static final int header_text = R.id.header_text;
  public static final int holidayCalendarLayout = R.id.holidayCalendarLayout;
  public static final int holidayContentLayout = R.id.holidayContentLayout;
  public static final int holidayEndLayout = R.id.holidayEndLayout;
  public static final int holidayIcon = R.id.holidayIcon;
  public static final int holidayNameLayout = R.id.holidayNameLayout;
  public static final int holidayStartLayout = R.id.holidayStartLayout;
  /**
   * holiday_icon and holidayIcon are different R.id names. Each holds its own generated value, so
   * they are not interchangeable.
   */
  public static final int holiday_icon = R.id.holiday_icon;
  public static final int horizontal_spacer_2dp = R.id.horizontal_spacer_2dp;
  public static final int icon_view = R.id.icon_view;
  public static final int iso_one_layout = R.id.iso_one_layout;
  public static final int iso_two_layout = R.id.iso_two_layout;
  public static final int itemIcon = R.id.itemIcon;
  public static final int itemSubtitle = R.id.itemSubtitle;
  public static final int itemTitle = R.id.itemTitle;
  public static final int item_barrier = R.id.item_barrier;
  public static final int item_createnew_item_title = R.id.item_createnew_item_title;
  public static final int item_frame = R.id.item_frame;
  public static final int item_icon = R.id.item_icon;
  public static final int item_image = R.id.item_image;
  public static final int labelIcon = R.id.labelIcon;
  public static final int labelText = R.id.labelText;
  public static final int label_view = R.id.label_view;
  public static final int leadingIcon = R.id.leadingIcon;
  public static final int line_chart = R.id.line_chart;
  public static final int listFab = R.id.listFab;
  public static final int listRecyclerView = R.id.listRecyclerView;
  public static final int list_divider = R.id.list_divider;
  public static final int list_recycler = R.id.list_recycler;
  public static final int list_title = R.id.list_title;
  public static final int mark_label = R.id.mark_label;
  public static final int messagesRecyclerView = R.id.messagesRecyclerView;
  public static final int options_menu_view = R.id.options_menu_view;
  public static final int panelRecyclerView = R.id.panelRecyclerView;
  public static final int pdfView = R.id.pdfView;
  public static final int person_item_avatar = R.id.person_item_avatar;
  public static final int person_item_text = R.id.person_item_text;
  public static final int person_list_item_text = R.id.person_list_item_text;
  public static final int points_edit_text = R.id.points_edit_text;
  public static final int postEditContentLayout = R.id.postEditContentLayout;
  public static final int postTitleInputLayout = R.id.postTitleInputLayout;
  public static final int progressBar = R.id.progressBar;
  /**
   * The numeric suffixes in progressLabel12, progressLayout11, progressView10 and their neighbours
   * are part of the R.id names. They carry no arithmetic link to the id values.
   */
  public static final int progressLabel12 = R.id.progressLabel12;
  public static final int progressLabel5 = R.id.progressLabel5;
  public static final int progressLabel8 = R.id.progressLabel8;
  public static final int progressLayout11 = R.id.progressLayout11;
  public static final int progressLayout4 = R.id.progressLayout4;
  public static final int progressLayout7 = R.id.progressLayout7;
  public static final int progressView10 = R.id.progressView10;
  public static final int progressView6 = R.id.progressView6;
  public static final int progressView9 = R.id.progressView9;
  /**
   * recycler_view here and recyclerView further down are two different R.id names, each with its
   * own generated value.
   */
  public static final int recycler_view = R.id.recycler_view;
  public static final int repliesIcon = R.id.repliesIcon;
  public static final int richTextEditor = R.id.richTextEditor;
  public static final int richTextToolbar = R.id.richTextToolbar;
  public static final int progress_fill = R.id.progress_fill;
  public static final int progress_form_barrier = R.id.progress_form_barrier;
  public static final int progress_form_icon = R.id.progress_form_icon;
  public static final int progress_form_status_text = R.id.progress_form_status_text;
  public static final int progress_form_status_title = R.id.progress_form_status_title;
  public static final int progress_indicator = R.id.progress_indicator;
  public static final int progress_text = R.id.progress_text;
  public static final int progress_title = R.id.progress_title;
  public static final int progress_track = R.id.progress_track;
  public static final int reasonEditContentLayout = R.id.reasonEditContentLayout;
  /**
   * recyclerView differs from recycler_view and from list_recycler. Each alias copies only the one
   * R.id field of the same name.
   */
  public static final int recyclerView = R.id.recyclerView;
  public static final int registrationIcon = R.id.registrationIcon;
  public static final int registrationLabel = R.id.registrationLabel;
  public static final int report_filter_list = R.id.report_filter_list;
  public static final int report_item_vertical_text_view = R.id.report_item_vertical_text_view;
  public static final int report_type_layout = R.id.report_type_layout;
  public static final int report_y_axis_textinput = R.id.report_y_axis_textinput;
  public static final int scheduleContentLayout = R.id.scheduleContentLayout;
  public static final int scheduleHeader = R.id.scheduleHeader;
  public static final int scheduleList = R.id.scheduleList;
  public static final int schoolAddressLayout = R.id.schoolAddressLayout;
  public static final int schoolDescLayout = R.id.schoolDescLayout;
  public static final int schoolDetailHeaderLayout = R.id.schoolDetailHeaderLayout;
  public static final int schoolDetailRecyclerView = R.id.schoolDetailRecyclerView;
  public static final int schoolEighthBarrier = R.id.schoolEighthBarrier;
  public static final int schoolEmailLayout = R.id.schoolEmailLayout;
  public static final int schoolFifthBarrier = R.id.schoolFifthBarrier;
  public static final int schoolFirstBarrier = R.id.schoolFirstBarrier;
  public static final int schoolFirstIcon = R.id.schoolFirstIcon;
  public static final int schoolFirstLabel = R.id.schoolFirstLabel;
  public static final int schoolFourthBarrier = R.id.schoolFourthBarrier;
  public static final int schoolFourthIcon = R.id.schoolFourthIcon;
  public static final int schoolIcon = R.id.schoolIcon;
  public static final int schoolSecondBarrier = R.id.schoolSecondBarrier;
  public static final int schoolSecondIcon = R.id.schoolSecondIcon;
  public static final int schoolSecondLabel = R.id.schoolSecondLabel;
  public static final int schoolSeventhBarrier = R.id.schoolSeventhBarrier;
  public static final int schoolSixthBarrier = R.id.schoolSixthBarrier;
  public static final int schoolThirdBarrier = R.id.schoolThirdBarrier;
  public static final int schoolThirdIcon = R.id.schoolThirdIcon;
  public static final int scoreBarrier = R.id.scoreBarrier;
  public static final int scoreDivider = R.id.scoreDivider;
  public static final int schoolMemberLabel = R.id.schoolMemberLabel;
  public static final int schoolNameLayout = R.id.schoolNameLayout;
  public static final int schoolPhoneLayout = R.id.schoolPhoneLayout;
  public static final int schoolTimeZoneLayout = R.id.schoolTimeZoneLayout;
  public static final int school_icon_barrier = R.id.school_icon_barrier;
  public static final int school_image = R.id.school_image;
  public static final int school_secondary_icon = R.id.school_secondary_icon;
  public static final int school_text_barrier = R.id.school_text_barrier;
  public static final int score_label = R.id.score_label;
  public static final int secondButton = R.id.secondButton;
  public static final int secondRowIcon = R.id.secondRowIcon;
  public static final int secondRowLayout = R.id.secondRowLayout;
  public static final int secondRowSubtitle = R.id.secondRowSubtitle;
  public static final int secondRowText = R.id.secondRowText;
  public static final int secondRowTitle = R.id.secondRowTitle;
  public static final int second_chip = R.id.second_chip;
  public static final int series_list = R.id.series_list;
  public static final int settingsHeader = R.id.settingsHeader;
  public static final int show_detail_button = R.id.show_detail_button;
  public static final int sixthRowIcon = R.id.sixthRowIcon;
  public static final int sixthRowSubtitle = R.id.sixthRowSubtitle;
  public static final int sixthRowTitle = R.id.sixthRowTitle;
  public static final int statementBarrier = R.id.statementBarrier;
  public static final int statusIcon = R.id.statusIcon;
  public static final int statusText = R.id.statusText;
  public static final int submissionBarrier = R.id.submissionBarrier;
  public static final int submission_editor = R.id.submission_editor;
  public static final int submission_editor_toolbar = R.id.submission_editor_toolbar;
  public static final int submission_label = R.id.submission_label;
  public static final int tabs = R.id.tabs;
  public static final int terminologyLayout = R.id.terminologyLayout;
  public static final int text_header = R.id.text_header;
  public static final int siteNameIcon = R.id.siteNameIcon;
  public static final int siteNameLabel = R.id.siteNameLabel;
  public static final int site_name_layout = R.id.site_name_layout;
  public static final int site_terms_text = R.id.site_terms_text;
  public static final int site_terms_toolbar = R.id.site_terms_toolbar;
  public static final int statementGuidelineLeft = R.id.statementGuidelineLeft;
  public static final int statementGuidelineMiddle = R.id.statementGuidelineMiddle;
  public static final int statementGuidelineRight = R.id.statementGuidelineRight;
  public static final int statement_image = R.id.statement_image;
  public static final int summary_label_left = R.id.summary_label_left;
  public static final int summary_label_right = R.id.summary_label_right;
  public static final int summary_space = R.id.summary_space;
  public static final int summary_value_left = R.id.summary_value_left;
  public static final int summary_value_right = R.id.summary_value_right;
  public static final int switch_view = R.id.switch_view;
  public static final int terms_header = R.id.terms_header;
  public static final int terms_recycler = R.id.terms_recycler;
  public static final int textInputLayout = R.id.textInputLayout;
  public static final int thirdRowIcon = R.id.thirdRowIcon;
  public static final int thirdRowLayout = R.id.thirdRowLayout;
  public static final int thirdRowSubtitle = R.id.thirdRowSubtitle;
  public static final int thirdRowText = R.id.thirdRowText;
  public static final int thirdRowTitle = R.id.thirdRowTitle;
  public static final int third_chip = R.id.third_chip;
  public static final int timeLayout = R.id.timeLayout;
  public static final int title_field_layout = R.id.title_field_layout;
  public static final int title_text = R.id.title_text;
  public static final int title_view = R.id.title_view;
  public static final int toHeading = R.id.toHeading;
  public static final int toolbar = R.id.toolbar;
  public static final int topBarrier = R.id.topBarrier;
  /**
   * top_barrier and topBarrier, one line above, are distinct generated ids. A view found with one
   * name is not found with the other.
   */
  public static final int top_barrier = R.id.top_barrier;
  public static final int topic_icon = R.id.topic_icon;
  public static final int total_groups_layout = R.id.total_groups_layout;
  public static final int trailingIcon = R.id.trailingIcon;
  public static final int translationsDivider = R.id.translationsDivider;
  public static final int translationsLabel = R.id.translationsLabel;
  public static final int vertical_divider = R.id.vertical_divider;
  public static final int viewPager = R.id.viewPager;
  /**
   * view_pager and viewPager, on the previous line, are separate R.id fields with separate values.
   */
  public static final int view_pager = R.id.view_pager;
  public static final int visualtype_textinput = R.id.visualtype_textinput;
  public static final int wifi_only_switch = R.id.wifi_only_switch;
  /**
   * The last alias. Like the others, it holds whatever int R.id.x_axis_layout has when this class
   * is compiled against the generated R.
   */
  public static final int x_axis_layout = R.id.x_axis_layout;
}
