/*
 * Binds one course block row: title, description, an icon chosen by block type, the row indent,
 * and a tap forwarded to the controller. Setting the block sets bit 0x2, which rebuilds all text,
 * visibility, icon and indent. Setting the controller sets 0x1, which no mask in executeBindings
 * tests, because onClick reads the controller only when the row is tapped. The icon source map and
 * the click listener are attached only on a full rebind (0x4).
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.mineza.lib.db.entities.CourseBlock;
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity;
import com.mineza.port.android.view.ClazzEditFragment;

import com.mineza.core.controller.AssignmentItemPresenter;
import app.resources2.BR;
import bindingadapters.BindingAdapters;
import bindingadapters.LayoutBindings;
import callback.BindingClickListener;

public class CourseBlockItemBinding6 extends CourseBlockItemBinding5 implements BindingClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: controller changed, 0x2: course block changed, 0x4: full rebind
    private long dirtyFlags = -1;

    private final View.OnClickListener clickListener;

    private final ConstraintLayout rootLayout;

    public CourseBlockItemBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseBlockItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ShapeableImageView) bindings[1]
        );
        this.descriptionText.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setCourseBlockWithCompleteEntity(CourseBlockWithCompleteEntity courseBlockWithCompleteEntity) {
        this.courseBlockWithCompleteEntity = courseBlockWithCompleteEntity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseBlockWithCompleteEntity);
        super.requestRebind();
    }
    @Override
    public void setController(AssignmentItemPresenter controller) {
        this.controller = controller;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View callbackView) {
            // Both fields are read at tap time, so a controller set after binding works without a
            // rebind. With no controller the tap does nothing, and a null block is passed through
            // as is.
            AssignmentItemPresenter controller = this.controller;
            CourseBlockWithCompleteEntity courseBlockWithCompleteEntity = this.courseBlockWithCompleteEntity;
                boolean controllerNotNull;
                controllerNotNull = (controller) != (null);
                if (controllerNotNull) {
                    controller.onItemClick(courseBlockWithCompleteEntity);
                }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The block is read through its CourseBlock type. While it is null, every field keeps its
        // default of 0 or null.
        CourseBlock courseBlock = this.courseBlockWithCompleteEntity;
        boolean descriptionNotNull = false;
        int courseBlockIndentLevel = 0;
        String courseBlockTitle = null;
        String courseBlockDescription = null;
        int courseBlockType = 0;
        int descriptionVisibility = 0;

        // 0x6 means the block changed or a full rebind is due.
        if ((dirtyFlags & 0x6L) != 0) {
            if (courseBlock != null) {
                courseBlockIndentLevel = courseBlock.getCbIndentLevel();
                courseBlockTitle = courseBlock.getCbTitle();
                courseBlockDescription = courseBlock.getCbDescription();
                courseBlockType = courseBlock.getCbType();
            }
            descriptionNotNull = courseBlockDescription != null;
            boolean descriptionNull = courseBlockDescription == null;
            // 0x40 marks that the description has to be converted from html
            if (descriptionNotNull) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // Only 0x40 is read later. Bits 0x8, 0x10 and 0x20 record which branch was taken, and
            // nothing below tests them.
            dirtyFlags |= descriptionNull ? 0x10L : 0x8L;
            // Example: a description "<p>Intro</p>" gives VISIBLE and, through 0x40, an
            // HTML-parsed Spanned. A null description gives GONE and an empty SpannedString.
            descriptionVisibility = descriptionNull ? View.GONE : View.VISIBLE;
        }

        Spanned courseBlockDescriptionSpanned = (dirtyFlags & 0x40L) != 0 ? Html.fromHtml(courseBlockDescription) : null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (!descriptionNotNull) {
                courseBlockDescriptionSpanned = SpannedString.valueOf("");
            }
        } else {
            // Outside a block change or full rebind nothing writes descriptionText, so this null
            // is never applied.
            courseBlockDescriptionSpanned = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, courseBlockTitle);
                TextViewBindingAdapter.setText(this.descriptionText, courseBlockDescriptionSpanned);
                this.descriptionText.setVisibility(descriptionVisibility);
            BindingAdapters.setImageType(this.imageView, courseBlockType);
            LayoutBindings.setIndentLevel(this.rootLayout, courseBlockIndentLevel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Done once per full rebind, since the icon map and the listener never depend on the
            // bound data.
            BindingAdapters.setImageSource(this.imageView, ClazzEditFragment.BLOCK_ICON_MAP, null);
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
