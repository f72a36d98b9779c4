/*
 * Two-way binds an edit form for a course discussion. The form has a title and a description kept
 * in the CourseBlockWithEntity's discussion, two time fields backed by startTime and endTime, an
 * autocomplete label fed from title, and an included create-new item whose click goes to the
 * presenter. Most setters store their value, OR one bit into dirtyFlags under the lock and request
 * a rebind. executeBindings takes and clears those bits and pushes only the views whose masks
 * match. Edits come back through four InverseBindingListeners that the first full pass attaches.
 * Two of them write text into the discussion, and two call the time setters, which mark their bits
 * dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.CourseDiscussionPresenter;
import com.mineza.lib.db.entities.CourseBlockWithEntity;
import com.mineza.lib.db.entities.CourseBlockWithEntityDb;
import com.mineza.lib.db.entities.CourseDiscussion;

import bindingadapters.AutoCompleteBindingAdapters;
import bindingadapters.ChatBindings;
import bindingadapters.EditableBindingAdapters;
import bindingadapters.TextInputBindings;
import callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;
import textadapters.BindingAdapters;
import util.StringFormatter;

public class CourseDiscussionEditBinding extends CourseBlockEditBinding2 implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private InverseBindingListener fromDateListener;
    private InverseBindingListener descriptionListener;
    private InverseBindingListener timeListener;
    private InverseBindingListener titleListener;
    @NonNull
    private final View.OnClickListener clickCallback;
    private long dirtyFlags;

    static {
        // Thirteen slots are reserved. The view at slot 1 contains the item_createnew layout,
        // whose binding lands in slot 8 and becomes emptyView.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1, new String[]{"item_createnew"}, new int[]{8}, new int[]{LayoutIds.itemCreatenew});
        // Views that have no binding expression are looked up by resource id and given slots 9 to
        // 12, so mapBindings can still place them in the array.
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.discussionFirstInputLayout, 9);
        viewIds.put(ResourceIds.discussionSecondInputLayout, 10);
        viewIds.put(ResourceIds.discussionRecyclerView, 11);
        viewIds.put(ResourceIds.discussionDragDropList, 12);
    }

    public CourseDiscussionEditBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The 13 is the highest slot index used, 12, plus one. Adding a view means raising it.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, CourseDiscussionEditBinding.includes, CourseDiscussionEditBinding.viewIds));
    }

    private CourseDiscussionEditBinding(@NonNull final DataBindingComponent databindingComponent, @NonNull final View root_, @NonNull final Object[] array) {
        // Every cast here must match the type of the view that mapBindings placed in that slot,
        // and the indices must agree with the includes and viewIds tables above.
        super(databindingComponent, root_, 1, (ConstraintLayout) array[1], (TextInputEditText) array[6], (TextInputLayout) array[5], (TextInputLayout) array[10], (TextInputEditText) array[4], (TextInputLayout) array[9], (TextInputEditText) array[7], (TextInputEditText) array[3], (TextInputLayout) array[2], (DragDropSwipeRecyclerView) array[12], (ClickableItemBinding) array[8], (RecyclerView) array[11], (NestedScrollView) array[0]);
        // Reads the time chosen on titleEdit and routes it through setStartTime. That stores it
        // and marks bit 0x2, so the next pass writes startTime back into titleEdit.
        this.fromDateListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final long time = ChatBindings.getTime(CourseDiscussionEditBinding.this.titleEdit);
                final CourseDiscussionEditBinding binding = CourseDiscussionEditBinding.this;
                final long startTime = binding.startTime;
                if (binding != null) {
                    binding.setStartTime(time);
                }
            }
        };
        // Copies descriptionEdit's text into the discussion's description. If there is no course
        // block, or the block has no discussion, the edit is not stored. No dirty bit is set, so
        // the view is not rebound.
        this.descriptionListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = BindingAdapters.getText(CourseDiscussionEditBinding.this.descriptionEdit);
                final CourseBlockWithEntity courseBlock = CourseDiscussionEditBinding.this.courseBlock;
                if (courseBlock != null) {
                    final CourseDiscussion courseDiscussion = courseBlock.getCourseDiscussion();
                    if (courseDiscussion != null) {
                        courseDiscussion.setCourseDiscussionDesc(text);
                    }
                }
            }
        };
        // Takes the time chosen on startEdit and stores it with setEndTime. That marks 0x100, and
        // mask 0x300 then rewrites startEdit from endTime.
        this.timeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final long time = TextInputBindings.getTime(CourseDiscussionEditBinding.this.startEdit);
                final CourseDiscussionEditBinding binding = CourseDiscussionEditBinding.this;
                final long endTime = binding.endTime;
                if (binding != null) {
                    binding.setEndTime(time);
                }
            }
        };
        // Copies endEdit's text into the discussion's title. The same null checks apply as for the
        // description.
        this.titleListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = BindingAdapters.getText(CourseDiscussionEditBinding.this.endEdit);
                final CourseBlockWithEntity courseBlock = CourseDiscussionEditBinding.this.courseBlock;
                if (courseBlock != null) {
                    final CourseDiscussion courseDiscussion = courseBlock.getCourseDiscussion();
                    if (courseDiscussion != null) {
                        courseDiscussion.setCourseDiscussionTitle(text);
                    }
                }
            }
        };
        // This -1 lasts only until invalidateAll at the end of the constructor replaces it.
        this.dirtyFlags = -1L;
        // mapBindings finds the bound views by their tags. Each tag is cleared once that view has
        // been captured.
        this.rootLayout.setTag((Object) null);
        this.titleEdit.setTag((Object) null);
        this.titleLayout.setTag((Object) null);
        this.descriptionEdit.setTag((Object) null);
        this.startEdit.setTag((Object) null);
        this.endEdit.setTag((Object) null);
        this.endLayout.setTag((Object) null);
        // Registers the included create-new binding as a child of this one.
        this.setContainedBinding(this.emptyView);
        this.scrollView.setTag((Object) null);
        this.setRootTag(root_);
        // Click source id 1. onClick ignores the id, so every click routed through this listener
        // reaches the presenter.
        this.clickCallback = (View.OnClickListener) new BindingClickListener((BindingClickListener.ClickCallback) this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200. Every mask in executeBindings (0x242, 0x208, 0x280, 0x300) contains
            // it, so a full invalidation rebinds every field and also runs the one-time listener
            // setup.
            this.dirtyFlags = 512L;
        }
        // The included item keeps its own dirty flags, so it has to be invalidated separately.
        this.emptyView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setCourseBlock(@Nullable final CourseBlockWithEntity courseBlock) {
        this.courseBlock = courseBlock;
        synchronized (this) {
            // 0x8 selects mask 0x208, which reloads descriptionEdit and endEdit from the
            // discussion's description and title.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.courseBlock);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable final String title) {
        this.title = title;
        synchronized (this) {
            // 0x80 falls under mask 0x280, which pushes title into endLayout as autocomplete text.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setEditable(final boolean editable) {
        // Only stores the value. No bit is set and no rebind is requested.
        this.isEditable = editable;
    }

    @Override
    public void setPresenter(@Nullable final CourseDiscussionPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x4 is in none of the masks that executeBindings tests. The presenter is read only
            // when a click arrives.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setStartTime(final long startTime) {
        this.startTime = startTime;
        synchronized (this) {
            // 0x2 is in mask 0x242, so the new start time is written into titleEdit on the next
            // pass.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.startTime);
        super.requestRebind();
    }

    @Override
    public void setEndTime(final long endTime) {
        this.endTime = endTime;
        synchronized (this) {
            // 0x100 is in mask 0x300, which writes endTime into startEdit.
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(BR.endTime);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable final String description) {
        this.description = description;
        synchronized (this) {
            // 0x40 is also in mask 0x242, because the description is passed along with startTime
            // when titleEdit's time is set.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // The presenter is read at click time, so a click that arrives before setPresenter does
        // nothing.
        final CourseDiscussionPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.handleClickCreateNew();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared together under the lock. A setter that runs after the
        // copy leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final long startTime = this.startTime;
        final CourseBlockWithEntity courseBlock = this.courseBlock;
        final String description = this.description;
        final String title = this.title;
        final long endTime = this.endTime;
        // Example: after only setStartTime, dirtyFlags is 0x2. 0x242 & 0x2 is not zero, so
        // titleEdit is rebound. 0x208 & 0x2 is zero, so the text fields are skipped.
        final long dateFlags = 0x242L & dirtyFlags;
        final long courseBlockFlags = 0x208L & dirtyFlags;
        String courseDiscussionTitle;
        String courseDiscussionDesc;
        // The title and description are read only when the course block or a full pass is dirty.
        // In every other case they stay null and the matching setText calls below are skipped
        // under the same mask.
        if (courseBlockFlags != 0L) {
            CourseDiscussion courseDiscussion;
            if (courseBlock != null) {
                courseDiscussion = courseBlock.getCourseDiscussion();
            } else {
                courseDiscussion = null;
            }
            if (courseDiscussion != null) {
                courseDiscussionTitle = courseDiscussion.getCourseDiscussionTitle();
                courseDiscussionDesc = courseDiscussion.getCourseDiscussionDesc();
            } else {
                courseDiscussionDesc = null;
                courseDiscussionTitle = null;
            }
        } else {
            courseDiscussionDesc = null;
            courseDiscussionTitle = null;
        }
        final long titleFlags = dirtyFlags & 0x280L;
        final long endTimeFlags = dirtyFlags & 0x300L;
        // 0x200 is only set by invalidateAll: one-time setup of listeners and labels
        if ((dirtyFlags & 0x200L) != 0L) {
            // Input type 0 is InputType.TYPE_NULL, so the keyboard does not type into the two time
            // fields. Their values arrive through the time listeners.
            if (getBuildSdkInt() >= 3) {
                this.titleEdit.setInputType(0);
                this.startEdit.setInputType(0);
            }
            ChatBindings.setTimeListener(this.titleEdit, this.fromDateListener);
            EditableBindingAdapters.setEditable(this.titleEdit, true);
            // The hint is the dateHint string resource formatted by StringFormatter with the root
            // view's context.
            this.titleLayout.setHint(StringFormatter.format(this.getRoot().getContext(), this.titleLayout.getResources().getString(ResourceIds3.dateHint)));
            // The watcher gets only the inverse listener, so each text change runs
            // descriptionListener.
            BindingAdapters.setTextWatcher(this.descriptionEdit, null, null, null, this.descriptionListener);
            TextInputBindings.setTimeListener(this.startEdit, this.timeListener);
            EditableBindingAdapters.setEditable(this.startEdit, true);
            BindingAdapters.setTextWatcher(this.endEdit, null, null, null, this.titleListener);
            this.emptyView.setClickListener(this.clickCallback);
            // The label comes from the createNewLabel string resource and is set once, not on
            // later passes.
            this.emptyView.setLabel(this.getRoot().getResources().getString(ResourceIds3.createNewLabel));
        }
        if (dateFlags != 0L) {
            // startTime goes into titleEdit together with description and 0, which is why mask
            // 0x242 includes the description bit.
            ChatBindings.setTime(this.titleEdit, startTime, description, 0);
        }
        if (courseBlockFlags != 0L) {
            BindingAdapters.setText(this.descriptionEdit, courseDiscussionDesc);
            BindingAdapters.setText(this.endEdit, courseDiscussionTitle);
        }
        if (endTimeFlags != 0L) {
            // endTime is shown in startEdit, matching timeListener, which writes startEdit's time
            // back into endTime.
            TextInputBindings.setTime(this.startEdit, endTime);
        }
        if (titleFlags != 0L) {
            AutoCompleteBindingAdapters.setAutoCompleteText(this.endLayout, title);
        }
        // Runs the included item's pending bindings after this binding's own views have been
        // updated.
        executeBindingsOn(this.emptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work counts if either this binding or the included create-new binding still
            // has dirty bits.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
