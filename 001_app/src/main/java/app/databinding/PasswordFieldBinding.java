/*
 * Binds a detail card with a subtitle that is masked until checked, a formatted description, a
 * status title and two tap targets. Each setter stores its value, sets its dirty bit and requests
 * a rebind. executeBindings copies and clears the bits, then writes only the views whose inputs
 * changed. The check icon and the action button forward taps through handleClick, which picks the
 * presenter method by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.StringIds;
import callbacks.BindingClickListener;

public class PasswordFieldBinding extends DetailCardBinding3 implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.detail_card_icon, 6);
        sViewsWithIds.put(ResourceIds.detail_card_status_title, 7);
        sViewsWithIds.put(ResourceIds.detail_card_status_icon, 8);
        sViewsWithIds.put(ResourceIds.detail_card_status_text, 9);
    }

    // views
    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Check icon tap handler, source id 1.
     */
    private final View.OnClickListener callback1;
    /**
     * Action button tap handler, source id 2.
     */
    private final View.OnClickListener callback2;

    /* dirty flags
        0x1L: subtitle
        0x2L: title
        0x4L: checked
        0x8L: presenter
        0x10L: description
        0x20L: initial binding (listeners)
        0x40L / 0x80L: checked is false / true
    */
    private long dirtyFlags = -1;


    public PasswordFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps ten views in total: indexes 0 to 5 are the layout's bound views, and 6 to 9 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
            sIncludes, sViewsWithIds));
    }

    private PasswordFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4] //titleView
            , (MaterialButton) bindings[5] //actionButton
            , (AppCompatImageView) bindings[8] //statusIcon
            , (TextView) bindings[9] //statusText
            , (TextView) bindings[2] //descriptionView
            , (AppCompatImageView) bindings[3] //checkIcon
            , (AppCompatImageView) bindings[6] //iconView
            , (TextView) bindings[7] //statusTitle
            , (TextView) bindings[1] //statusView
        );
        this.titleView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.actionButton.setTag(null);
        this.descriptionView.setTag(null);
        this.checkIcon.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new BindingClickListener(this, 1);
        callback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested by executeBindings includes 0x20. A full invalidation
                // therefore rewrites each bound view and re-attaches both listeners.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }


    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }


    @Override
    public void setChecked(boolean Checked) {
        // Checked (0x4) and subtitle (0x1) feed the same view, so either change rewrites the
        // masked text on the next pass.
        this.mChecked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }


    /**
     * The presenter is consulted only when a tap arrives, so its 0x8 bit triggers no view update.
     */
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.ActionButtonPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        // Source id 1 is the check icon and 2 is the action button. With no presenter set, the tap
        // is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mineza.core.controller.ActionButtonPresenter presenter1 = mPresenter;
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter1.handleClickCheckIcon();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mineza.core.controller.ActionButtonPresenter presenter1 = mPresenter;
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter1.handleClickActionButton();
                }
                break;
            }
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitleField = mSubtitle;
        String titleField = mTitle;
        boolean checkedField = mChecked;
        String descriptionField = mDescription;
        String titleText = null;
        String maskedSubtitle = null;

        // 0x25 covers subtitle, checked and the first pass. The 0x40 and 0x80 bits only record
        // which branch of checked was taken.
        if ((dirtyFlags & 0x25L) != 0) {
            dirtyFlags |= ((checkedField)
                ? 0x80L
                : 0x40L);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 covers description and the first pass. The description, null included, is
            // handed to the format string as is.
            titleText = this.titleView.getResources().getString(StringIds.description_format, descriptionField);
        }
        // For example, checked false with any subtitle gives "*****", and checked true with a null
        // subtitle gives null.
        if ((dirtyFlags & 0x25L) != 0) {
            // the subtitle is only shown in clear text while checked
            maskedSubtitle = ((checkedField)
                    ? subtitleField
                    : "*****");
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on the initial pass. The same listener objects stay in
            // place for the binding's life.
            this.actionButton.setOnClickListener(callback2);
            this.checkIcon.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The masked or clear subtitle goes into descriptionView, while the formatted
            // description went into titleView above.
            TextViewBindingAdapter.setText(this.descriptionView, maskedSubtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 covers the title and the first pass. The title text is written into statusView.
            TextViewBindingAdapter.setText(this.statusView, titleField);
        }
    }
}
