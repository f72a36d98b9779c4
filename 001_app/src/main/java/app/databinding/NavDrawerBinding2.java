/*
 * Binds a navigation drawer screen: a title, a subtitle shown in the version text, a footer string
 * handed to setImageUrl for the logo view, and an included app bar binding held as toolbar.
 * Setters mark 0x8 for title, 0x2 for subtitle and 0x4 for footer, with 0x10 meaning a full
 * refresh. executeBindings updates only the views whose bits are set, then runs the toolbar
 * binding's own pending work. invalidateAll and hasPendingBindings both reach into toolbar, so the
 * drawer and its app bar refresh and report pending changes as one unit.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import app.base.control.BindingAdapters;
import app.resources2.BR;
import app.resources2.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

public class NavDrawerBinding2 extends NavDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.TextView titleView;

    static {
        // The 10 slots match the mapBindings count; the view in slot 1 contains the included
        // appbar_material_with_progress layout, whose binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"appbar_material_with_progress"},
            new int[] {5},
            new int[] {LayoutIds.appbar_material_with_progress});
        // Views with these ids are looked up by id and stored in slots 6 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.recycler_view, 6);
        sViewsWithIds.put(ViewIds.navigation_view, 7);
        sViewsWithIds.put(ViewIds.footer_layout, 8);
        sViewsWithIds.put(ViewIds.toc_list, 9);
    }

    private long mDirtyFlags = -1;
    public NavDrawerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NavDrawerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.navigation.NavigationView) bindings[7]
            , (com.mineza.port.android.view.TocListView) bindings[9]
            , (app.databinding.AppBarBinding3) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Ties the included app bar binding to this binding as its container.
        setContainedBinding(this.toolbar);
        this.drawerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.logoImage.setTag(null);
        this.versionText.setTag(null);
        // The title text at slot 4 is kept in a field of this class and is written on title
        // changes.
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit; every mask in executeBindings includes it, so a full
            // pass rewrites the logo, the version text and the title.
            mDirtyFlags = 0x10;
        }
        // The included app bar is invalidated as well so its views also repopulate.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setFooter(java.lang.String Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.footer);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String footer = this.mFooter;
        java.lang.String title = this.mTitle;

        // 0x14 is the footer bit or a full refresh; the footer string goes to setImageUrl together
        // with the logo drawable loaded through AppCompatResources.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.appcompat.widget.AppCompatImageView logoView = this.logoImage;
            BindingAdapters.setImageUrl(logoView, footer, AppCompatResources.getDrawable(logoView.getContext(), DrawableIds.logo));
        }
        // 0x12 is the subtitle bit or a full refresh; the subtitle is written into versionText.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, subtitle);
        }
        // 0x18 is the title bit or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // This runs after this binding's own views, so the included app bar's pending changes are
        // applied in the same pass.
        executeBindingsOn(toolbar);
    }
}
