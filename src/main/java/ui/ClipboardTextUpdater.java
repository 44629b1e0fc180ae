/*
 * Kotlin-style one-argument function that pushes a new clipboard string into an EditText. It
 * writes only when the string differs from the Clipboard's lastText, recording it there first.
 */
package ui;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.rehbein.clipboard.Clipboard;

public final class ClipboardTextUpdater extends Lambda implements Function1 {

  public final Clipboard clipboard;
  public final EditText editText;

  public ClipboardTextUpdater(EditText editText, Clipboard clipboard) {
    super(1);
    this.clipboard = clipboard;
    this.editText = editText;
  }

  @Override
    public Object invoke(Object obj) {
        String text = (String) obj;
        // lastText is updated before setText, so a watcher sharing this Clipboard finds the text
        // already recorded.
        if (!Intrinsics.areEqual(text, clipboard.lastText)) {
            Intrinsics.checkNotNull(text);
            clipboard.lastText = text;
            editText.setText(text);
        }
        return Unit.INSTANCE;
    }
}
