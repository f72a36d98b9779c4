/*
 * Abstract data binding for the list-item layout LayoutIds.statementItem2. It exposes verb,
 * object, actor, actor label, result, timestamp and duration text views, plus icons beside the
 * actor, result and timestamp, as final fields. It holds a StatementPresenter, a
 * StatementListViewFragment.StatementListListener and a StatementWithSessionDetailDisplay, each
 * set through an abstract setter. The static inflate methods create the binding from the layout id
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.StatementPresenter;
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay;
import com.mineza.port.android.view.StatementListViewFragment;

import app.resources2.LayoutIds;

public abstract class StatementItemBinding2 extends ViewDataBinding {

    protected StatementPresenter mPresenter;

    protected StatementListViewFragment.StatementListListener mListFragment;

    protected StatementWithSessionDetailDisplay mStatement;

    public final TextView verbView;

    public final TextView objectView;

    public final TextView actorView;

    public final TextView actorLabelView;

    public final AppCompatImageView actorIconView;

    public final TextView resultView;

    public final AppCompatImageView resultIconView;

    public final TextView timestampView;

    public final AppCompatImageView timestampIconView;

    public final TextView durationView;

    /**
     * Receives ten already located views and stores each one in the field of the same name. Seven
     * arguments share the TextView type and three share AppCompatImageView, so a caller passing
     * them out of order would wire views to the wrong fields without any type error.
     */
    protected StatementItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView verbView, TextView objectView, TextView actorView, TextView actorLabelView,
            AppCompatImageView actorIconView, TextView resultView,
            AppCompatImageView resultIconView, TextView timestampView,
            AppCompatImageView timestampIconView, TextView durationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verbView = verbView;
        this.objectView = objectView;
        this.actorView = actorView;
        this.actorLabelView = actorLabelView;
        this.actorIconView = actorIconView;
        this.resultView = resultView;
        this.resultIconView = resultIconView;
        this.timestampView = timestampView;
        this.timestampIconView = timestampIconView;
        this.durationView = durationView;
    }

    public static StatementItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatementItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast assumes the binding created for statementItem2 is a StatementItemBinding2 or a
        // subclass; otherwise it throws ClassCastException.
        return (StatementItemBinding2)ViewDataBinding.inflateInternal(inflater,
            LayoutIds.statementItem2, root, attachToRoot, component);
    }

    /**
     * The three setters are independent, so the presenter, listener and statement may be set in
     * any order before binding.
     */
    public abstract void setPresenter(StatementPresenter presenter);

    public abstract void setListFragment(StatementListViewFragment.StatementListListener listFragment);

    public abstract void setStatement(StatementWithSessionDetailDisplay statement);

}
