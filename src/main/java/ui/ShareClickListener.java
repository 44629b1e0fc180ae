/*
 * Shares the EditText contents through the system chooser. On click it builds an ACTION_SEND
 * plain-text intent holding the trimmed text and starts it from the Clipboard object, which must
 * be able to start activities.
 */
package ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import kotlin.text.StringsKt;

import org.rehbein.clipboard.Clipboard;

public final class ShareClickListener implements View.OnClickListener {

  public final EditText editText;
  public final Clipboard clipboard;

  public ShareClickListener(EditText editText, Clipboard clipboard) {
    this.editText = editText;
    this.clipboard = clipboard;
  }

  @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Leading and trailing whitespace is removed before sharing.
        sendIntent.putExtra(Intent.EXTRA_TEXT, StringsKt.trim(editText.getText()).toString());
        clipboard.startActivity(Intent.createChooser(sendIntent, null));
    }
}
