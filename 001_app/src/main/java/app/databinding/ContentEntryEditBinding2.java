/*
 * Maps 27 tagged views into the base binding's fields and keeps a 30-bit dirty mask. Each of the
 * 29 setters stores its value in an inherited field and sets its own bit, from 0x1 up to
 * 0x10000000. invalidateAll sets the top bit, 0x20000000, and also invalidates the included
 * binding held in chipGroup. executeBindings clears the mask and runs that included binding,
 * writing no setter value to a view. hasPendingBindings stays true while either this mask or the
 * included binding has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mineza.core.contentjob.MetadataResult;
import com.mineza.lib.db.entities.ContentEntryPicture;
import com.mineza.lib.db.entities.ContentEntryWithBlockAndLanguage;
import com.mineza.port.android.view.ContentEntryPickerPresenter;
import com.mineza.port.android.view.ContentEntryPresenter;
import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2;
import app.util.ContentEntryItem;
import metadata.MetadataItem;
import java.util.List;
import app.resources2.ResourceIds2;

/**
 * Binding of the content entry edit screen: its fields, media previews and options.
 * Written from its layout (fragment_content_entry_edit2); the mapper makes it for that layout.
 */
public class ContentEntryEditBinding2 extends ContentEntryEditBinding {
    /**
     * Sized 27 to match the bindings array; only index 20 gets an include entry.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    /**
     * No views are mapped by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The common block detail is included in the root layout (slot 20) that lays the form out.
        sIncludes.setIncludes(20, new String[] {"item_course_block_common_detail"}, new int[] {10}, new int[] {ResourceIds2.item_course_block_common_detail});
    }

    /**
     * rootView holds slot 0, a FrameLayout, which is kept here rather than passed to the base
     * constructor.
     */
    private final android.widget.FrameLayout rootView;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with
     * 0x20000000.
     */
    private long mDirtyFlags = -1L;

    public ContentEntryEditBinding2(DataBindingComponent bindingComponent, View root) {
        // There are 27 slots: slot 0 is the root, slots 1 to 26 go to the base constructor in
        // order, and slot 10 is filled with the included layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ContentEntryEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 casts must follow the base constructor's parameter order. A view passed in the
        // wrong place, such as one TextInputLayout for another, compiles but binds the wrong
        // field.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (app.databinding.CourseBlockEditBinding3) bindings[10]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[11]
                , (android.webkit.WebView) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.core.widget.NestedScrollView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.constraintlayout.widget.Barrier) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (com.mineza.port.android.view.StorageOptionsAutocompleteTextView) bindings[25]
                , (android.widget.TextView) bindings[26]);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings read to locate the view, so it
        // is not left on the view.
        this.rootView.setTag(null);
        this.storageOptionsLayout.setTag(null);
        this.thumbnailImageView.setTag(null);
        this.editButton.setTag(null);
        this.authorLayout.setTag(null);
        this.authorText.setTag(null);
        this.compressSwitch.setTag(null);
        this.publicSwitch.setTag(null);
        this.descriptionLayout.setTag(null);
        this.descriptionText.setTag(null);
        // chipGroup is the included binding from slot 10 rather than a view, so it is registered
        // as contained instead of having a tag cleared.
        setContainedBinding(this.chipGroup);
        this.contentEntryVideo.setTag(null);
        this.epubWebView.setTag(null);
        this.licenseLayout.setTag(null);
        this.licenseText.setTag(null);
        this.languageLayout.setTag(null);
        this.publisherLayout.setTag(null);
        this.publisherText.setTag(null);
        this.titleLayout.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.extraInfoScrollView.setTag(null);
        this.contentEntryVideoPosterImageView.setTag(null);
        this.contentEntryVideoPosterBarrier.setTag(null);
        this.fileInfoTextView.setTag(null);
        this.storageOptionsTextView.setTag(null);
        this.statusTextView.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then marks everything dirty
        // and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setShowSearch(boolean showSearch) {
        this.mShowSearch = showSearch;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(ContentEntryPresenter presenter) {
        // The presenter, picker listener (0x40) and image observer (0x20000) are only held as
        // references in inherited fields; this class never calls them.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setAuthor(String author) {
        this.mAuthor = author;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setLicense(String license) {
        this.mLicense = license;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setPickerListener(ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> pickerListener) {
        this.mPickerListener = pickerListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setAvailableItems(List<ContentEntryItem> availableItems) {
        this.mAvailableItems = availableItems;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setContentEntry(ContentEntryWithBlockAndLanguage contentEntry) {
        this.mContentEntry = contentEntry;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        requestRebind();
    }

    @Override
    public void setPicture(ContentEntryPicture picture) {
        this.mPicture = picture;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        requestRebind();
    }

    /**
     * Each size and byte count has its own bit: 0x800 download size, 0x1000 downloaded, 0x4000
     * file size, 0x8000 total bytes, 0x4000000 total size and 0x8000000 uploaded. Setting one does
     * not mark the others.
     */
    @Override
    public void setDownloadSize(long downloadSize) {
        this.mDownloadSize = downloadSize;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        requestRebind();
    }

    @Override
    public void setDownloadedBytes(long downloadedBytes) {
        this.mDownloadedBytes = downloadedBytes;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        requestRebind();
    }

    @Override
    public void setFileSize(long fileSize) {
        this.mFileSize = fileSize;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        requestRebind();
    }

    @Override
    public void setTotalBytes(long totalBytes) {
        this.mTotalBytes = totalBytes;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        requestRebind();
    }

    @Override
    public void setImageObserver(ImageViewLifecycleObserver2 imageObserver) {
        this.mImageObserver = imageObserver;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        requestRebind();
    }

    @Override
    public void setMaxCount(Integer maxCount) {
        this.mMaxCount = maxCount;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        requestRebind();
    }

    @Override
    public void setShowAudio(boolean showAudio) {
        this.mShowAudio = showAudio;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        requestRebind();
    }

    @Override
    public void setSelectedItems(List<ContentEntryItem> selectedItems) {
        this.mSelectedItems = selectedItems;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        requestRebind();
    }

    @Override
    public void setMetadataResult(MetadataResult metadataResult) {
        this.mMetadataResult = metadataResult;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        requestRebind();
    }

    @Override
    public void setShowDescription(boolean showDescription) {
        this.mShowDescription = showDescription;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        requestRebind();
    }

    @Override
    public void setShowDownload(boolean showDownload) {
        this.mShowDownload = showDownload;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        requestRebind();
    }

    @Override
    public void setShowLinks(boolean showLinks) {
        this.mShowLinks = showLinks;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        requestRebind();
    }

    @Override
    public void setShowProgress(boolean showProgress) {
        this.mShowProgress = showProgress;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        requestRebind();
    }

    @Override
    public void setTotalSize(long totalSize) {
        this.mTotalSize = totalSize;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        requestRebind();
    }

    @Override
    public void setUploadedBytes(long uploadedBytes) {
        this.mUploadedBytes = uploadedBytes;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        requestRebind();
    }

    @Override
    public void setMetadataItems(List<MetadataItem> metadataItems) {
        this.mMetadataItems = metadataItems;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, so any setter bits already pending are replaced.
            // Nothing is lost, since executeBindings reads none of them. For example, a mask of
            // 0x9 after two setters becomes 0x20000000.
            mDirtyFlags = 0x20000000L;
        }
        // The included binding is invalidated too, so a full invalidate also reaches its views.
        chipGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock, and the included binding is asked outside it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this can return true even when this
        // mask is 0.
        if (chipGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** The layout binds no expression: this only clears the pending flags and runs the included bindings. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After this mask is cleared, the included binding runs its own pending pass.
        executeBindingsOn(chipGroup);
    }
}
