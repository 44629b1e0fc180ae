package x;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers, handed on to androidx.core's ColorUtils.
 */
public final class a_2 {

  /** The colour with that alpha. */
  public static int d(int color, int alpha) {
    return ColorUtils.setAlphaComponent(color, alpha);
  }

  /** The foreground composited over the background. */
  public static int b(int foreground, int background) {
    return ColorUtils.compositeColors(foreground, background);
  }
}
