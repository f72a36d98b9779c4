/*
 * Binds a video screen (a title, a player view, player controls and a scroll view) to a playing
 * flag and a content entry. Setters record a dirty bit and request a rebind. executeBindings
 * snapshots the bits, turns playing into the visibility of the title and controls plus a layout
 * fraction for the player, and shows the entry's description as the title text. No click listeners
 * are attached.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;

public class ContentEntryVideoBinding extends ContentVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ContentEntryVideoBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views are collected: 0 scroll view, 1 player, 2 controls and 3 title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContentEntryVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
                , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                );
        this.titleText.setTag(null);
        this.playerView.setTag(null);
        this.playerControls.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the init bit and sits in both masks 0x5 and 0x6, so the first pass sets
                // every view.
                mDirtyFlags = 0x4L;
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
    public void setPlaying(java.lang.Boolean Playing) {
        this.mPlaying = Playing;
        synchronized(this) {
            // Bit 0x1 joins mask 0x5, which drives the visibilities and the player's fraction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }
    @Override
    public void setContentEntry(com.mineza.lib.db.entities.ContentEntry ContentEntry) {
        this.mContentEntry = ContentEntry;
        synchronized(this) {
            // Bit 0x2 joins mask 0x6, which only rewrites the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentEntry);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so setter calls during the pass
        // schedule a new one rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // playing ? View.VISIBLE : View.GONE
        int playingViewVISIBLEViewGONE = 0;
        // playing
        java.lang.Boolean playing = mPlaying;
        // playing != null ? playing : false
        boolean playingJavaLangObjectNullPlayingFalse = false;
        // contentEntry
        com.mineza.lib.db.entities.ContentEntry contentEntry = mContentEntry;
        // playing ? 0.6f : 0.999f
        float playingJavaLangObjectNull06f0999f = 0;
        // contentEntry != null ? contentEntry.description : null
        java.lang.String contentEntryJavaLangObjectNullContentEntryDescription = null;


        // A null playing unboxes to false here, so a value that was never set behaves like not
        // playing.
        if ((dirtyFlags & 0x5L) != 0) {
                // read playing != null ? playing : false
                playingJavaLangObjectNullPlayingFalse = ViewDataBinding.safeUnbox(playing);
            if((dirtyFlags & 0x5L) != 0) {
                if(playingJavaLangObjectNullPlayingFalse) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read playing ? View.VISIBLE : View.GONE
            playingViewVISIBLEViewGONE = playingJavaLangObjectNullPlayingFalse ? android.view.View.VISIBLE : android.view.View.GONE;
            // read playing ? 0.6f : 0.999f
            playingJavaLangObjectNull06f0999f = playingJavaLangObjectNullPlayingFalse ? 0.6f : 0.999f;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null entry leaves the description null, and that null is still passed to
                // setText below.
                if (contentEntry != null) {
                    // read contentEntry.description
                    contentEntryJavaLangObjectNullContentEntryDescription = contentEntry.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            adapters.TextAdapters.setText(this.titleText, contentEntryJavaLangObjectNullContentEntryDescription);
        }
        // The title and controls share one visibility. Playing TRUE shows both and sizes the
        // player to 0.6f; FALSE or null makes both GONE and uses 0.999f.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleText.setVisibility(playingViewVISIBLEViewGONE);
            bindings.LayoutBindings.setLayoutFraction(this.playerView, playingJavaLangObjectNull06f0999f);
            this.playerControls.setVisibility(playingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playing
        flag 1 (0x2L): contentEntry
        flag 2 (0x4L): null
    flag mapping end*/
}
