package app.binding;

import android.widget.ImageButton;

import com.mineza.core.controller.PersonPresenter;
import com.mineza.port.android.view.PersonEditUiController;

/** Binding adapter of the send button of a new comment. */
public final class ChatBindingAdapters {
    private ChatBindingAdapters() {
    }

    /** The button sends the comment's text through the presenter, once there is text. */
    public static void bindChat(ImageButton button, PersonPresenter presenter,
            PersonEditUiController uiController, String text) {
        boolean canSend = presenter != null && text != null && !text.trim().isEmpty();
        button.setEnabled(canSend);
        button.setOnClickListener(canSend ? v -> presenter.onClickSend(text) : null);
    }
}
