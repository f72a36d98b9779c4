/*
 * Holds no view references, only a bindable timestamp and time zone. A subclass's setters apply
 * them to the layout, and inflate creates the binding from the time zone setting layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.TimeZone;

import com.qualetec.mineza.R;

public abstract class TimeZoneSettingBinding extends ViewDataBinding {

    /**
     * Boxed Long, so it can be null; nothing here unboxes it.
     */
    @Bindable
    protected Long timestamp;

    @Bindable
    protected TimeZone timeZone;

    /**
     * Only the base setup runs, because there are no view fields.
     */
    protected TimeZoneSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTimestamp(@Nullable Long timestamp);

    public abstract void setTimeZone(@Nullable TimeZone timeZone);

    @NonNull
    public static TimeZoneSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimeZoneSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.time_zone_setting, root, attachToRoot, bindingComponent);
    }

}
