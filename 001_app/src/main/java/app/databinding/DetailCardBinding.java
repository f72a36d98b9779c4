/*
 * Abstract data binding base for the detail card layout. It exposes the card's header, body and
 * row views as public final fields and keeps the bound title, view model, presenter and state
 * flags in protected fields for a subclass to bind. inflate supplies the default binding component
 * and delegates to inflateWithComponent. That method asks ViewDataBinding to inflate
 * LayoutIds.detail_card and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.mineza.core.controller.CourseDetailPresenter;
import com.mineza.port.android.view.CourseViewModel;

public abstract class DetailCardBinding extends ViewDataBinding {
    /**
     * The 24 view fields are final and set only by the constructor, so each one keeps pointing at
     * the same inflated view.
     */
    public final ConstraintLayout cardLayout;
    public final AppCompatImageView headerIcon;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final TextView titleText;
    public final AppCompatImageView expandIcon;
    public final TextView summaryText;
    public final ConstraintLayout rowLayout1;
    public final TextView rowText1;
    public final AppCompatImageView rowIcon1;
    public final TextView rowLabel1;
    public final ConstraintLayout rowLayout2;
    public final AppCompatImageView rowIcon2;
    public final ConstraintLayout rowLayout3;
    public final TextView rowText2;
    public final AppCompatImageView rowIcon3;
    public final TextView rowText3;
    public final TextView rowText4;
    public final TextView rowText5;
    public final TextView rowText6;
    public final TextView rowText7;
    public final AppCompatImageView rowIcon4;
    public final TextView rowText8;
    public final TextView rowText9;
    /**
     * The four booleans start false and the object fields start null until the matching setter
     * stores a value.
     */
    protected String mTitle;
    protected CourseViewModel mViewModel;
    protected boolean mVisible;
    protected boolean mEnabled;
    protected CourseDetailPresenter mPresenter;
    protected boolean mExpanded;
    protected boolean mSelected;

    /**
     * Views are stored strictly by position, so the row fields match the layout only when the
     * caller passes views in exactly this order. For example, the eighth view becomes rowLayout1
     * and the twenty-fourth becomes rowText9.
     */
    protected DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout cardLayout, AppCompatImageView headerIcon, ConstraintLayout headerLayout,
                                ConstraintLayout bodyLayout, TextView titleText, AppCompatImageView expandIcon,
                                TextView summaryText, ConstraintLayout rowLayout1, TextView rowText1, AppCompatImageView rowIcon1,
                                TextView rowLabel1, ConstraintLayout rowLayout2, AppCompatImageView rowIcon2,
                                ConstraintLayout rowLayout3, TextView rowText2, AppCompatImageView rowIcon3, TextView rowText3,
                                TextView rowText4, TextView rowText5, TextView rowText6, TextView rowText7,
                                AppCompatImageView rowIcon4, TextView rowText8, TextView rowText9) {
        // _localFieldCount goes to ViewDataBinding unchanged. It tells the base class how many
        // observable fields a subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.headerIcon = headerIcon;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.expandIcon = expandIcon;
        this.summaryText = summaryText;
        this.rowLayout1 = rowLayout1;
        this.rowText1 = rowText1;
        this.rowIcon1 = rowIcon1;
        this.rowLabel1 = rowLabel1;
        this.rowLayout2 = rowLayout2;
        this.rowIcon2 = rowIcon2;
        this.rowLayout3 = rowLayout3;
        this.rowText2 = rowText2;
        this.rowIcon3 = rowIcon3;
        this.rowText3 = rowText3;
        this.rowText4 = rowText4;
        this.rowText5 = rowText5;
        this.rowText6 = rowText6;
        this.rowText7 = rowText7;
        this.rowIcon4 = rowIcon4;
        this.rowText8 = rowText8;
        this.rowText9 = rowText9;
    }

    @Deprecated
    public static DetailCardBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component parameter is an Object, and the generic inflateInternal result is cast to
        // DetailCardBinding on return.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.detail_card, root, attachToRoot, component);
    }

    public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing DataBindingUtil's default component means a null component whenever none was
        // registered.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The setters are abstract, so each subclass decides how a value is stored and when it reaches
     * the views.
     */
    public abstract void setTitle(String title);

    public abstract void setViewModel(CourseViewModel viewModel);

    public abstract void setVisible(boolean visible);

    public abstract void setEnabled(boolean enabled);

    public abstract void setPresenter(CourseDetailPresenter presenter);

    public abstract void setExpanded(boolean expanded);

    public abstract void setSelected(boolean selected);


}
