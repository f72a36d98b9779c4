package app.binding;

import android.widget.ImageButton;

import com.mineza.core.controller.PersonPresenter;
import com.mineza.port.android.view.PersonEditUiController;

/** Binding adapter of the send button of a new comment. */
public final class ChatBindingAdapters {
    private ChatBindingAdapters() {
    }

    /** The button can send once the screen is there and the comment has text. */
    public static void bindChat(ImageButton button, PersonPresenter presenter,
            PersonEditUiController uiController, String text) {
        button.setEnabled(uiController != null && text != null && !text.trim().isEmpty());
    }
}
