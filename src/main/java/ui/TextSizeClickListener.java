/*
 * Steps an EditText's text size down or up by pixel amounts on each click, with the direction
 * fixed by the mode given at construction.
 */
package ui;

import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

public final class TextSizeClickListener implements View.OnClickListener {

  public final EditText text;
  public final int mode;

  public TextSizeClickListener(EditText text, int mode) {
    this.mode = mode;
    this.text = text;
  }

  @Override
    public void onClick(View v) {
       // Mode 0 shrinks the text, any other mode enlarges it.
       switch (mode) {
           case 0: {
               float currentSize = text.getTextSize();
               float newSize = currentSize;

               // Sizes of 100, 30 and 10 px become 70, 15 and 5 px; sizes of 8 px or less are left
               // unchanged.
               if (currentSize > 90f) newSize = newSize - 30;
               else if (currentSize > 22f) newSize -= 15;
               else if (currentSize > 8f) newSize -= 5;

               // getTextSize returns pixels, so setting in COMPLEX_UNIT_PX keeps the units
               // consistent.
               text.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
               break;
           }

           default: {
               // Enlarging always adds 5 px, with no upper limit.
               text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() + 5);
           }
       }
    }
}
