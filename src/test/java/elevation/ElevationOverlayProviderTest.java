/*
 * Runs the app's screen under Robolectric at xhdpi, so 8 px of elevation is 4 dp. It checks that
 * only the surface colour gets an overlay and that the input alpha survives. It also checks that
 * the button bar uses the same colour and that a theme without the app's attributes changes
 * nothing.
 */
package elevation;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.rehbein.clipboard.Clipboard;
import org.rehbein.clipboard.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ElevationOverlayProviderTest {

  private static final int SURFACE = 0xFF121212;

  @Test
  public void surfaceIsOverlaidByElevationOnTheAppTheme() {
    Clipboard activity = Robolectric.buildActivity(Clipboard.class).setup().get();
    ElevationOverlayProvider provider = new ElevationOverlayProvider(activity);
    // 8 px at density 2: white at fraction 0.0924 gives 0x28 grey, then the accent 0x6200EE at
    // alpha 5 over it.
    assertEquals(0xFF29272B, provider.applyOverlay(SURFACE, 8f));
    // The input alpha of 0x80 is kept while the colour channels match the opaque case.
    assertEquals(0x8029272B, provider.applyOverlay(0x80121212, 8f));
    ColorDrawable bar = (ColorDrawable) activity.findViewById(R.id.buttons).getBackground();
    // Equal only if the bar's elevation yields the same tint as 8 px.
    assertEquals(provider.applyOverlay(SURFACE, 8f), bar.getColor());
  }

  @Test
  public void otherColoursZeroElevationAndThemesWithoutOverlayAreUntouched() {
    ElevationOverlayProvider provider =
        new ElevationOverlayProvider(Robolectric.buildActivity(Clipboard.class).setup().get());
    assertEquals(0xFF123456, provider.applyOverlay(0xFF123456, 8f));
    assertEquals(SURFACE, provider.applyOverlay(SURFACE, 0f));
    ElevationOverlayProvider plain = new ElevationOverlayProvider(new ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), android.R.style.Theme_Material));
    // The plain platform theme gives a surface colour of 0 here, and black stays black.
    assertEquals(0, plain.surfaceColor);
    assertEquals(0xFF000000, plain.applyOverlay(0xFF000000, 8f));
  }
}
