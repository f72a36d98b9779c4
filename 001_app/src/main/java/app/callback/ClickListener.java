package app.callback;

import android.view.View;

/**
 * A view's click listener that a binding makes for one click expression: it passes the click to
 * the binding with the expression's source id.
 */
public final class ClickListener implements View.OnClickListener {
    private final OnClickHandler mHandler;
    private final int mSourceId;

    public ClickListener(OnClickHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mHandler.onClick(mSourceId, view);
    }

    public interface OnClickHandler {
        void onClick(int sourceId, View view);
    }
}
