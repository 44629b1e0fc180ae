/*
 * Tests a transformation method that wraps a delegate. A loaded EmojiCompat processes the
 * delegate's upper-cased output, and an unloaded one returns that output as is. An edit-mode view
 * gets its source back untouched, focus changes reach the delegate, and a null delegate is
 * tolerated.
 */
package emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiTransformationMethodTest {

  /**
   * Set by the delegate's onFocusChanged, so the last test can see that it was called.
   */
  private boolean focused;

  private final TransformationMethod upperCase = new TransformationMethod() {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
      return source.toString().toUpperCase();
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused,
        int direction, Rect previouslyFocusedRect) {
      EmojiTransformationMethodTest.this.focused = focused;
    }
  };

  private final View view = new View(RuntimeEnvironment.getApplication());

  /**
   * Replaces the EmojiCompat singleton. The loader either reports success at once, with metadata
   * built on the default typeface, or never calls back and leaves loading unfinished. The empty
   * braces subclass the abstract Config.
   */
  private static void initEmojiCompat(boolean loads) {
    EmojiCompat.reset(new EmojiCompat.Config(callback -> {
      if (loads) {
        callback.onLoaded(MetadataRepo.create(Typeface.DEFAULT));
      }
    }) { });
  }

  @Test
  public void loadedEmojiCompatProcessesTheDelegatesOutput() {
    initEmojiCompat(true);
    assertEquals(EmojiCompat.LOAD_STATE_SUCCEEDED, EmojiCompat.get().getLoadState());
    assertEquals("SMILE :)", new EmojiTransformationMethod(upperCase)
        .getTransformation("smile :)", view).toString());
    assertEquals("plain", new EmojiTransformationMethod(null)
        .getTransformation("plain", view).toString());
  }

  @Test
  public void unloadedEmojiCompatAndEditModeSkipProcessing() {
    initEmojiCompat(false);
    // Compared as a String without toString, showing that the delegate's result comes back as it
    // was.
    assertEquals("WAIT", new EmojiTransformationMethod(upperCase).getTransformation("wait", view));
    View editing = new View(RuntimeEnvironment.getApplication()) {
      @Override
      public boolean isInEditMode() {
        return true;
      }
    };
    String text = "edit";
    // assertSame proves the source object itself is returned and the delegate's upper-casing never
    // ran.
    assertSame(text, new EmojiTransformationMethod(upperCase).getTransformation(text, editing));
  }

  @Test
  public void focusChangesReachTheDelegate() {
    new EmojiTransformationMethod(upperCase).onFocusChanged(view, "a", true, 0, null);
    assertEquals(true, focused);
    new EmojiTransformationMethod(null).onFocusChanged(view, "a", true, 0, null);
  }
}
