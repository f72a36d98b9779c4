/*
 * Holds two kinds of public constants and no behaviour: int fields with values from 0 to 66 that
 * serve as positions, and int arrays that each list ids in ascending order. A caller takes an
 * array and reads the entry at one of the int positions, so a position only has meaning together
 * with the array it is applied to and must stay below that array's length. Nothing here ties a
 * position to a particular array; many positions share a value, and the same id can sit at
 * different offsets in different arrays. The only state is the arrays themselves, built once when
 * the class is initialized and seen by every caller.
 */
package app.resources;

// Styleable attribute id arrays, and the int constants that index into them.
public final class ResourceIds {
    /**
     * Each int field here is a compile-time constant, so javac copies its value into every class
     * that reads it. Changing a value has no effect on already compiled callers until they are
     * rebuilt, and reading one does not trigger initialization of this class. Used on an array of
     * length n, a value must lie in 0 to n-1, or the read throws ArrayIndexOutOfBoundsException.
     */
    public static final int resA1 = 0;
    public static final int resA2 = 4;
    public static final int resA3 = 8;
    /**
     * Same value as resA1. Equal values do not link two names: each one only says which slot to
     * read, and the array the caller pairs it with decides which id comes back. Changing one name
     * therefore never requires changing another that happens to match it.
     */
    public static final int resA4 = 0;
    public static final int resA5 = 10;
    public static final int resA6 = 2;
    /**
     * Worked case of the position arithmetic: 24 is the 25th slot, so it needs an array of at
     * least 25 entries. idsa has 29 entries (positions 0 to 28), and idsa[24] yields 2130969524,
     * while idse, with 6 entries, would throw on it.
     */
    public static final int resA7 = 24;
    /**
     * 33 already exceeds idsa's last position, 28, so this value only reads successfully from
     * arrays of 34 or more entries, such as idsC (127 entries) or idsS7 (67).
     */
    public static final int resA8 = 33;
    public static final int resB1 = 1;
    public static final int resB2 = 5;
    public static final int resB3 = 9;
    public static final int resB4 = 1;
    public static final int resB5 = 11;
    public static final int resB6 = 3;
    public static final int resB7 = 25;
    public static final int resB8 = 34;
    /**
     * Name order and value do not track each other: resC0 is 0, resC1 is 2 and resC3 is 10. Each
     * value has to be looked up on its own rather than inferred from a neighbouring name.
     */
    public static final int resC0 = 0;
    public static final int resC1 = 2;
    public static final int resC3 = 10;
    public static final int resC4 = 2;
    public static final int resC5 = 12;
    public static final int resC6 = 4;
    public static final int resC8 = 35;
    public static final int resD0 = 1;
    public static final int resD2 = 0;
    public static final int resD3 = 11;
    public static final int resD5 = 13;
    public static final int resD6 = 5;
    public static final int resD7 = 0;
    public static final int resD8 = 36;
    /**
     * Names without a digit form their own sequence: resE to resP run from 0 up to 11, and resR
     * starts again at 1. A value near these names in the listing is no guide to theirs.
     */
    public static final int resE = 0;
    public static final int resE0 = 2;
    public static final int resE1 = 0;
    public static final int resE2 = 1;
    public static final int resE3 = 12;
    public static final int resE5 = 14;
    public static final int resE6 = 6;
    public static final int resE7 = 1;
    public static final int resE8 = 37;
    public static final int resF = 1;
    public static final int resF0 = 3;
    public static final int resF1 = 1;
    public static final int resF3 = 13;
    public static final int resF4 = 0;
    public static final int resF5 = 15;
    public static final int resF6 = 9;
    public static final int resF7 = 2;
    public static final int resF8 = 38;
    public static final int resG = 2;
    public static final int resG0 = 4;
    public static final int resG3 = 14;
    public static final int resG4 = 1;
    public static final int resG5 = 16;
    public static final int resG6 = 10;
    public static final int resG7 = 3;
    public static final int resG8 = 39;
    public static final int resH = 3;
    public static final int resH0 = 5;
    public static final int resH1 = 0;
    public static final int resH2 = 0;
    public static final int resH3 = 15;
    public static final int resH4 = 2;
    public static final int resH5 = 17;
    public static final int resH7 = 4;
    public static final int resH8 = 40;
    public static final int resI = 4;
    public static final int resI0 = 6;
    public static final int resI1 = 1;
    public static final int resI3 = 16;
    public static final int resI4 = 3;
    public static final int resI5 = 18;
    public static final int resI7 = 5;
    public static final int resI8 = 41;
    public static final int resJ = 5;
    public static final int resJ0 = 7;
    public static final int resJ1 = 2;
    public static final int resJ2 = 0;
    /**
     * Shares the value 19 with resJ5. Among the names ending in 3, the value steps from 16 at
     * resI3 to 19 here, so none of those names holds 17 or 18.
     */
    public static final int resJ3 = 19;
    public static final int resJ4 = 4;
    public static final int resJ5 = 19;
    public static final int resJ7 = 6;
    public static final int resJ8 = 42;
    public static final int resK = 6;
    public static final int resK0 = 8;
    public static final int resK2 = 1;
    public static final int resK3 = 20;
    public static final int resK5 = 20;
    public static final int resK6 = 0;
    public static final int resK7 = 7;
    public static final int resK8 = 43;
    public static final int resL = 7;
    public static final int resL0 = 9;
    public static final int resL1 = 0;
    public static final int resL5 = 21;
    public static final int resL6 = 1;
    public static final int resL7 = 8;
    public static final int resL8 = 44;
    public static final int resM = 8;
    public static final int resM0 = 10;
    public static final int resM1 = 1;
    /**
     * The value falls back to 0 right after resK3 at 20, and later names ending in 3 do not simply
     * climb: resQ3 is 1 after resO3 at 2. A shared trailing digit says nothing about the range a
     * value lies in.
     */
    public static final int resM3 = 0;
    public static final int resM5 = 22;
    public static final int resM6 = 2;
    public static final int resM7 = 9;
    public static final int resM8 = 45;
    public static final int resN = 9;
    public static final int resN0 = 11;
    public static final int resN1 = 2;
    public static final int resN3 = 1;
    public static final int resN5 = 23;
    public static final int resN6 = 3;
    public static final int resN7 = 10;
    public static final int resN8 = 46;
    public static final int resO = 10;
    public static final int resO0 = 12;
    public static final int resO1 = 3;
    public static final int resO2 = 0;
    public static final int resO3 = 2;
    public static final int resO5 = 24;
    public static final int resO6 = 4;
    public static final int resO7 = 12;
    public static final int resO8 = 47;
    public static final int resP = 11;
    public static final int resP0 = 13;
    public static final int resP1 = 4;
    public static final int resP2 = 1;
    public static final int resP5 = 25;
    public static final int resP6 = 5;
    public static final int resP7 = 14;
    public static final int resP8 = 48;
    public static final int resQ0 = 14;
    public static final int resQ1 = 5;
    public static final int resQ2 = 2;
    public static final int resQ3 = 1;
    public static final int resQ5 = 26;
    public static final int resQ6 = 6;
    public static final int resQ8 = 49;
    public static final int resR = 1;
    public static final int resR0 = 15;
    public static final int resR1 = 6;
    public static final int resR3 = 2;
    public static final int resR5 = 27;
    public static final int resR6 = 7;
    public static final int resR7 = 0;
    public static final int resR8 = 50;
    public static final int resS = 2;
    public static final int resS0 = 16;
    public static final int resS1 = 7;
    public static final int resS3 = 3;
    /**
     * Steps from 27 at resR5 to 30 here. Positions 28 and 29 have no name among those ending in 5.
     */
    public static final int resS5 = 30;
    public static final int resS8 = 51;
    public static final int resT = 3;
    public static final int resT0 = 17;
    public static final int resT1 = 8;
    public static final int resT3 = 4;
    public static final int resT5 = 31;
    public static final int resT7 = 0;
    public static final int resT8 = 52;
    public static final int resU = 4;
    public static final int resU0 = 18;
    public static final int resU1 = 9;
    public static final int resU3 = 6;
    public static final int resU4 = 0;
    public static final int resU5 = 32;
    public static final int resU7 = 1;
    public static final int resU8 = 53;
    public static final int resV = 5;
    public static final int resV0 = 19;
    public static final int resV1 = 10;
    public static final int resV3 = 7;
    public static final int resV4 = 1;
    public static final int resV5 = 33;
    public static final int resV7 = 2;
    public static final int resV8 = 54;
    public static final int resW = 6;
    public static final int resW0 = 20;
    public static final int resW1 = 11;
    public static final int resW3 = 8;
    public static final int resW4 = 2;
    public static final int resW5 = 34;
    public static final int resW7 = 3;
    public static final int resW8 = 55;
    public static final int resX = 7;
    public static final int resX0 = 21;
    public static final int resX1 = 12;
    public static final int resX3 = 9;
    public static final int resX4 = 3;
    public static final int resX7 = 4;
    public static final int resX8 = 56;
    public static final int resY = 8;
    public static final int resY0 = 22;
    public static final int resY1 = 13;
    public static final int resY4 = 4;
    public static final int resY7 = 5;
    /**
     * Jumps from 56 at resX8 to 59, then resZ8 continues at 60.
     */
    public static final int resY8 = 59;
    public static final int resZ0 = 23;
    public static final int resZ1 = 14;
    public static final int resZ3 = 0;
    public static final int resZ6 = 0;
    public static final int resZ7 = 6;
    public static final int resZ8 = 60;
    /**
     * Java names are case sensitive, so resa1 (24) and resA1 (0) are separate constants, as are
     * resa4 (1) and resA4 (0). Taking one for the other silently reads a different slot instead of
     * failing to compile.
     */
    public static final int resa1 = 24;
    public static final int resa2 = 15;
    public static final int resa4 = 1;
    public static final int resa5 = 0;
    public static final int resa8 = 7;
    public static final int resa9 = 61;
    public static final int resb0 = 0;
    public static final int resb1 = 25;
    public static final int resb2 = 16;
    public static final int resb4 = 2;
    public static final int resb5 = 1;
    public static final int resb8 = 8;
    public static final int resb9 = 62;
    public static final int resc0 = 1;
    public static final int resc1 = 26;
    public static final int resc2 = 17;
    public static final int resc4 = 3;
    public static final int resc5 = 2;
    public static final int resc7 = 0;
    public static final int resc8 = 9;
    public static final int resc9 = 63;
    public static final int resd1 = 27;
    public static final int resd2 = 18;
    public static final int resd4 = 4;
    public static final int resd5 = 3;
    public static final int resd6 = 0;
    public static final int resd7 = 1;
    public static final int resd8 = 10;
    public static final int resd9 = 64;
    public static final int rese0 = 0;
    public static final int rese1 = 28;
    public static final int rese2 = 19;
    public static final int rese4 = 5;
    public static final int rese5 = 4;
    public static final int rese7 = 2;
    public static final int rese8 = 11;
    public static final int rese9 = 65;
    public static final int resf0 = 1;
    public static final int resf1 = 29;
    public static final int resf2 = 20;
    public static final int resf4 = 6;
    public static final int resf5 = 5;
    public static final int resf7 = 3;
    public static final int resf8 = 12;
    /**
     * 66 is the largest position held by any int field in this class. It is exactly the last slot
     * of a 67-entry array such as idsS7. It is out of range for most arrays below; for example,
     * idsa stops at 28 and idsk9 at 29.
     */
    public static final int resf9 = 66;
    public static final int resg0 = 2;
    public static final int resg1 = 30;
    public static final int resg2 = 21;
    public static final int resg4 = 7;
    public static final int resg5 = 6;
    public static final int resg7 = 4;
    public static final int resg8 = 13;
    public static final int resh0 = 3;
    public static final int resh1 = 31;
    public static final int resh2 = 22;
    public static final int resh4 = 8;
    public static final int resh5 = 7;
    public static final int resh7 = 5;
    public static final int resh8 = 14;
    /**
     * Restarts at 0 right after the 66 above, so a jump in value between adjacent names is normal
     * here.
     */
    public static final int resh9 = 0;
    public static final int resi0 = 4;
    public static final int resi1 = 32;
    public static final int resi3 = 0;
    public static final int resi4 = 9;
    public static final int resi5 = 8;
    public static final int resi6 = 0;
    public static final int resi7 = 6;
    public static final int resi8 = 15;
    public static final int resi9 = 1;
    public static final int resj0 = 5;
    public static final int resj1 = 33;
    public static final int resj2 = 0;
    public static final int resj3 = 1;
    public static final int resj5 = 9;
    public static final int resj7 = 7;
    public static final int resj8 = 16;
    public static final int resj9 = 2;
    public static final int resk0 = 6;
    public static final int resk1 = 34;
    public static final int resk2 = 1;
    public static final int resk3 = 2;
    public static final int resk5 = 10;
    public static final int resk6 = 0;
    public static final int resk7 = 8;
    public static final int resk8 = 17;
    /**
     * Lower-case letter-only names start a sequence of their own at 0, separate from the
     * upper-case resE run even where the values coincide.
     */
    public static final int resl = 0;
    public static final int resl0 = 7;
    public static final int resl1 = 35;
    public static final int resl3 = 3;
    public static final int resl4 = 0;
    public static final int resl5 = 11;
    public static final int resl7 = 9;
    public static final int resl8 = 18;
    public static final int resm = 1;
    public static final int resm0 = 8;
    public static final int resm1 = 36;
    public static final int resm4 = 1;
    public static final int resm5 = 12;
    public static final int resm7 = 10;
    public static final int resm8 = 19;
    public static final int resn = 2;
    public static final int resn0 = 9;
    public static final int resn1 = 37;
    public static final int resn4 = 2;
    public static final int resn5 = 13;
    public static final int resn6 = 0;
    public static final int resn7 = 11;
    public static final int resn8 = 20;
    public static final int reso = 3;
    public static final int reso0 = 10;
    public static final int reso1 = 39;
    public static final int reso3 = 0;
    public static final int reso6 = 1;
    public static final int reso7 = 12;
    public static final int reso8 = 21;
    public static final int resp = 4;
    public static final int resp0 = 11;
    public static final int resp1 = 40;
    public static final int resp3 = 1;
    public static final int resp6 = 2;
    public static final int resp7 = 13;
    public static final int resp8 = 22;
    public static final int resq = 5;
    public static final int resq0 = 12;
    public static final int resq1 = 41;
    public static final int resq3 = 2;
    public static final int resq4 = 0;
    /**
     * 0 here while resp5 is absent and resn5 is 13. A name's neighbours give no bound on its
     * value.
     */
    public static final int resq5 = 0;
    public static final int resq6 = 3;
    public static final int resq7 = 14;
    public static final int resq8 = 23;
    public static final int resr = 6;
    public static final int resr0 = 13;
    public static final int resr4 = 1;
    public static final int resr5 = 1;
    public static final int resr6 = 4;
    public static final int resr7 = 15;
    public static final int resr8 = 24;
    public static final int ress = 7;
    public static final int ress0 = 14;
    public static final int ress1 = 0;
    public static final int ress3 = 0;
    public static final int ress5 = 2;
    public static final int ress6 = 5;
    public static final int ress7 = 16;
    public static final int ress8 = 25;
    public static final int rest0 = 15;
    public static final int rest1 = 1;
    public static final int rest3 = 1;
    public static final int rest4 = 0;
    public static final int rest5 = 3;
    public static final int rest6 = 6;
    public static final int rest7 = 17;
    public static final int rest8 = 26;
    public static final int resu0 = 16;
    public static final int resu1 = 2;
    public static final int resu3 = 2;
    public static final int resu4 = 1;
    public static final int resu5 = 4;
    public static final int resu6 = 7;
    public static final int resu7 = 18;
    public static final int resu8 = 27;
    public static final int resv = 0;
    public static final int resv0 = 17;
    public static final int resv1 = 3;
    public static final int resv3 = 3;
    public static final int resv5 = 5;
    public static final int resv6 = 8;
    public static final int resv7 = 19;
    public static final int resv8 = 28;
    public static final int resw = 1;
    public static final int resw0 = 18;
    public static final int resw1 = 4;
    public static final int resw3 = 4;
    public static final int resw4 = 0;
    public static final int resw5 = 6;
    public static final int resw6 = 9;
    public static final int resw7 = 20;
    public static final int resw8 = 29;
    public static final int resx = 2;
    public static final int resx0 = 19;
    public static final int resx1 = 5;
    public static final int resx2 = 0;
    public static final int resx3 = 5;
    public static final int resx4 = 1;
    public static final int resx5 = 7;
    public static final int resx7 = 21;
    public static final int resx8 = 30;
    public static final int resy0 = 20;
    public static final int resy1 = 6;
    public static final int resy2 = 2;
    public static final int resy3 = 6;
    public static final int resy4 = 2;
    public static final int resy5 = 8;
    public static final int resy6 = 0;
    public static final int resy7 = 22;
    public static final int resy8 = 31;
    public static final int resz2 = 3;
    public static final int resz3 = 7;
    public static final int resz5 = 9;
    public static final int resz6 = 1;
    public static final int resz7 = 23;
    public static final int resz8 = 32;
    /**
     * Each array is created by the static initializer in declaration order the first time this
     * class is initialized, which reading any array field triggers. final fixes only the
     * reference: any code can still write an element, and every reader then sees the change. A
     * caller that needs an altered list has to work on a copy, for example from clone(). idsa
     * holds 29 ids, so its positions run from 0 to 28.
     */
    public static final int[] idsa = { 2130968654, 2130968661, 2130968662, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968942, 2130968966, 2130968967, 2130969003, 2130969130, 2130969137, 2130969148, 2130969149, 2130969153, 2130969170, 2130969191, 2130969333, 2130969442, 2130969503, 2130969523, 2130969524, 2130969671, 2130969675, 2130969812, 2130969825 };
    /**
     * A single entry, so only position 0 is valid. The same id also opens idss2, idse3 and idsp5,
     * but those are separate array objects whose later entries differ.
     */
    public static final int[] idsb = { 16842931 };
    public static final int[] idsc = { 16843071 };
    /**
     * Has length 0. Any indexed read throws ArrayIndexOutOfBoundsException, while a for-each loop
     * over it runs zero times. Code that reads a fixed position has to check the length first.
     */
    public static final int[] idsd = {};
    /**
     * Five of its six ids also occur in idsa, at different positions. 2130969675 is idse[4] but
     * idsa[26], and 2130968819 at idse[2] has no counterpart in idsa. A position therefore cannot
     * be carried from one array to the other.
     */
    public static final int[] idse = { 2130968654, 2130968661, 2130968819, 2130969130, 2130969675, 2130969825 };
    public static final int[] idsf = { 2130969028, 2130969176 };
    public static final int[] idsg = { 16842994, 2130968734, 2130968735, 2130969322, 2130969323, 2130969437, 2130969608, 2130969622 };
    /**
     * Holds exactly the same six ids, in the same order, as idsU6. The two are still distinct
     * array objects: == between them is false while Arrays.equals is true, and writing into one
     * leaves the other unchanged.
     */
    public static final int[] idsh = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] idsi = { 16842960, 16843161 };
    public static final int[] idsj = { 16843161, 16843849, 16843850, 16843851 };
    public static final int[] idsk = { 16842964, 16843919, 16844096, 2130969003, 2130969029, 2130969307, 2130969308, 2130969661 };
    public static final int[] idst = { 2130969655, 2130969656, 2130969658, 2130969659 };
    public static final int[] idsu = { 2130969301, 2130969302, 2130969303 };
    public static final int[] idsy = { 16843033, 2130969645, 2130969810, 2130969811 };
    public static final int[] idsz = { 16843074, 2130969804, 2130969805, 2130969806 };
    public static final int[] idsA = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    public static final int[] idsB = { 16842804, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968982, 2130968983, 2130968985, 2130968987, 2130968989, 2130968990, 2130968991, 2130968992, 2130969007, 2130969062, 2130969095, 2130969104, 2130969220, 2130969310, 2130969723, 2130969780 };
    /**
     * 127 entries, so positions 0 to 126 are valid. Even the largest int field here, 66, reaches
     * only its 67th entry, 2130969148. Inserting an id anywhere in the list shifts every later
     * position by one, which changes what every position pointing past it reads.
     */
    public static final int[] idsC = { 16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968621, 2130968622, 2130968623, 2130968624, 2130968646, 2130968704, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968736, 2130968737, 2130968763, 2130968773, 2130968838, 2130968839, 2130968840, 2130968842, 2130968843, 2130968844, 2130968845, 2130968866, 2130968869, 2130968881, 2130968912, 2130968961, 2130968962, 2130968963, 2130968972, 2130968977, 2130968996, 2130968997, 2130969000, 2130969001, 2130969002, 2130969148, 2130969164, 2130969318, 2130969319, 2130969320, 2130969321, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969470, 2130969471, 2130969472, 2130969502, 2130969504, 2130969540, 2130969542, 2130969543, 2130969544, 2130969576, 2130969579, 2130969580, 2130969581, 2130969632, 2130969633, 2130969685, 2130969746, 2130969748, 2130969749, 2130969750, 2130969752, 2130969753, 2130969754, 2130969755, 2130969767, 2130969769, 2130969832, 2130969833, 2130969835, 2130969836, 2130969873, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896 };
    public static final int[] idsD = { 2130968655, 2130968665, 2130968666, 2130968668, 2130968669, 2130968670, 2130969150, 2130969151, 2130969382, 2130969449, 2130969871, 2130969872 };
    public static final int[] idsQ = { 16843065, 2130969135, 2130969171, 2130969397, 2130969598, 2130969600, 2130969845, 2130969848, 2130969850 };
    public static final int[] idsZ = { 2130968663, 2130969003, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969138, 2130969441, 2130969462, 2130969464, 2130969465 };
    public static final int[] idsa0 = { 16843072, 2130969185 };
    /**
     * 22 entries. It shares 2130968663, 2130969462, 2130969464 and 2130969465 with idsZ, though at
     * different offsets. Its last two entries, at 20 and 21, form the same pair that makes up
     * idss4.
     */
    public static final int[] idsd0 = { 16843039, 16843040, 16843840, 2130968663, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968685, 2130968686, 2130968687, 2130969110, 2130969339, 2130969340, 2130969341, 2130969462, 2130969464, 2130969465, 2130969468, 2130969588, 2130969592 };
    public static final int[] idsz0 = { 2130968627 };
    public static final int[] idsA0 = { 16843071, 16843072, 2130968740, 2130968741, 2130968742, 2130968744, 2130968745, 2130968746, 2130968903, 2130968904, 2130968906, 2130968907, 2130968909 };
    public static final int[] idsB0 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968766, 2130968767, 2130968771, 2130968772, 2130968774, 2130968775, 2130968776, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968789, 2130968790, 2130968791, 2130968793, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130969017, 2130969136, 2130969154, 2130969158, 2130969559, 2130969588, 2130969592, 2130969605, 2130969770, 2130969785 };
    public static final int[] idsr1 = { 2130968765, 2130968785, 2130968786, 2130968787, 2130969585, 2130969623, 2130969624 };
    public static final int[] idsz1 = { 2130969172, 2130969174, 2130969175 };
    public static final int[] idsD1 = { 2130968808, 2130968811 };
    public static final int[] idsG1 = { 2130968809, 2130969370, 2130969586 };
    public static final int[] idsK1 = { 2130968829, 2130968830, 2130968831, 2130968910, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969045, 2130969106, 2130969386, 2130969566, 2130969568, 2130969662, 2130969812, 2130969814, 2130969815, 2130969822, 2130969831 };
    public static final int[] idsi2 = { 2130969231, 2130969232 };
    public static final int[] idsl2 = { 16843173, 16843551, 16844359, 2130968628, 2130969216 };
    public static final int[] idsm2 = { 16843015, 2130968732, 2130968738, 2130968739 };
    /**
     * 124 entries. It shares a long consecutive run of ids, 2130969233 to 2130969278, with idso2.
     * Where the same id sits depends on how many entries precede the run in each array.
     */
    public static final int[] idsn2 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968633, 2130968674, 2130968675, 2130968676, 2130968759, 2130968892, 2130968893, 2130968981, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969113, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969280, 2130969281, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969305, 2130969431, 2130969432, 2130969479, 2130969486, 2130969495, 2130969525, 2130969526, 2130969527, 2130969853, 2130969855, 2130969857, 2130969878 };
    /**
     * 115 entries. Unlike idsn2, it carries 2130969224 and 2130969299, and 2130969233 sits at
     * position 57 here versus 55 in idsn2.
     */
    public static final int[] idso2 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968674, 2130968675, 2130968676, 2130968759, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968889, 2130968892, 2130968893, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969113, 2130969224, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969280, 2130969281, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969299, 2130969305 };
    public static final int[] idsp2 = { 2130968895, 2130969491 };
    /**
     * 122 entries. It omits 2130969251 and 2130969274, which idsn2 has, and adds 16843189,
     * 16843190, 2130968888 and 2130968959 earlier on. As a result, 2130969233 is at position 59
     * here, against 55 in idsn2 and 57 in idso2.
     */
    public static final int[] idsq2 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968633, 2130968674, 2130968675, 2130968676, 2130968759, 2130968888, 2130968892, 2130968893, 2130968959, 2130968981, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969113, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969275, 2130969276, 2130969277, 2130969278, 2130969280, 2130969281, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969305, 2130969431, 2130969432, 2130969479, 2130969486, 2130969495, 2130969527, 2130969855, 2130969857 };
    public static final int[] idsr2 = { 2130969215, 2130969660 };
    public static final int[] idss2 = { 16842931, 2130969228, 2130969229, 2130969230, 2130969279, 2130969292, 2130969293 };
    public static final int[] idst2 = { 2130968644, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968943, 2130968944, 2130968945, 2130969394 };
    public static final int[] idsu2 = { 2130968640, 2130968641, 2130968671, 2130968837, 2130968988, 2130969109, 2130969631, 2130969792 };
    /**
     * Single entry 2130969003, so only position 0 is valid. The same id recurs inside several
     * longer arrays, for example at position 12 of idsa, where a different position is needed to
     * reach it.
     */
    public static final int[] idsv2 = { 2130969003 };
    public static final int[] idsw2 = { 2130968828, 2130969003, 2130969039, 2130969136, 2130969605, 2130969618 };
    public static final int[] idsC2 = { 2130968677, 2130968678 };
    public static final int[] idsF2 = { 16842766, 2130968663, 2130968664, 2130968700, 2130969003, 2130969017, 2130969051, 2130969052, 2130969136, 2130969152, 2130969384, 2130969518, 2130969559, 2130969588, 2130969592, 2130969605, 2130969866 };
    /**
     * Equals the first entry of idsC2. Position 0 reads 2130968677 from either array, but position
     * 1 exists only in idsC2 and throws here.
     */
    public static final int[] idsG2 = { 2130968677 };
    public static final int[] idsI2 = { 2130969202, 2130969311 };
    public static final int[] idsL2 = { 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102 };
    public static final int[] idsM2 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969094, 2130969103, 2130969104, 2130969105, 2130969862 };
    public static final int[] idsN2 = { 16843017, 16843264, 2130969107 };
    /**
     * Three entries. Position 1 holds 16842960 and position 2 holds 16842961.
     */
    public static final int[] idsR2 = { 16842755, 16842960, 16842961 };
    /**
     * Differs from idsR2 only by lacking 16842960. The same position therefore reads different
     * ids: position 1 gives 16842961 here but 16842960 in idsR2, and position 2 is valid only
     * there.
     */
    public static final int[] idsS2 = { 16842755, 16842961 };
    public static final int[] idsT2 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] idsU2 = { 16843173, 16844052 };
    public static final int[] idsV2 = { 2130968630, 2130968696, 2130968721, 2130968911, 2130968932, 2130969165, 2130969166, 2130969167, 2130969168, 2130969460, 2130969561, 2130969562, 2130969564, 2130969880 };
    /**
     * Every entry also appears in idsd0, in the same order, 13 slots later. For example, idsW2[0]
     * and idsd0[13] are both 2130969339, and idsW2[6] and idsd0[19] are both 2130969468.
     */
    public static final int[] idsW2 = { 2130969339, 2130969340, 2130969341, 2130969462, 2130969464, 2130969465, 2130969468 };
    public static final int[] idsX2 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968934, 2130969108, 2130969431, 2130969433, 2130969853, 2130969855, 2130969857 };
    /**
     * 21 entries, whose first 16 match idsa3 position for position.
     */
    public static final int[] idsY2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968934, 2130969108, 2130969431, 2130969433, 2130969855, 2130969857, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886 };
    public static final int[] idsZ2 = { 2130968934, 2130968981, 2130969108, 2130969213, 2130969433, 2130969479, 2130969481, 2130969482, 2130969483, 2130969484, 2130969625, 2130969855 };
    /**
     * Same length and first 16 entries as idsY2, but the tail is shifted by one id. Position 16
     * reads 2130969881 here and 2130969882 in idsY2, and position 20 reads 2130969885 here versus
     * 2130969886 there.
     */
    public static final int[] idsa3 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968934, 2130969108, 2130969431, 2130969433, 2130969855, 2130969857, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885 };
    public static final int[] idsb3 = { 2130969108, 2130969433, 2130969434, 2130969435, 2130969452, 2130969454, 2130969455, 2130969859, 2130969860, 2130969861, 2130969875, 2130969876, 2130969877 };
    /**
     * 76 entries. In the run from 2130969233 onward it skips 2130969267, which idsn2 and idso2
     * both contain, so every later id sits one slot earlier than its run-relative place in those
     * arrays.
     */
    public static final int[] idsc3 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968674, 2130968675, 2130968676, 2130968759, 2130968892, 2130968893, 2130969113, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969280, 2130969281, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969305, 2130969383, 2130969388, 2130969396, 2130969400 };
    public static final int[] idsd3 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968967, 2130968975, 2130969390, 2130969604 };
    public static final int[] idse3 = { 16842931, 16842996, 16842997, 16843137 };
    public static final int[] idsf3 = { 2130969169, 2130969173 };
    public static final int[] idsg3 = { 16843436, 16843437 };
    public static final int[] idsh3 = { 2130968656, 2130968657, 2130968658, 2130968659 };
    public static final int[] idsm3 = { 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347 };
    public static final int[] idsn3 = { 16843296, 2130969620, 2130969621 };
    public static final int[] idsr3 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968663, 2130968664, 2130968920, 2130969003, 2130969153, 2130969155, 2130969156, 2130969157, 2130969159, 2130969160, 2130969559, 2130969588, 2130969592, 2130969663, 2130969664 };
    public static final int[] idsL3 = { 2130968764, 2130969585, 2130969624 };
    public static final int[] idsP3 = { 16843277, 2130968948, 2130968949, 2130968950, 2130968951, 2130969447, 2130969541, 2130969898, 2130969899, 2130969900 };
    public static final int[] idsY3 = { 16843191, 16843192, 16843193, 16843194, 2130969183, 2130969195, 2130969196, 2130969203, 2130969204, 2130969208 };
    public static final int[] idsj4 = { 16843237, 2130968743, 2130968766, 2130968768, 2130968769, 2130968770, 2130968771, 2130969559, 2130969588, 2130969592, 2130969657, 2130969663, 2130969664 };
    public static final int[] idsk4 = { 2130968738, 2130968758, 2130969867 };
    public static final int[] idso4 = { 2130968968, 2130968973, 2130968974, 2130968976, 2130969221 };
    public static final int[] idsp4 = { 2130968738, 2130969867 };
    /**
     * The same pair, 2130969588 followed by 2130969592, also appears inside idsd0, idsB0, idsF2,
     * idsp5 and idsx6, each time at its own offset.
     */
    public static final int[] idss4 = { 2130969588, 2130969592 };
    public static final int[] idsv4 = { 16843958, 16844159, 2130969310 };
    public static final int[] idsz4 = { 16842804, 16844159, 2130969310 };
    public static final int[] idsD4 = { 2130968810, 2130969214 };
    public static final int[] idsE4 = { 2130969334, 2130969336, 2130969441, 2130969672, 2130969813 };
    /**
     * Six entries. Its first five ids also occur in idsL4, but its last one, 16843232 at position
     * 5, does not; idsL4 moves on to 16843233 instead.
     */
    public static final int[] idsK4 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public static final int[] idsL4 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968629, 2130968896, 2130969159, 2130969160, 2130969451, 2130969599, 2130969838 };
    public static final int[] idsM4 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969517, 2130969665 };
    public static final int[] idsN4 = { 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407 };
    public static final int[] idsO4 = { 2130968632, 2130968633, 2130968981, 2130969430, 2130969432, 2130969479, 2130969525, 2130969526, 2130969527, 2130969855 };
    public static final int[] idsP4 = { 2130969453, 2130969456 };
    public static final int[] idsQ4 = { 2130968637, 2130968933, 2130969224, 2130969408, 2130969431, 2130969606 };
    public static final int[] idsR4 = { 2130968952, 2130969225 };
    public static final int[] idsS4 = { 2130969720, 2130969721, 2130969722 };
    public static final int[] idsT4 = { 16843093, 16843097, 16843173, 2130969338, 2130969588 };
    public static final int[] idsZ4 = { 2130968663, 2130969003, 2130969181, 2130969182, 2130969187, 2130969188, 2130969192, 2130969193, 2130969194, 2130969206, 2130969207, 2130969208, 2130969219, 2130969392 };
    public static final int[] idso5 = { 2130969116, 2130969190, 2130969393, 2130969462, 2130969468 };
    public static final int[] idsp5 = { 16842931, 16842964, 16842973, 16843039, 2130968706, 2130968973, 2130968974, 2130968994, 2130969003, 2130969116, 2130969182, 2130969184, 2130969186, 2130969187, 2130969188, 2130969189, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969205, 2130969208, 2130969209, 2130969392, 2130969588, 2130969592, 2130969666, 2130969667, 2130969668, 2130969669, 2130969839 };
    public static final int[] idsX5 = { 2130968807, 2130969716 };
    public static final int[] idsY5 = { 2130968645, 2130968978, 2130968979, 2130968980, 2130969309, 2130969379, 2130969387, 2130969436, 2130969445, 2130969458, 2130969560, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969840, 2130969841, 2130969842 };
    public static final int[] idsZ5 = { 16843126, 16843465, 2130969459 };
    public static final int[] idsa6 = { 2130969654 };
    public static final int[] idsb6 = { 16842972, 16843551, 2130969267, 2130969431, 2130969878 };
    public static final int[] idsc6 = { 2130969370 };
    public static final int[] idse6 = { 2130969398, 2130969870 };
    public static final int[] idsf6 = { 2130969461, 2130969467 };
    public static final int[] idsg6 = { 16842948, 16842987, 16842993, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969226, 2130969557, 2130969630, 2130969646 };
    public static final int[] idsh6 = { 2130969177 };
    public static final int[] idsj6 = { 2130968684 };
    public static final int[] idsl6 = { 16842970, 16843039, 16843296, 16843364, 2130968812, 2130968887, 2130968954, 2130969111, 2130969161, 2130969223, 2130969528, 2130969529, 2130969574, 2130969575, 2130969670, 2130969679, 2130969879 };
    public static final int[] idsm6 = { 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925 };
    public static final int[] idsx6 = { 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130969588, 2130969592, 2130969663, 2130969664 };
    public static final int[] idsH6 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969114, 2130969115, 2130969217, 2130969218, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797, 2130969801, 2130969802, 2130969803, 2130969807, 2130969845, 2130969846, 2130969847, 2130969849 };
    public static final int[] idsI6 = { 2130969627, 2130969628, 2130969629 };
    public static final int[] idsJ6 = { 16843039, 2130968613, 2130968634, 2130968660, 2130968663, 2130968664, 2130969003, 2130969380 };
    public static final int[] idsS6 = { 16842930, 16843126, 16843131, 16843362, 2130969503 };
    public static final int[] idsT6 = { 16842960, 2130968894 };
    /**
     * Identical in content to idsh. Code that compares arrays by reference will still tell the two
     * apart, and code that compares them by content will not.
     */
    public static final int[] idsU6 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * Single entry, 16843161, which is also the first entry of idsj and the last of idsi.
     */
    public static final int[] idsV6 = { 16843161 };
    public static final int[] idsW6 = { 2130968955 };
    public static final int[] idsX6 = { 16843044, 16843045, 16843074, 2130969607, 2130969638, 2130969683, 2130969684, 2130969686, 2130969798, 2130969799, 2130969800, 2130969844, 2130969851, 2130969852 };
    public static final int[] idsY6 = { 2130969867 };
    public static final int[] idsa7 = { 16842754, 16842994, 16843087 };
    /**
     * 26 entries, mostly consecutive ids from 2130969687 to 2130969708, followed by 2130969710,
     * 2130969712, 2130969713 and 2130969714. Positions run from 0 to 25, so 26 or above throws.
     */
    public static final int[] idsb7 = { 2130969687, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969710, 2130969712, 2130969713, 2130969714 };
    public static final int[] idsC7 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969095, 2130969104, 2130969723, 2130969780 };
    public static final int[] idsQ7 = { 2130969775 };
    /**
     * 67 entries, positions 0 to 66. It is one of the few arrays here that every int field above
     * can index without going out of range.
     */
    public static final int[] idsS7 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969030, 2130969131, 2130969132, 2130969133, 2130969134, 2130969142, 2130969143, 2130969144, 2130969145, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969488, 2130969489, 2130969490, 2130969505, 2130969506, 2130969507, 2130969588, 2130969592, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969676, 2130969677, 2130969678 };
    public static final int[] idsg9 = { 16842804, 2130969015, 2130969016 };
    /**
     * 30 entries. Its run 2130968897 to 2130968902 also occurs in idsa, shifted by two: it sits at
     * positions 5 to 10 here and 3 to 8 there.
     */
    public static final int[] idsk9 = { 16842927, 16843072, 2130968733, 2130968826, 2130968827, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130969333, 2130969335, 2130969381, 2130969392, 2130969439, 2130969440, 2130969503, 2130969671, 2130969673, 2130969674, 2130969812, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969823, 2130969824 };
    public static final int[] idsl9 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968663 };
    public static final int[] idsm9 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969853 };
    public static final int[] idsn9 = { 16842960, 2130968652, 2130968890, 2130968891, 2130968998, 2130969225, 2130969428, 2130969479, 2130969647, 2130969854, 2130969856 };
    public static final int[] idso9 = { 2130968894, 2130969550, 2130969551, 2130969552, 2130969553 };
    public static final int[] idsp9 = { 16842752, 16842970, 2130969463, 2130969466, 2130969790 };
    public static final int[] idsq9 = { 16842964, 2130968663, 2130968664 };
    /**
     * Single entry, 16842948, so only position 0 is valid. The same id opens idsn2, idso2, idsq2,
     * idsc3 and idsg6.
     */
    public static final int[] idsr9 = { 16842948 };
    /**
     * Three entries, so positions 0 to 2 are valid. Like every array here, it is a separate object
     * whose contents any class can read or overwrite.
     */
    public static final int[] idss9 = { 16842960, 16842994, 16842995 };
}
