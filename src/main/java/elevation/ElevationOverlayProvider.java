/*
 * Tints surface-colored backgrounds with an overlay whose strength grows with elevation. The
 * constructor reads the theme switch and three colors once, defaulting to false and 0, and also
 * reads the display density. applyOverlay only changes a color whose opaque form equals the
 * surface color: it layers the overlay color at a fraction derived from the elevation, may add a
 * faint accent on top, and then restores the input alpha.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import org.rehbein.clipboard.R;

public final class ElevationOverlayProvider {
  public final int accentColor;
  public final int overlayColor;
  public final int surfaceColor;
  /**
   * Used to turn the elevation passed to applyOverlay into dp before taking the log.
   */
  public final float displayDensity;
  public final boolean enabled;

  /**
   * The accent overlay's alpha: Math.round(5.1f) is 5.
   */
  public static final int OVERLAY_ACCENT_COLOR_ALPHA = Math.round(5.1f);

  public ElevationOverlayProvider(Context context) {
    this.enabled = ThemeColors.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor = ThemeColors.getColor(context, R.attr.elevationOverlayColor, 0);
    this.accentColor = ThemeColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = ThemeColors.getColor(context, R.attr.colorSurface, 0);
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }

  /**
   * Returns color unchanged when overlays are disabled or the color is not the surface color.
   */
  public int applyOverlay(int color, float elevation) {
    // Only colors that equal surfaceColor once opaque get an overlay, and only when the theme
    // enables it.
    if (enabled && ColorUtils.setAlphaComponent(color, 255) == surfaceColor) {
      // Overlay fraction grows logarithmically with the elevation in dp, capped at 1.
      float overlayAlphaFraction;
      // Zero or negative density or elevation gives fraction 0. Elevation 8 at density 2 gives 4
      // dp: log1p(4) ≈ 1.609, times 4.5 plus 2 is ≈ 9.24, so the fraction is ≈ 0.092.
      if (!(displayDensity <= 0.0f) && !(elevation <= 0.0f)) {
        overlayAlphaFraction = Math.min(
            ((float) Math.log1p(elevation / displayDensity) * 4.5f + 2.0f) / 100.0f,
            1.0f);
      } else {
        overlayAlphaFraction = 0.0f;
      }
      // The input alpha is saved so the result keeps it, and layering works on the opaque color.
      int colorAlpha = Color.alpha(color);
      int colorOpaque = ColorUtils.setAlphaComponent(color, 255);

      int compositeColor = ThemeColors.layer(colorOpaque, overlayColor, overlayAlphaFraction);
      // The accent is added only when some overlay applies and the theme set an accent color other
      // than 0.
      if (overlayAlphaFraction > 0.0f && accentColor != 0) {
          int accentOverlayColor =
              ColorUtils.setAlphaComponent(accentColor, OVERLAY_ACCENT_COLOR_ALPHA);
          compositeColor = ColorUtils.compositeColors(accentOverlayColor, compositeColor);
      }

      return ColorUtils.setAlphaComponent(compositeColor, colorAlpha);
    }
    return color;
  }
}
