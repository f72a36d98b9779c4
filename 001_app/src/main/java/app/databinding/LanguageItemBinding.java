/*
 * Abstract data binding for the list-item layout LayoutIds.languageItem. It shows a language's
 * name and code in two text views. It holds a LanguageController, a
 * LanguageListFragment.ItemActionListener and the Language itself, each set through its own
 * abstract setter. Instances are created through the static inflate methods, which pass the layout
 * id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.LanguageController;
import com.mineza.lib.db.entities.Language;
import com.mineza.port.android.view.LanguageListFragment;

import app.resources2.LayoutIds;

public abstract class LanguageItemBinding extends ViewDataBinding {

    protected LanguageController mPresenter;

    protected LanguageListFragment.ItemActionListener mListFragment;

    protected Language mLanguage;

    public final TextView nameView;

    public final TextView codeView;

    /**
     * Stores the name and code views found in the inflated item; both are TextViews, so argument
     * order decides which field gets which view.
     */
    protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameView, TextView codeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.codeView = codeView;
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast assumes the binding generated for languageItem is a LanguageItemBinding.
        return (LanguageItemBinding)ViewDataBinding.inflateInternal(inflater,
            LayoutIds.languageItem, root, attachToRoot, component);
    }

    public abstract void setPresenter(LanguageController presenter);

    public abstract void setListFragment(LanguageListFragment.ItemActionListener listFragment);

    public abstract void setLanguage(Language language);

}
