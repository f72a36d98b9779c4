/*
 * Binds three Material buttons in a ConstraintLayout to a ClazzDetailController and an enabled
 * flag. Each setter stores its value, sets a bit in mDirtyFlags under the object's lock and
 * requests a rebind. Later, executeBindings takes those bits, clears them and applies only the
 * view work they select. Clicks travel through BindingClickListener ids back to onClick, which
 * reads the presenter at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.port.android.view.ClazzDetailController;

import app.callback.BindingClickListener;
import app.resources2.BR;

public class ButtonBarBinding extends ThreeButtonBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The three listeners differ only in the id that BindingClickListener passes back to onClick.
     * That id, not the button, decides which presenter method runs.
     */
    @NonNull
    private final android.view.View.OnClickListener clickListener2;
    @NonNull
    private final android.view.View.OnClickListener clickListener1;
    @NonNull
    private final android.view.View.OnClickListener clickListener3;

    /**
     * Bit 0x1 marks enabled changed, 0x2 presenter changed and 0x4 a full rebind. The initial -1
     * sets every bit until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ButtonBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array indexed by binding slot. Slot 0 is the root
        // ConstraintLayout and slots 1 to 3 are the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[2]
        );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root view lets DataBindingUtil.getBinding find it from that
        // view.
        setRootTag(root);
        this.clickListener2 = new BindingClickListener(this, 2);
        this.clickListener1 = new BindingClickListener(this, 1);
        this.clickListener3 = new BindingClickListener(this, 3);
        // The listeners must exist before this call, because the full rebind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing drops any earlier bits. This loses nothing, because 4
            // alone passes both the 0x5 and the 0x4 tests in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings zeroes the flags, and
            // becomes true again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable ClazzDetailController Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2, so a new presenter alone schedules a
            // pass that touches no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // When the presenter is null, every case ignores the click.
        switch(sourceId) {
            case 1: {
                // presenter
                ClazzDetailController presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickMainAction();
                }
                break;
            }
            case 2: {
                // presenter
                ClazzDetailController presenter1 = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;



                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {


                    presenter1.onClickMainAction();
                }
                break;
            }
            case 3: {
                // presenter
                ClazzDetailController presenter2 = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;



                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if (presenterJavaLangObjectNull2) {


                    presenter2.onClickOptionalAction();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A setter that runs during
            // this pass therefore sets fresh bits and schedules another pass, and its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = this.mEnabled;
        int enabledVfalseVGONE = 0;

        // Example: setEnabled(false) sets 0x1. Since 0x1 & 0x5 is nonzero, the visibility becomes
        // GONE, while the 0x4 branch is skipped and the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // enabled ? VISIBLE : GONE
                enabledVfalseVGONE = ((enabled) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x5L) != 0) {
                    if(enabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        // Listeners are attached only on a full rebind. A new presenter needs no reattach, because
        // each listener reads this.mPresenter when clicked. The first button gets id 1, the second
        // id 3 and the third id 2, so only the second button fires the optional action.
        if ((dirtyFlags & 0x4L) != 0) {

            this.firstButton.setOnClickListener(clickListener1);
            this.secondButton.setOnClickListener(clickListener3);
            this.thirdButton.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This binding never changes the visibility of the first or third button.
            this.secondButton.setVisibility(enabledVfalseVGONE);
        }
    }
}
