/*
 * Abstract data-binding class for the LayoutIds.content_entry_edit layout. It keeps final
 * references to the title, author, description, license and publisher inputs, two switches, a
 * video PlayerView with poster image, a WebView, a storage-option dropdown and status text, plus
 * many protected state slots. Data enters only through the abstract setters, which a subclass
 * implements. The concrete getters read back a handful of those slots directly, returning the Java
 * default of false, 0 or null until a subclass writes them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.contentjob.MetadataResult;
import com.mineza.lib.db.entities.ContentEntryPicture;
import com.mineza.lib.db.entities.ContentEntryWithBlockAndLanguage;
import com.mineza.port.android.view.ContentEntryPickerPresenter;
import com.mineza.port.android.view.ContentEntryPresenter;
import com.mineza.port.android.view.StorageOptionsAutocompleteTextView;
import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2;

import app.util.ContentEntryItem;
import app.resources2.LayoutIds;
import metadata.MetadataItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public abstract class ContentEntryEditBinding extends ViewDataBinding {
  public final TextInputLayout storageOptionsLayout;

  public final CircleImageView thumbnailImageView;

  public final MaterialButton editButton;

  public final TextInputLayout authorLayout;

  public final TextInputEditText authorText;

  public final SwitchMaterial compressSwitch;

  public final SwitchMaterial publicSwitch;

  public final TextInputLayout descriptionLayout;

  public final TextInputEditText descriptionText;

  public final CourseBlockEditBinding3 chipGroup;

  public final PlayerView contentEntryVideo;

  public final WebView epubWebView;

  public final TextInputLayout licenseLayout;

  public final TextInputEditText licenseText;

  public final TextInputLayout languageLayout;

  public final TextInputLayout publisherLayout;

  public final TextInputEditText publisherText;

  public final TextInputLayout titleLayout;

  public final TextInputEditText titleText;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView extraInfoScrollView;

  public final AppCompatImageView contentEntryVideoPosterImageView;

  public final Barrier contentEntryVideoPosterBarrier;

  public final TextView fileInfoTextView;

  public final StorageOptionsAutocompleteTextView storageOptionsTextView;

  public final TextView statusTextView;

  /**
   * Null until a subclass stores a value through setContentEntry; there is no getter for it here.
   */
  protected ContentEntryWithBlockAndLanguage mContentEntry;

  protected MetadataResult mMetadataResult;

  /**
   * All the boolean slots, mEditable, mLoading and the mShow flags, default to false, so a fresh
   * binding reads as all false until the setters run.
   */
  protected boolean mEditable;

  protected boolean mLoading;

  protected boolean mShowDownload;

  /**
   * Boxed Integer, so null is a possible value distinct from 0. Only setMaxCount is declared, so
   * mMinCount changes only if a subclass assigns the field directly.
   */
  protected Integer mMaxCount;

  protected Integer mMinCount;

  protected boolean mShowProgress;

  protected boolean mShowDescription;

  protected boolean mShowSearch;

  protected ContentEntryPresenter mPresenter;

  /**
   * Both item lists start null, so code reading them must handle null as well as an empty list.
   */
  protected List<ContentEntryItem> mSelectedItems;

  protected List<ContentEntryItem> mAvailableItems;

  protected boolean mShowAudio;

  protected List<MetadataItem> mMetadataItems;

  /**
   * The listener is typed on ContentEntryItem, the same element type as mSelectedItems and
   * mAvailableItems.
   */
  protected ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> mPickerListener;

  protected boolean mShowLinks;

  protected String mAuthor;

  /**
   * The six long counters, mFileSize, mDownloadedBytes, mUploadedBytes, mTotalBytes, mDownloadSize
   * and mTotalSize, each start at 0, and each has a getter below.
   */
  protected long mFileSize;

  protected long mDownloadedBytes;

  protected long mUploadedBytes;

  protected long mTotalBytes;

  protected long mDownloadSize;

  protected long mTotalSize;

  protected String mDescription;

  protected String mLicense;

  protected String mSubtitle;

  protected String mTitle;

  protected int mPosition;

  protected ContentEntryPicture mPicture;

  /**
   * Written only through setImageObserver; no getter exposes it.
   */
  protected ImageViewLifecycleObserver2 mImageObserver;

  /**
   * The twenty-six view arguments are stored one-to-one into same-named fields. Several share a
   * type, such as the TextInputLayouts, the TextInputEditTexts and the two SwitchMaterial
   * switches, so only argument position keeps them apart.
   */
  protected ContentEntryEditBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextInputLayout storageOptionsLayout,
      final CircleImageView thumbnailImageView, final MaterialButton editButton,
      final TextInputLayout authorLayout, final TextInputEditText authorText,
      final SwitchMaterial compressSwitch, final SwitchMaterial publicSwitch,
      final TextInputLayout descriptionLayout, final TextInputEditText descriptionText,
      final CourseBlockEditBinding3 chipGroup, final PlayerView contentEntryVideo,
      final WebView epubWebView, final TextInputLayout licenseLayout,
      final TextInputEditText licenseText, final TextInputLayout languageLayout,
      final TextInputLayout publisherLayout, final TextInputEditText publisherText,
      final TextInputLayout titleLayout, final TextInputEditText titleText,
      final ConstraintLayout rootLayout, final NestedScrollView extraInfoScrollView,
      final AppCompatImageView contentEntryVideoPosterImageView,
      final Barrier contentEntryVideoPosterBarrier, final TextView fileInfoTextView,
      final StorageOptionsAutocompleteTextView storageOptionsTextView,
      final TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storageOptionsLayout = storageOptionsLayout;
    this.thumbnailImageView = thumbnailImageView;
    this.editButton = editButton;
    this.authorLayout = authorLayout;
    this.authorText = authorText;
    this.compressSwitch = compressSwitch;
    this.publicSwitch = publicSwitch;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    // chipGroup is typed CourseBlockEditBinding3, not a View like the fields around it.
    this.chipGroup = chipGroup;
    this.contentEntryVideo = contentEntryVideo;
    this.epubWebView = epubWebView;
    this.licenseLayout = licenseLayout;
    this.licenseText = licenseText;
    this.languageLayout = languageLayout;
    this.publisherLayout = publisherLayout;
    this.publisherText = publisherText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.extraInfoScrollView = extraInfoScrollView;
    this.contentEntryVideoPosterImageView = contentEntryVideoPosterImageView;
    this.contentEntryVideoPosterBarrier = contentEntryVideoPosterBarrier;
    this.fileInfoTextView = fileInfoTextView;
    this.storageOptionsTextView = storageOptionsTextView;
    this.statusTextView = statusTextView;
  }

  public static ContentEntryEditBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // The non-deprecated entry point: it supplies DataBindingUtil's default component and returns
    // the same type as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEntryEditBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // Inflates LayoutIds.content_entry_edit through inflateInternal; the new view joins root only
    // when attachToRoot is true.
    return inflateInternal(inflater, LayoutIds.content_entry_edit, root, attachToRoot, component);
  }

  /**
   * Nothing in this class writes mShowDownload, so this reports false until a subclass does.
   */
  public boolean getShowDownload() {
    return mShowDownload;
  }

  /**
   * Returns the stored reference, which is null until a subclass stores a picture.
   */
  public ContentEntryPicture getPicture() {
    return mPicture;
  }

  public long getUploadedBytes() {
    return mUploadedBytes;
  }

  /**
   * Example: with uploaded 512 and total 2048, a caller computing getUploadedBytes() * 100 /
   * getTotalBytes() gets 25. While the total is still 0, the same long division throws
   * ArithmeticException, so callers must check for 0 first.
   */
  public long getTotalBytes() {
    return mTotalBytes;
  }

  public long getDownloadSize() {
    return mDownloadSize;
  }

  public long getTotalSize() {
    return mTotalSize;
  }

  /**
   * Returns 0 both before any position is stored and for a real position 0, so the value alone
   * cannot tell the two apart.
   */
  public int getPosition() {
    return mPosition;
  }

  public long getFileSize() {
    return mFileSize;
  }

  public long getDownloadedBytes() {
    return mDownloadedBytes;
  }

  /**
   * Every setter from here to the end is abstract; the subclass decides how each value reaches the
   * views and whether it is kept in the matching protected slot.
   */
  public abstract void setTitle(final String title);

  public abstract void setShowSearch(final boolean showSearch);

  public abstract void setPresenter(final ContentEntryPresenter presenter);

  public abstract void setAuthor(final String author);

  public abstract void setDescription(final String description);

  public abstract void setLicense(final String license);

  public abstract void setPickerListener(
      final ContentEntryPickerPresenter.ContentEntryPickerListener<ContentEntryItem> pickerListener);

  public abstract void setAvailableItems(final List<ContentEntryItem> availableItems);

  public abstract void setEditable(final boolean editable);

  public abstract void setContentEntry(final ContentEntryWithBlockAndLanguage contentEntry);

  public abstract void setPicture(final ContentEntryPicture picture);

  public abstract void setDownloadSize(final long downloadSize);

  public abstract void setDownloadedBytes(final long downloadedBytes);

  public abstract void setLoading(final boolean loading);

  public abstract void setFileSize(final long fileSize);

  public abstract void setTotalBytes(final long totalBytes);

  public abstract void setPosition(final int position);

  public abstract void setImageObserver(final ImageViewLifecycleObserver2 imageObserver);

  /**
   * Accepts null, because the parameter is a boxed Integer.
   */
  public abstract void setMaxCount(final Integer maxCount);

  public abstract void setShowAudio(final boolean showAudio);

  public abstract void setSelectedItems(final List<ContentEntryItem> selectedItems);

  public abstract void setMetadataResult(final MetadataResult metadataResult);

  public abstract void setShowDescription(final boolean showDescription);

  public abstract void setShowDownload(final boolean showDownload);

  public abstract void setShowLinks(final boolean showLinks);

  public abstract void setShowProgress(final boolean showProgress);

  public abstract void setTotalSize(final long totalSize);

  public abstract void setUploadedBytes(final long uploadedBytes);

  public abstract void setMetadataItems(final List<MetadataItem> metadataItems);
}
