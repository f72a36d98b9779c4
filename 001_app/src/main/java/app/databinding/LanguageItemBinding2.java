/*
 * Binds one row of a language list: the language's name and code, plus click handlers on the root
 * layout. The row holds three inputs, each with its own dirty bit: a LanguageController (0x1), an
 * item-action listener (0x2) and the Language (0x4), with 0x8 for a full rebind. Clicks go through
 * two listener objects that call back into this binding. The binding then reads the current
 * listener or controller and the current language, and forwards the event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.core.controller.LanguageController;
import com.mineza.lib.db.entities.Language;
import com.mineza.port.android.view.LanguageListFragment;

import app.binding.BindingClickListener;
import app.binding.BindingToggleListener;
import app.resources2.BR;
import app.ui.ClazzBindingAdapters;
import app.ui.ItemSwipeListener;
import app.ui.LayoutBindings;

public class LanguageItemBinding2 extends LanguageItemBinding implements BindingClickListener.ClickCallback, BindingToggleListener.BindingToggleCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    private final ConstraintLayout rootLayout;
    private final ItemSwipeListener editClickListener;
    private final View.OnClickListener itemClickListener;

    public LanguageItemBinding2(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root layout, 1 the name view and 2 the code view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LanguageItemBinding2(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.nameView.setTag(null);
        this.codeView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This binding is the callback for both listeners. The numbers 1 and 2 are passed to them,
        // and the callbacks below ignore handlerInt.
        editClickListener = new BindingToggleListener(this, 1);
        itemClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks tested below (0xc and 0xa).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((mDirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(LanguageController Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 matches no mask in executeBindings, so a new controller updates no view and
            // is only read when an edit click arrives. Example: setPresenter alone gives 0x1, and
            // both 0x1 & 0xc and 0x1 & 0xa are 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setListFragment(LanguageListFragment.ItemActionListener ListFragment) {
        this.mListFragment = ListFragment;
        synchronized (this) {
            // Bit 0x2 re-registers the layout listeners (mask 0xa) without touching the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listFragment);
        super.requestRebind();
    }
    @Override
    public void setLanguage(Language Language) {
        this.mLanguage = Language;
        synchronized (this) {
            // Bit 0x4 refreshes the name and the code (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.language);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageListFragment.ItemActionListener listFragmentValue = mListFragment;
        Language languageValue = mLanguage;
        java.lang.String languageName = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null language leaves the name null, and the code view receives the null
                // language as is.
                if (languageValue != null) {
                    // read language.name
                    languageName = languageValue.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.nameView, languageName);
            ClazzBindingAdapters.setLanguageCode(this.codeView, languageValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs when the item-action listener changes or on a full rebind, so the layout is
            // given the current listener.
            LayoutBindings.setLayoutListeners(this.rootLayout, listFragmentValue, itemClickListener, editClickListener);
        }
    }
    @Override
    public final void onItemClick(int handlerInt, View view){
        // listFragment != null
        boolean listFragmentJavaLangObjectNull = false;
        // listFragment
        LanguageListFragment.ItemActionListener listFragment = mListFragment;
        // language
        Language language = mLanguage;
        
        // Fields are read at click time, so the newest listener and language are used even before
        // a pending rebind runs. Without a listener the click is ignored, and a null language is
        // forwarded as is.
        listFragmentJavaLangObjectNull = (listFragment) != (null);
        if (listFragmentJavaLangObjectNull) {
                listFragment.onAction(view, language);
        }
    }
    @Override
    public final void onEditClick(int handlerInt, View view){
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        LanguageController presenter = mPresenter;
        // language
        Language language = mLanguage;
        
        // Edit clicks give the controller the current language, and nothing happens while no
        // controller is set.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
                presenter.onLanguageSelected(language);
        }
    }

}
