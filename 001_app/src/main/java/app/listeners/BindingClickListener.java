package app.listeners;

import android.view.View;

/**
 * A view's click listener that a binding makes for one click expression: it passes the click to
 * the binding with the expression's source id.
 */
public final class BindingClickListener implements View.OnClickListener {
    private final ClickCallback mCallback;
    private final int mSourceId;

    public BindingClickListener(ClickCallback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mCallback.onClick(mSourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
