/*
 * Wraps a layout whose one referenced view is a download progress view, with static inflate
 * methods that create the binding from that layout; it declares no bindable values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.port.android.view.DownloadProgressView;

import com.qualetec.mineza.R;

public abstract class DownloadProgressBinding extends ViewDataBinding {
    @NonNull
    public final DownloadProgressView downloadProgress;

    protected DownloadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DownloadProgressView downloadProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadProgress = downloadProgress;
    }

    @NonNull
    public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, typed by this method's
        // declared return type.
        return ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds.download_progress, root, attachToRoot, bindingComponent);
    }

}
