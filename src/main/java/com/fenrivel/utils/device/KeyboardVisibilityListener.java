/*
 * Callback with one method that receives the keyboard's new visibility state.
 */
package com.fenrivel.utils.device;

public interface KeyboardVisibilityListener {
    void onKeyboardVisibilityChanged(boolean keyboardVisible);
}
