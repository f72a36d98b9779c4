/*
 * Binds a settings row with a switch to a title, a subtitle and a settings view. Setters set one
 * dirty bit and request a rebind. executeBindings writes the title into label and an availability
 * string built from the subtitle into valueView. On the init pass it also writes a fixed actions
 * caption and attaches two click listeners. Clicks on the row layout and on labelView come back
 * through onClick, which calls the settings view chosen by source id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;

import listeners.BindingClickListener;

public class SwitchSettingsBinding extends SettingsSwitchBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views have no binding tag and are found by id, at indices 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.title_view, 5);
        sViewsWithIds.put(ResourceIds.label_view, 6);
        sViewsWithIds.put(ResourceIds.options_menu_view, 7);
        sViewsWithIds.put(ResourceIds.switch_view, 8);
        sViewsWithIds.put(ResourceIds.wifi_only_switch, 9);
    }

    public SwitchSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SwitchSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
                );
        this.scrollView.setTag(null);
        this.label.setTag(null);
        // layout (index 1), labelView (index 3) and valueView (index 4) are held by this class,
        // and the rest go to the parent.
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[3];
        this.labelView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[4];
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new BindingClickListener(this, 1);
        mCallback11 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the init bit and sits in all three masks (0x9, 0x8, 0xc), so the first
                // pass writes everything.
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
    public void setSettingsView(com.mineza.port.android.view.SettingsView SettingsView) {
        this.mSettingsView = SettingsView;
        synchronized(this) {
            // Bit 0x2 is in no mask, so the settings view is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.settingsView);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 joins mask 0x9, which only rewrites label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x4 joins mask 0xc, which only rewrites valueView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // settingsView
        com.mineza.port.android.view.SettingsView settingsView = mSettingsView;



        // settingsView is read once before the switch. A null value makes both cases no-ops, and
        // an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                // settingsView != null
                boolean settingsViewJavaLangObjectNull1 = (settingsView) != (null);
                if(settingsViewJavaLangObjectNull1) {


                    settingsView.onClickLabel();
                }
                break;
            }
            case 1: {
                // settingsView != null
                boolean settingsViewJavaLangObjectNull2 = (settingsView) != (null);
                if(settingsViewJavaLangObjectNull2) {


                    settingsView.onClickSetting();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so setter calls made during
            // binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // The value string below is built only under mask 0xc, the same mask that writes it, so
        // its null branch never reaches the view. The subtitle is formatted into
        // available_setting_title together with the content string.
        java.lang.String subtitle = mSubtitle;
        // valueView.getResources() . getString(R.string.available_setting_title, valueView.getResources().getString(R.string.content), subtitle)
        java.lang.String valueViewGetResourcesGetStringAvailableSettingTitleContentSubtitle = (dirtyFlags & 0xcL) != 0
                ? valueView.getResources().getString(ResourceIds3.available_setting_title, valueView.getResources().getString(ResourceIds3.content), subtitle)
                : null;

        if ((dirtyFlags & 0x9L) != 0) {

            // The title may be null and is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.layout.setOnClickListener(mCallback10);
            // This caption depends on no bound value and is formatted only with the content
            // string, so it is set once per init pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, this.labelView.getResources().getString(ResourceIds3.actions_for_title, labelView.getResources().getString(ResourceIds3.content)));
            this.labelView.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueViewGetResourcesGetStringAvailableSettingTitleContentSubtitle);
        }
    }

    private final androidx.constraintlayout.widget.ConstraintLayout layout;
    private final android.widget.TextView labelView;
    private final android.widget.TextView valueView;
    // Listeners
    // callback
    private final View.OnClickListener mCallback10;
    // callback
    private final View.OnClickListener mCallback11;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): settingsView
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
