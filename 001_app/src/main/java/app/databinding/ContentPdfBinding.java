/*
 * Holds a single PDFView and the ContentEntry that a concrete subclass binds to it through
 * setEntry. The static inflate methods load the ResourceIds2.content_pdf layout and cast the
 * binding they get back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.ResourceIds2;

import com.pdfview.PDFView;
import com.mineza.lib.db.entities.ContentEntry;

public abstract class ContentPdfBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  protected ContentEntry mEntry;

  protected ContentPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  public abstract void setEntry(@Nullable ContentEntry entry);

  @NonNull
  public static ContentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if that layout binds to a class other than this one.
    return (ContentPdfBinding)inflateInternal(inflater, ResourceIds2.content_pdf, root, attachToRoot, component);
  }
}
