package app.base.control;

import android.widget.ImageButton;

import com.mineza.core.controller.PersonPresenter;

/** The send button of a chat: a click sends the text typed. */
public final class ChatBindingAdapters {
    private ChatBindingAdapters() {
    }

    public static void setSendAction(ImageButton view, PersonPresenter presenter, String text) {
        view.setOnClickListener(presenter == null ? null : v -> presenter.onClickSend(text));
    }
}
