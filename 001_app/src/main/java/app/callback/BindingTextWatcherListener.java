package app.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A text view's after-text-changed listener that a binding makes for one expression: it passes the
 * new text to the binding with the expression's source id.
 */
public final class BindingTextWatcherListener implements TextViewBindingAdapter.AfterTextChanged {
    private final BindingTextWatcherCallback mCallback;
    private final int mSourceId;

    public BindingTextWatcherListener(BindingTextWatcherCallback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable text) {
        mCallback.onTextChanged(mSourceId, text);
    }

    public interface BindingTextWatcherCallback {
        void onTextChanged(int sourceId, Editable text);
    }
}
