/*
 * Keeps a delete icon in the right compound slot in step with the text, and clears the field when
 * a touch ends over that icon. The constructor and onTextChanged both call showDeleteIcon.
 * onTouchEvent reads the same slot to decide whether a tap landed on the icon.
 */
package com.galdador.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a delete icon at its end. The icon shows while there is text; tapping it
 * clears the field.
 */
public class EditTextWithDelete extends EditText {

    private Drawable deleteIcon;

    public EditTextWithDelete(Context context) {
        this(context, null);
    }

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        deleteIcon = context.getDrawable(android.R.drawable.ic_delete);
        // Drawables passed to setCompoundDrawables need bounds, so the icon is given its intrinsic
        // size here.
        deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
        showDeleteIcon(length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The super constructor sets the text before deleteIcon exists.
        if (deleteIcon != null) {
            showDeleteIcon(text.length() > 0);
        }
    }

    private void showDeleteIcon(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and replaces only the right one, at index 2.
        setCompoundDrawables(drawables[0], drawables[1], visible ? deleteIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap counts only when the icon is showing and the finger lifts inside the right
        // padding, which getTotalPaddingRight includes the icon's width in.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
