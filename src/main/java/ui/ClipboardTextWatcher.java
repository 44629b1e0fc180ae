/*
 * Copies the EditText contents to the system clipboard as the user types. onTextChanged skips text
 * equal to the Clipboard's lastText, records new text there, and sets a plain-text primary clip
 * only when a clip already exists and its first item's text differs.
 */
package ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import org.rehbein.clipboard.Clipboard;

public final class ClipboardTextWatcher implements TextWatcher {

  public final Clipboard clipboard;
  public final ClipboardManager clipboardManager;

  public ClipboardTextWatcher(Clipboard clipboard, ClipboardManager clipboardManager) {
    this.clipboard = clipboard;
    this.clipboardManager = clipboardManager;
  }

  @Override
  public void afterTextChanged(Editable s) {
    Intrinsics.checkNotNullParameter(s, "s");
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    Intrinsics.checkNotNullParameter(s, "s");
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    Intrinsics.checkNotNullParameter(s, "s");
    // Any exception from the clipboard calls is swallowed, so typing never fails because of the
    // clipboard.
    try {
      if (!Intrinsics.areEqual(clipboard.lastText, s.toString())) {
        clipboard.lastText = s.toString();
        if (clipboardManager.hasPrimaryClip()) {
          ClipData primaryClip = clipboardManager.getPrimaryClip();
          String clipText;
          if (primaryClip != null) {
            // Only the first item is compared; a null text counts as the empty string.
            CharSequence text = primaryClip.getItemAt(0).getText();
            clipText = (text != null) ? text.toString() : "";
          } else {
            clipText = "";
          }
          // Writing only when the text differs avoids replacing an identical clip.
          if (!Intrinsics.areEqual(clipText, s.toString())) {
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText("clipboard app", s));
          }
        }
      }
    } catch (Exception ignored) {
    }
  }
}
