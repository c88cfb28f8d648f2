package app.util.side;

public final class AlignmentSwitchMap {
  /**
   * Maps each Alignment ordinal to a case number from 1 to 15; sized by values().length, so any
   * unlisted constant stays 0.
   */
  public static final int[] $SwitchMap$app$util$side$Side$Alignment = new int[Side.Alignment.values().length];

  static {
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.ALL.ordinal()] = 1;
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.TOP_LEFT.ordinal()] = 2;
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.TOP_RIGHT.ordinal()] = 3;
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.BOTTOM_LEFT.ordinal()] = 4;
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.BOTTOM_RIGHT.ordinal()] = 5;
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.TOP.ordinal()] = 6;
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.BOTTOM.ordinal()] = 7;
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.LEFT.ordinal()] = 8;
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.RIGHT.ordinal()] = 9;
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.OTHER_TOP_LEFT.ordinal()] = 10;
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.OTHER_TOP_RIGHT.ordinal()] = 11;
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.OTHER_BOTTOM_LEFT.ordinal()] = 12;
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.OTHER_BOTTOM_RIGHT.ordinal()] = 13;
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.DIAGONAL_FROM_TOP_LEFT.ordinal()] = 14;
    $SwitchMap$app$util$side$Side$Alignment[Side.Alignment.DIAGONAL_FROM_TOP_RIGHT.ordinal()] = 15;
  }
}
