/*
 * Binds a title card with an editable title, a formatted label and three tappable containers. The
 * title is two-way: executeBindings writes the primaryText field into titleText, and
 * titleChangeListener reads edits back through setTertiaryText, which stores them in primaryText
 * and requests another pass. Clicks reach handleClick, which passes the current primaryText to the
 * ownerView listener. setSecondaryText fills the tertiaryText field and setTertiaryText fills
 * primaryText, so follow the field each setter writes rather than its name.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import app.resources2.BR;

public class ContentTitleBinding extends app.databinding.DetailCardBinding2 implements callbacks.BindingClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding and is placed at index 6 of the bindings array only through
        // this table.
        sViewsWithIds.put(app.resources2.ResourceIds.divider, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Bits: 0x1 tertiaryText, 0x4 primaryText, 0x8 ownerView, and 0x10 the full refresh set by
     * invalidateAll. The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ContentTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void setOwnerView(com.mineza.port.android.view.DetailCardListener ownerView) {
        this.ownerView = ownerView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ownerView);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.tertiaryText = secondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondaryText);
        super.requestRebind();
    }

    @Override
    public void setTertiaryText(String tertiaryText) {
        this.primaryText = tertiaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tertiaryText);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int viewId, android.view.View callbackArg_0) {
        // Ids 1 and 2 (leftContainer and container) both call onClickPrimaryAction, and id 3
        // (rightContainer) calls onClickSecondaryAction. Each passes the current primaryText, and
        // nothing happens while ownerView is null.
        switch(viewId) {
            case 1: {
                com.mineza.port.android.view.DetailCardListener ownerView = this.ownerView;
                java.lang.String secondaryText = this.primaryText;
                boolean ownerViewJavaLangObjectNull = false;

                ownerViewJavaLangObjectNull = (ownerView) != (null);
                if (ownerViewJavaLangObjectNull) {

                    ownerView.onClickPrimaryAction(secondaryText);
                }
                break;
            }
            case 2: {
                com.mineza.port.android.view.DetailCardListener ownerView = this.ownerView;
                java.lang.String secondaryText = this.primaryText;
                boolean ownerViewJavaLangObjectNull = false;

                ownerViewJavaLangObjectNull = (ownerView) != (null);
                if (ownerViewJavaLangObjectNull) {

                    ownerView.onClickPrimaryAction(secondaryText);
                }
                break;
            }
            case 3: {
                com.mineza.port.android.view.DetailCardListener ownerView = this.ownerView;
                java.lang.String secondaryText = this.primaryText;
                boolean ownerViewJavaLangObjectNull = false;

                ownerViewJavaLangObjectNull = (ownerView) != (null);
                if (ownerViewJavaLangObjectNull) {

                    ownerView.onClickSecondaryAction(secondaryText);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primaryText = tertiaryText;
        java.lang.String localizedStringTertiarylocalizedString = null;
        java.lang.String secondaryText = this.primaryText;

        if ((dirtyFlags & 0x11L) != 0) {

                // Fills the labelFormat resource with the tertiaryText field. For instance, if the
                // format were "Label: %s" and the text "Math", the label would read "Label: Math".
                localizedStringTertiarylocalizedString = java.lang.String.format(textView.getResources().getString(app.resources2.ResourceIds3.labelFormat), primaryText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Only a full refresh sets the three click listeners and attaches
                // titleChangeListener to titleText through setTextWatcher.
                this.container.setOnClickListener(secondClickListener);
                this.leftContainer.setOnClickListener(firstClickListener);
                adapters.BindingAdapters.setTextWatcher(titleText, null, null, null, titleChangeListener);
                this.rightContainer.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                adapters.BindingAdapters.setText(textView, localizedStringTertiarylocalizedString);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Bit 0x4 or a full refresh resets titleText from primaryText. An edit therefore
                // comes back here after setTertiaryText stores it.
                adapters.BindingAdapters.setText(titleText, secondaryText);
        }
    }
    private ContentTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Indices 4, 1, 2, 5 and 6 go to the superclass in that order. titleText (3) and the root
        // (0) are kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.container.setTag(null);
        this.textView.setTag(null);
        this.leftContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.rightContainer.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new callbacks.BindingClickListener(this, 2);
        thirdClickListener = new callbacks.BindingClickListener(this, 3);
        firstClickListener = new callbacks.BindingClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Field initializers run before the constructor body, so this listener exists by the time
     * invalidateAll queues the pass that attaches it.
     */
    private InverseBindingListener titleChangeListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Writes the edited title text back through setTertiaryText
            java.lang.String callbackArg_0 = adapters.BindingAdapters.getText(titleText);
            ContentTitleBinding binding = ContentTitleBinding.this;
            java.lang.String primaryText = binding.primaryText;
            if (binding != null) {

                binding.setTertiaryText(callbackArg_0);
            }
        }
    };
}
