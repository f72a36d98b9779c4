/*
 * Holds references to the views of a class detail screen, plus three bindable values: the class
 * with its display details, an editable flag and a controller. A concrete subclass passes the
 * views to the protected constructor, which stores each one once in a final field. Callers then
 * reach the views through these fields instead of looking them up. This type declares no setters
 * or inflate helpers, so the bindable fields are filled only by subclass or same-package code.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.lib.db.entities.ClazzWithDisplayDetails;
import com.mineza.port.android.view.ClazzDetailController;

public abstract class ClazzDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView clazzName;
    @NonNull
    public final TextView clazzDesc;
    @NonNull
    public final AppCompatImageView clazzIcon;
    @NonNull
    public final TextView clazzLocation;

    /**
     * Bindable class record read by bound expressions; it is protected and has no public setter
     * here, so it is written from subclass or same-package code.
     */
    @Bindable
    protected ClazzWithDisplayDetails clazz;
    @NonNull
    public final RecyclerView scheduleList;
    @NonNull
    public final AppCompatImageView scheduleIcon;
    @NonNull
    public final TextView scheduleLabel;
    @NonNull
    public final TextView scheduleSeeAll;
    @NonNull
    public final AppCompatImageView teachersIcon;
    @NonNull
    public final TextView teachersLabel;
    @NonNull
    public final AppCompatImageView studentsIcon;
    @NonNull
    public final TextView studentsLabel;
    @NonNull
    public final RecyclerView studentsList;
    @NonNull
    public final AppCompatImageView addStudentIcon;
    @NonNull
    public final LinearLayout attendanceContainer;

    /**
     * Bindable boolean; it stays false until code assigns it, because Java zero-initialises
     * fields.
     */
    @Bindable
    protected boolean editable;
    @NonNull
    public final TextView attendanceLabel;
    @NonNull
    public final LinearLayout notificationsContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout itemsContainer;
    @NonNull
    public final TextView itemsLabel;

    /**
     * Bindable controller reference, null until assigned; nothing in this type calls it.
     */
    @Bindable
    protected ClazzDetailController controller;

    /**
     * The parameter order differs from the field order (scrollView comes second here but is
     * declared later). A subclass must follow this parameter order, because views of the same
     * type, such as the TextViews, would land in the wrong field with no compile error.
     */
    protected ClazzDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, NestedScrollView scrollView, Barrier barrier,
        ConstraintLayout headerLayout, TextView clazzName, TextView clazzDesc,
        AppCompatImageView clazzIcon, TextView clazzLocation, RecyclerView scheduleList,
        AppCompatImageView scheduleIcon, TextView scheduleLabel, TextView scheduleSeeAll,
        AppCompatImageView teachersIcon, TextView teachersLabel, AppCompatImageView studentsIcon,
        TextView studentsLabel, RecyclerView studentsList, AppCompatImageView addStudentIcon,
        LinearLayout attendanceContainer, TextView attendanceLabel,
        LinearLayout notificationsContainer, LinearLayout itemsContainer, TextView itemsLabel) {
        // Java requires the base call first; it hands the binding component, the root view and the
        // number of locally observed fields to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.scrollView = scrollView;
        this.barrier = barrier;
        this.headerLayout = headerLayout;
        this.clazzName = clazzName;
        this.clazzDesc = clazzDesc;
        this.clazzIcon = clazzIcon;
        this.clazzLocation = clazzLocation;
        this.scheduleList = scheduleList;
        this.scheduleIcon = scheduleIcon;
        this.scheduleLabel = scheduleLabel;
        this.scheduleSeeAll = scheduleSeeAll;
        this.teachersIcon = teachersIcon;
        this.teachersLabel = teachersLabel;
        this.studentsIcon = studentsIcon;
        this.studentsLabel = studentsLabel;
        this.studentsList = studentsList;
        this.addStudentIcon = addStudentIcon;
        this.attendanceContainer = attendanceContainer;
        this.attendanceLabel = attendanceLabel;
        this.notificationsContainer = notificationsContainer;
        this.itemsContainer = itemsContainer;
        this.itemsLabel = itemsLabel;
    }

}
