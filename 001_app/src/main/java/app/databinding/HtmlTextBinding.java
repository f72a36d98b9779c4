/*
 * Renders a title string as HTML in the one text view of a scrolling layout. setTitle stores the
 * value and ORs in bit 0x1. invalidateAll replaces the flags with bit 0x2. Both then request a
 * rebind. executeBindings later takes the flags and clears them under the lock, then pushes either
 * the parsed HTML or empty text into the view.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.BR;
import app.resources2.ResourceIds;

public class HtmlTextBinding extends ScrollContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the content layout's id to binding slot 2, which the private constructor casts to
     * ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final TextView textView;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
     * before any binding pass reads it.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(ResourceIds.contentLayout, 2);
    }

    public HtmlTextBinding(DataBindingComponent bindingComponent, View root) {
        // Collects three slots from the view tree: 0 is the root scroll view, 1 the text view and
        // 2 the content layout found by id.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3,
                        sIncludes, sViewsWithIds));
    }

    private HtmlTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[2],
                (NestedScrollView) bindings[0]
        );
        this.scrollView.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // Assigns rather than ORs, so a pending title bit is dropped; that is harmless because
            // the text check in executeBindings also tests 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String titled) {

        this.title = titled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {

                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;

            // Clearing inside the lock means a setTitle that arrives during this pass marks the
            // flags again and gets a pass of its own.
            this.dirtyFlags = 0;
        }
        String title = this.title;
        boolean titleBit = false;
        long runBindTP = dirtyFlags & 0x3;
        if (runBindTP != 0 )  {

            if (title != null ) {
                titleBit = true;
            }

            // Bit 0x8 marks a non-null title and 0x4 a null one, only in this local copy. Example:
            // setTitle("<b>Hi</b>") leaves 0x1, so 0x8 is added and the view shows a bold "Hi";
            // setTitle(null) adds 0x4 and the view is set to empty text.
            if (runBindTP != 0) {
                if (titleBit) {
                    dirtyFlags = dirtyFlags | 0x8L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x4L;
                }
            }
        }

        // The title is shown as HTML, or as empty text when there is none
        Spanned runBind = null;
        Spanned titleHtml = (dirtyFlags & 0x8L) != 0 ? Html.fromHtml(title) : null;
        long textDirty = dirtyFlags & 0x3L;
        if (textDirty != 0) {
            runBind = titleBit ? titleHtml : SpannedString.valueOf("");
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.textView, runBind);
        }
    }

}
