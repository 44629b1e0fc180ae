/*
 * Drives the clipboard screen under Robolectric through the shared system clipboard. Clipboard
 * text appears in the editor at start and at each resume, and edits replace the clip unless it
 * already holds that text. Share sends trimmed text through a chooser, and the two size buttons
 * shrink by steps or grow by five pixels.
 */
package org.rehbein.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ClipboardTest {

  /**
   * The same application-wide service the activity looks up, so clips set here are what onResume
   * reads.
   */
  private final ClipboardManager clipboard =
      RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);

  /**
   * Null leaves the clipboard empty. Setup runs create, start and resume, and visible attaches the
   * window so the views get real sizes.
   */
  private ActivityController<Clipboard> start(String clipText) {
    if (clipText != null) {
      clipboard.setPrimaryClip(ClipData.newPlainText("test", clipText));
    }
    return Robolectric.buildActivity(Clipboard.class).setup().visible();
  }

  private static EditText editor(Clipboard activity) {
    return activity.findViewById(R.id.editor);
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void startShowsClipboardText() throws Exception {
    Clipboard activity = start("first text").get();
    assertEquals("first text", editor(activity).getText().toString());
    // -Dscreen=FILE.png saves the started screen as a picture.
    String screen = System.getProperty("screen");
    if (screen != null) {
      View root = activity.getWindow().getDecorView();
      // The decor view has its laid-out size because start made the activity visible, and native
      // graphics mode lets drawing produce real pixels.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(screen)) {
        // PNG is lossless, so the quality of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
    }
  }

  @Test
  public void startWithNoClipShowsNothingAndWritesNothing() {
    Clipboard activity = start(null).get();
    assertEquals("", editor(activity).getText().toString());
    editor(activity).setText("typed");
    // Typing while no clip is present leaves the clipboard without one.
    assertFalse(clipboard.hasPrimaryClip());
  }

  @Test
  public void clipboardTextShowsWhenAppComesToFront() {
    ActivityController<Clipboard> controller = start("first");
    for (String text : new String[] {"second", "third"}) {
      // Pausing first lets resume run onResume again, which reads the newly set clip.
      controller.pause();
      clipboard.setPrimaryClip(ClipData.newPlainText("test", text));
      controller.resume();
      assertEquals(text, editor(controller.get()).getText().toString());
      // Not written back: the clip is still the one that was set, under its label.
      assertEquals("test", clipboard.getPrimaryClipDescription().getLabel());
    }
  }

  @Test
  public void editsGoToClipboard() {
    Clipboard activity = start("first").get();
    EditText editor = editor(activity);
    for (String text : new String[] {"edited", "edited again"}) {
      editor.setText(text);
      // Each edit replaces the primary clip with the editor's text.
      assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
    // The same text as the clip's is not written again.
    clipboard.setPrimaryClip(ClipData.newPlainText("test", "same"));
    editor.setText("same");
    assertEquals("test", clipboard.getPrimaryClipDescription().getLabel());
  }

  @Test
  public void shareSendsTrimmedText() {
    // The leading spaces and the trailing space and newline must be gone from the shared text.
    Clipboard activity = start("  to share \n").get();
    activity.findViewById(R.id.share).performClick();
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertNull(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    assertEquals("to share", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void smallerTextStepsDownByThresholds() {
    Clipboard activity = start("text").get();
    EditText editor = editor(activity);
    // Pairs of sizes before and after one click: steps of 30 at 100, 15 at 90 and 40, 5 at 22 and
    // 12, and none at 8 or 5.
    float[][] sizes = {{100, 70}, {90, 75}, {40, 25}, {22, 17}, {12, 7}, {8, 8}, {5, 5}};
    for (float[] size : sizes) {
      editor.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size[0]);
      activity.findViewById(R.id.smaller).performClick();
      assertEquals(size[1], editor.getTextSize(), 0.01f);
    }
  }

  @Test
  public void biggerTextAddsFivePixels() {
    Clipboard activity = start("text").get();
    EditText editor = editor(activity);
    editor.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, 200);
    activity.findViewById(R.id.bigger).performClick();
    activity.findViewById(R.id.bigger).performClick();
    // Two clicks from 200 px: 200 + 5 + 5.
    assertEquals(210, editor.getTextSize(), 0.01f);
  }
}
