package listeners;

import android.view.View;

/**
 * A row's swipe listener that a binding makes for one toggle expression: it passes the swipe to the
 * binding with the expression's source id.
 */
public final class BindingToggleListener implements bindings.ItemSwipeListener {
    private final BindingToggleCallback mCallback;
    private final int mSourceId;

    public BindingToggleListener(BindingToggleCallback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onToggle(View view) {
        mCallback.onDownloadClick(mSourceId, view);
    }

    public interface BindingToggleCallback {
        void onDownloadClick(int sourceId, View view);
    }
}
