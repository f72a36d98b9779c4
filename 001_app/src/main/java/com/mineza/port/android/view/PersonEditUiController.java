package com.mineza.port.android.view;

/** The screen of a new comment, whose send button the binding wires. */
public interface PersonEditUiController {
}
