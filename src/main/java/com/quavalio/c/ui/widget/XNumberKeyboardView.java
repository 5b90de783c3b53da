/*
 * KeyboardView that loads the number key layout and turns each key press into a listener call. The
 * delete key code becomes onDeleteKeyEvent, and any other code becomes onInsertKeyEvent with that
 * code read as a single character. Only onKey does any work; the other keyboard callbacks are left
 * empty.
 */
package com.quavalio.c.ui.widget;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.quavalio.c.R;

/**
 * 数字键盘（0-9 与删除），按键通过 IOnKeyboardListener 回调，用于输入支付密码。
 */
public class XNumberKeyboardView extends KeyboardView {
    private IOnKeyboardListener mOnKeyboardListener;

    public XNumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyboard(new Keyboard(context, R.xml.keyboard_number));
        setEnabled(true);
        // Turns off the pop-up that would enlarge a pressed key.
        setPreviewEnabled(false);
        setOnKeyboardActionListener(new OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // Presses made before setIOnKeyboardListener is called are dropped, not queued.
                if (mOnKeyboardListener == null) {
                    return;
                }
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    mOnKeyboardListener.onDeleteKeyEvent();
                } else {
                    // The key code is cast to a char, so a key whose code equals the character
                    // value of '7' arrives as "7".
                    mOnKeyboardListener.onInsertKeyEvent(Character.toString((char) primaryCode));
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    public void setIOnKeyboardListener(IOnKeyboardListener listener) {
        this.mOnKeyboardListener = listener;
    }

    public interface IOnKeyboardListener {
        void onInsertKeyEvent(String text);

        void onDeleteKeyEvent();
    }
}
