package callback;

import android.view.View;

import adapters.ItemSwipeListener;

/**
 * Press-and-hold listener that a binding sets on a list row: it hands the hold to the binding's
 * callback with the id the binding gave it, and consumes the hold.
 */
public final class BindingToggleListener implements ItemSwipeListener {
    private final BindingToggleCallback mCallback;
    private final int mSourceId;

    public BindingToggleListener(BindingToggleCallback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        mCallback.handleToggle(mSourceId, view);
        return true;
    }

    public interface BindingToggleCallback {
        void handleToggle(int sourceId, View view);
    }
}
