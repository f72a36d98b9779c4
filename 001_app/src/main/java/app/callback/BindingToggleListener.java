package app.callback;

import android.view.View;

import app.base.control.ItemSwipeListener;

/**
 * A list item's selection toggle that a binding makes for one toggle expression: it passes the
 * toggle to the binding with the expression's source id.
 */
public final class BindingToggleListener
        implements ItemSwipeListener, app.adapters.ItemSwipeListener, app.binding.ItemSwipeListener {
    private final BindingToggleCallback mCallback;
    private final int mSourceId;

    public BindingToggleListener(BindingToggleCallback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onToggle(View view) {
        mCallback.onBindingToggle(mSourceId, view);
    }

    public interface BindingToggleCallback {
        void onBindingToggle(int sourceId, View view);
    }
}
