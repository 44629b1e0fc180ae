package emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps an optional delegate transformation and runs the result through EmojiCompat.
 */
public final class EmojiTransformationMethod implements TransformationMethod {

  public final TransformationMethod delegate;

  public EmojiTransformationMethod(TransformationMethod transformationMethod) {
    this.delegate = transformationMethod;
  }

  public final CharSequence getTransformation(CharSequence charSequence, View view) {
    // In edit mode the text is returned as given, skipping both the delegate and EmojiCompat.
    if (view.isInEditMode()) {
      return charSequence;
    }
    if (delegate != null) {
      charSequence = delegate.getTransformation(charSequence, view);
    }
    // EmojiCompat is used only once it has loaded and the text is non-null, over the whole range
    // 0..length. Otherwise the delegate's output is returned unchanged.
    return (charSequence == null
        || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED)
        ? charSequence : EmojiCompat.get().process(charSequence, 0, charSequence.length());
  }

  /**
   * Focus changes are only forwarded. With a null delegate this does nothing.
   */
  public final void onFocusChanged(View view, CharSequence charSequence, boolean focused,
      int direction, Rect previouslyFocusedRect) {
    if (delegate != null) {
      delegate.onFocusChanged(view, charSequence, focused, direction, previouslyFocusedRect);
    }
  }
}
