/*
 * Checks that the delete icon, the right-hand compound drawable at index 2, appears once there is
 * text, that a tap near the right edge clears the text and hides the icon again, and that a tap at
 * the left leaves the text alone.
 */
package com.galdador.view;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.galdador.ehealth.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class EditTextWithDeleteTest extends AppTest {

    private static void tap(EditTextWithDelete text, float x) {
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 20, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 20, 0));
    }

    @Test
    public void deleteIconShowsWithTextAndClearsIt() {
        EditTextWithDelete text = new EditTextWithDelete(RuntimeEnvironment.getApplication());
        // The layout gives the view a width of 400, so x=395 lands over the right-hand icon and
        // x=10 does not.
        text.layout(0, 0, 400, 80);
        assertNull(text.getCompoundDrawables()[2]);
        text.setText("张三");
        assertNotNull(text.getCompoundDrawables()[2]);

        tap(text, 10);
        assertEquals("张三", text.getText().toString());
        tap(text, 395);
        assertEquals("", text.getText().toString());
        assertNull(text.getCompoundDrawables()[2]);
    }
}
