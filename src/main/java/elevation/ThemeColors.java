/*
 * Static helpers that read boolean and colour attributes from a context's theme and return the
 * fallback when the attribute is absent or of another type. They also blend one colour over
 * another using a scaled alpha.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

/**
 * The theme's colour attributes, and colours laid over each other.
 */
public final class ThemeColors {

  /** The theme's boolean attribute, or the fallback where the theme lacks it. */
  public static boolean resolveBoolean(Context context, int attr, boolean fallback) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(attr, value, true)
        && value.type == TypedValue.TYPE_INT_BOOLEAN) {
      return value.data != 0;
    }
    return fallback;
  }

  /** The theme's colour attribute, or the fallback where the theme lacks it. */
  public static int getColor(Context context, int attr, int fallback) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(attr, value, true)
        && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
        && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
      return value.data;
    }
    return fallback;
  }

  /** The overlay, its alpha scaled by the fraction, laid over the background. */
  public static int layer(int background, int overlay, float fraction) {
    // Alpha 255 at fraction 0.5 gives Math.round(127.5) = 128. The fraction must keep the result
    // within 0 to 255, the range setAlphaComponent accepts.
    int alpha = Math.round(Color.alpha(overlay) * fraction);
    return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, alpha), background);
  }
}
