/*
 * Holds a table of ZoomEngine setting values and, for each setting, the index of its entry in that
 * table.
 */
package app.zoom;

public final class ZoomEngineAttrs {
  /**
   * Holds 21 int values, one per setting named below. Order matters: each ZoomEngine_* constant is
   * an index into this array, so moving or inserting an entry shifts every later index.
   */
  public static final int[] ZoomEngine = new int[] {
      2130903085, 2130903086, 2130903090, 2130903304, 2130903321, 2130903335, 2130903456, 2130903457, 2130903460, 2130903461,
      2130903470, 2130903471, 2130903472, 2130903473, 2130903511, 2130903612, 2130903641, 2130903642, 2130903644, 2130903647,
      2130903660
  };
  /**
   * Indices run from 0 for alignment to 20 for zoomEnabled, in alphabetical order of the setting
   * names, matching the array's 21 positions. For example, ZoomEngine[ZoomEngine_maxZoom] is the
   * seventh entry.
   */
  public static final int ZoomEngine_alignment = 0;
  public static final int ZoomEngine_allowFlingInOverscroll = 1;
  public static final int ZoomEngine_animationDuration = 2;
  public static final int ZoomEngine_flingEnabled = 3;
  public static final int ZoomEngine_hasClickableChildren = 4;
  public static final int ZoomEngine_horizontalPanEnabled = 5;
  public static final int ZoomEngine_maxZoom = 6;
  public static final int ZoomEngine_maxZoomType = 7;
  public static final int ZoomEngine_minZoom = 8;
  public static final int ZoomEngine_minZoomType = 9;
  public static final int ZoomEngine_oneFingerScrollEnabled = 10;
  public static final int ZoomEngine_overPinchable = 11;
  public static final int ZoomEngine_overScrollHorizontal = 12;
  public static final int ZoomEngine_overScrollVertical = 13;
  public static final int ZoomEngine_scrollEnabled = 14;
  public static final int ZoomEngine_threeFingersScrollEnabled = 15;
  public static final int ZoomEngine_transformation = 16;
  public static final int ZoomEngine_transformationGravity = 17;
  public static final int ZoomEngine_twoFingersScrollEnabled = 18;
  public static final int ZoomEngine_verticalPanEnabled = 19;
  public static final int ZoomEngine_zoomEnabled = 20;
}
