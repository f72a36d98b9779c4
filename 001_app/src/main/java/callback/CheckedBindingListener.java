package callback;

import android.widget.CompoundButton;

/**
 * A compound button's checked-change listener that a binding makes for one expression: it passes
 * the change to the binding with the expression's source id.
 */
public final class CheckedBindingListener implements CompoundButton.OnCheckedChangeListener {
    private final CheckedCallback mCallback;
    private final int mSourceId;

    public CheckedBindingListener(CheckedCallback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        mCallback.onCheckedChangeImpl(mSourceId, view, isChecked);
    }

    public interface CheckedCallback {
        void onCheckedChangeImpl(int sourceId, CompoundButton view, boolean isChecked);
    }
}
