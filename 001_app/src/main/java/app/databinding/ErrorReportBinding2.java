/*
 * Binds an error report screen to an ErrorReport record, a content view and a presenter. Setters
 * set one dirty bit and request a rebind. When the report or init bit is set, executeBindings
 * reads the report's code, message and uid and writes a formatted title, the uid as footer text,
 * and the message into the views. Three BindingClickListeners with source ids 1, 2 and 3 feed a
 * single onClick, which dispatches on the id. The positive and left buttons go to the content view
 * with the report uid, and the right button goes to the presenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;

import listeners.BindingClickListener;

public class ErrorReportBinding2 extends ErrorReportBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views have no binding tag and are found by id instead, at indices 7 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.title_text, 7);
        sViewsWithIds.put(ResourceIds.text_header, 8);
        sViewsWithIds.put(ResourceIds.button_layout, 9);
        sViewsWithIds.put(ResourceIds.show_detail_button, 10);
        sViewsWithIds.put(ResourceIds.button_spacer, 11);
    }

    public ErrorReportBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 12 slots: tagged views at 0 to 6 and id-only views at 7 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ErrorReportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                );
        this.positiveButton.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        // scrollView (index 0) and textView (index 6) are held by this class. The buttons and the
        // remaining views go to the parent.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.textView = (android.widget.TextView) bindings[6];
        this.textView.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 2);
        mCallback4 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the init bit and appears in both masks 0x9 and 0x8, so the first pass
                // sets text and attaches listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setErrorReport(com.mineza.lib.db.entities.ErrorReport ErrorReport) {
        this.mErrorReport = ErrorReport;
        synchronized(this) {
            // Bit 0x1 joins mask 0x9, the only one that rewrites text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorReport);
        super.requestRebind();
    }
    @Override
    public void setContentView(com.mineza.port.android.view.ErrorReportView ContentView) {
        this.mContentView = ContentView;
        synchronized(this) {
            // Bit 0x2 is in no mask, so the content view is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentView);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.mineza.core.controller.ErrorReportPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is likewise unused by executeBindings. The presenter matters only to the
            // right-button click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case reads the current fields at click time, and an id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 2: {
                // contentView
                com.mineza.port.android.view.ErrorReportView contentView = mContentView;
                // errorReport
                com.mineza.lib.db.entities.ErrorReport errorReport = mErrorReport;
                // (contentView != null) && (errorReport != null)
                boolean contentViewJavaLangObjectNullErrorReportJavaLangObjectNull = (contentView != null) && (errorReport != null);
                // Both the content view and the report must be non-null, because the uid passed
                // along comes from the report.
                if(contentViewJavaLangObjectNullErrorReportJavaLangObjectNull) {


                    contentView.onClickPositiveButton(errorReport.getErrUid());
                }
                break;
            }
            case 3: {
                // contentView
                com.mineza.port.android.view.ErrorReportView contentView = mContentView;
                // errorReport
                com.mineza.lib.db.entities.ErrorReport errorReport = mErrorReport;
                // (contentView != null) && (errorReport != null)
                boolean contentViewJavaLangObjectNullErrorReportJavaLangObjectNull = (contentView != null) && (errorReport != null);
                if(contentViewJavaLangObjectNullErrorReportJavaLangObjectNull) {


                    contentView.onClickLeftButton(errorReport.getErrUid());
                }
                break;
            }
            case 1: {
                // presenter
                com.mineza.core.controller.ErrorReportPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = (presenter) != (null);
                // The right button needs only the presenter and does not depend on a report being
                // set.
                if(presenterJavaLangObjectNull1) {


                    presenter.handleClickRightButton();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter running during this
        // pass marks a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // errorReport.errorCode
        int errorReportErrorCode = 0;
        // errorReport.message
        java.lang.String errorReportMessage = null;
        // errorReport.errUid
        long errorReportErrUid = 0L;
        // titleText.getResources() . getString(R.string.error_named, errorReport.errorCode)
        java.lang.String titleTextGetResourcesGetStringErrorNamedErrorReportErrorCode = null;
        // errorReport.errUid as text
        java.lang.String errorReportErrUidJavaLangString = null;
        // errorReport
        com.mineza.lib.db.entities.ErrorReport errorReport = mErrorReport;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null report leaves code 0, message null and uid 0. The title is then formatted
                // with 0 and the footer reads "0".
                if (errorReport != null) {
                    // read errorReport.errorCode
                    errorReportErrorCode = errorReport.getErrorCode();
                    // read errorReport.message
                    errorReportMessage = errorReport.getMessage();
                    // read errorReport.errUid
                    errorReportErrUid = errorReport.getErrUid();
                }


                // read titleText.getResources() . getString(R.string.error_named, errorReport.errorCode)
                titleTextGetResourcesGetStringErrorNamedErrorReportErrorCode = titleText.getResources().getString(ResourceIds3.error_named, errorReportErrorCode);
                // read errorReport.errUid
                errorReportErrUidJavaLangString = java.lang.String.valueOf(errorReportErrUid);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The three listeners are attached only on the init pass, because no setter sets bit
            // 0x8.
            this.positiveButton.setOnClickListener(mCallback3);
            this.leftButton.setOnClickListener(mCallback4);
            this.rightButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            adapters.TextAdapters.setText(this.titleText, titleTextGetResourcesGetStringErrorNamedErrorReportErrorCode);
            // The uid is shown as decimal text, so 42L becomes "42".
            adapters.TextAdapters.setText(this.footerText, errorReportErrUidJavaLangString);
            adapters.TextAdapters.setText(this.textView, errorReportMessage);
        }
    }

    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.widget.TextView textView;
    // Listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorReport
        flag 1 (0x2L): contentView
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
