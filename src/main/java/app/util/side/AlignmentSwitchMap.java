/*
 * Maps each Side.Alignment to a fixed case number from 1 to 15, indexed by ordinal, so code can
 * switch on a stable int. Any constant not assigned in the static block keeps 0.
 */
package app.util.side;

public final class AlignmentSwitchMap {
  /**
   * Sized from values(), so every ordinal is a valid index. For example,
   * CASE_BY_ORDINAL[Side.Alignment.TOP.ordinal()] is 6 wherever TOP sits in the enum.
   */
  public static final int[] CASE_BY_ORDINAL = new int[Side.Alignment.values().length];

  static {
    CASE_BY_ORDINAL[Side.Alignment.ALL.ordinal()] = 1;
    CASE_BY_ORDINAL[Side.Alignment.TOP_LEFT.ordinal()] = 2;
    CASE_BY_ORDINAL[Side.Alignment.TOP_RIGHT.ordinal()] = 3;
    CASE_BY_ORDINAL[Side.Alignment.BOTTOM_LEFT.ordinal()] = 4;
    CASE_BY_ORDINAL[Side.Alignment.BOTTOM_RIGHT.ordinal()] = 5;
    CASE_BY_ORDINAL[Side.Alignment.TOP.ordinal()] = 6;
    CASE_BY_ORDINAL[Side.Alignment.BOTTOM.ordinal()] = 7;
    CASE_BY_ORDINAL[Side.Alignment.LEFT.ordinal()] = 8;
    CASE_BY_ORDINAL[Side.Alignment.RIGHT.ordinal()] = 9;
    CASE_BY_ORDINAL[Side.Alignment.OTHER_TOP_LEFT.ordinal()] = 10;
    CASE_BY_ORDINAL[Side.Alignment.OTHER_TOP_RIGHT.ordinal()] = 11;
    CASE_BY_ORDINAL[Side.Alignment.OTHER_BOTTOM_LEFT.ordinal()] = 12;
    CASE_BY_ORDINAL[Side.Alignment.OTHER_BOTTOM_RIGHT.ordinal()] = 13;
    CASE_BY_ORDINAL[Side.Alignment.DIAGONAL_FROM_TOP_LEFT.ordinal()] = 14;
    CASE_BY_ORDINAL[Side.Alignment.DIAGONAL_FROM_TOP_RIGHT.ordinal()] = 15;
  }
}
