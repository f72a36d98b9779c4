package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.mineza.core.controller.RelatedEntryPresenter;
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage;

/** Base of the translation button binding (RelatedEntryLanguageBinding): the related entry and the presenter that opens it. */
public abstract class RelatedEntryLanguageBindingBase extends ViewDataBinding {
    protected ContentEntryRelatedEntryJoinWithLanguage mEntry;
    protected RelatedEntryPresenter mPresenter;

    protected RelatedEntryLanguageBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEntry(ContentEntryRelatedEntryJoinWithLanguage entry);

    public abstract void setPresenter(RelatedEntryPresenter presenter);
}
