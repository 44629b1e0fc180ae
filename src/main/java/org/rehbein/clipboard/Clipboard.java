/*
 * Wires up the single screen. A watcher sends editor text toward the clipboard, and an observer
 * carries clipboard text into the editor. Buttons share and resize the text, and the button bar
 * gets an elevation tint. Each resume reads the primary clip into the LiveData that the observer
 * follows.
 */
package org.rehbein.clipboard;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import elevation.ElevationOverlayProvider;

import ui.ClipboardTextUpdater;
import ui.ClipboardTextWatcher;
import ui.ObserverDelegate;
import ui.ShareClickListener;
import ui.TextSizeClickListener;

/**
 * The app's one screen: an editor that mirrors the clipboard, a Share button and two text-size
 * buttons.
 */
public class Clipboard extends Activity {

  /** The text last shown in or typed into the editor. */
  public String lastText;

  private final MutableLiveData<String> clipText = new MutableLiveData<>();
  private ClipboardManager clipboardManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.clipboard);
    // Kept in a field because onResume reads from it too, while the watcher receives it for
    // writing.
    clipboardManager = getSystemService(ClipboardManager.class);
    EditText editor = findViewById(R.id.editor);
    editor.addTextChangedListener(new ClipboardTextWatcher(this, clipboardManager));
    clipText.observeForever(new ObserverDelegate(new ClipboardTextUpdater(editor, this)));
    findViewById(R.id.share).setOnClickListener(new ShareClickListener(editor, this));
    // The 0 and 1 pick the shrinking and the growing behaviour for the two buttons.
    findViewById(R.id.smaller).setOnClickListener(new TextSizeClickListener(editor, 0));
    findViewById(R.id.bigger).setOnClickListener(new TextSizeClickListener(editor, 1));
    View buttons = findViewById(R.id.buttons);
    ElevationOverlayProvider overlay = new ElevationOverlayProvider(this);
    buttons.setBackgroundColor(overlay.applyOverlay(overlay.surfaceColor, buttons.getElevation()));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The clipboard's text goes to the editor each time the app comes to the front.
    ClipData clip = clipboardManager.getPrimaryClip();
    if (clip != null) {
      // Only the first item is read; a clip without text posts an empty string.
      CharSequence text = clip.getItemAt(0).getText();
      clipText.setValue(text != null ? text.toString() : "");
    }
  }
}
