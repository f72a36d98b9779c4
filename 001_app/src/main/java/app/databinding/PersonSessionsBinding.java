/*
 * Concrete binding for one row of a person's session list. It shows the start date, the duration,
 * a result status with an icon, and a percentage score with the raw score and maximum. It also
 * routes row clicks and toggles to callbacks. Bits in mDirtyFlags mark what changed: 0x1
 * controller, 0x2 listener, 0x4 person and 0x8 a full refresh. executeBindings takes and clears
 * them under the lock, then rebinds the display views on mask 0xc and the row listeners on mask
 * 0xa. Clicks reach the controller and toggles reach the listener, and both are read when the
 * event happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ClazzBindingAdapters;
import adapters.ImageBindingAdapters;
import adapters.ItemSwipeListener;
import adapters.LayoutBindings;
import callback.BindingClickListener;
import callback.BindingToggleListener;
import com.mineza.core.controller.PersonSessionsPresenter;
import com.mineza.lib.db.entities.PersonWithSessionsDisplay;
import app.resources2.BR;
import app.resources2.StringIds;

public class PersonSessionsBinding extends PersonSessionItemBinding implements BindingClickListener.ClickCallback, BindingToggleListener.BindingToggleCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are registered by id, so every slot in the bindings array comes from the layout's
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = null;

    }

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private final View.OnClickListener mSessionClickListener;

    private final ItemSwipeListener mAttendanceClickListener;

    public PersonSessionsBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root layout at 0 and the seven bound views at 1 to 7, handed to the
        // superclass in the order its constructor expects.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private PersonSessionsBinding(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                );
        this.duration.setTag(null);
        this.scoreView.setTag(null);
        this.scoreIcon.setTag(null);
        this.scoreResultsText.setTag(null);
        this.dateReg.setTag(null);
        this.status.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // listeners
        mAttendanceClickListener = new BindingToggleListener(this, 1);
        mSessionClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone reaches both update branches, because their masks 0xc and 0xa each include
            // it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPerson(@Nullable com.mineza.lib.db.entities.PersonWithSessionsDisplay Person) {
        super.person = Person;
        synchronized(this) {
            // Person bit 0x4 is inside mask 0xc, so a new person refreshes every display view in
            // one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.mineza.core.controller.PersonSessionsPresenter Controller) {
        super.controller = Controller;
        synchronized(this) {
            // Controller bit 0x1 is in neither update mask, so setting it triggers a rebind that
            // changes no view. onClick reads the controller when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.mineza.port.android.view.SessionListFragment.Listener Listener) {
        super.listener = Listener;
        synchronized(this) {
            // Listener bit 0x2 is in mask 0xa, so only the row listeners are reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void handleToggle(int item, View view) {
        com.mineza.port.android.view.SessionListFragment.Listener listener = this.listener;
        PersonWithSessionsDisplay person = this.person;
        boolean listenerNotNull = (listener)!=(null);
        if (listenerNotNull) {
            listener.onClickItem(view, person);
        }
    }
    @Override
    public final void onClick(int item, View view) {
        PersonSessionsPresenter controller = this.controller;
        PersonWithSessionsDisplay person = this.person;
        boolean controllerNotNull = (controller)!=(null);
        if (controllerNotNull) {
            controller.handleClickEntry(person);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.port.android.view.SessionListFragment.Listener listener = this.listener;
        com.mineza.lib.db.entities.PersonWithSessionsDisplay person = this.person;
        int scoreVisibility = 0;
        long personStartDate;
        java.lang.String scorePercentString;
        java.lang.String scoreResultString;
        long personDuration;
        // 0xc covers a new person (0x4) or a full refresh (0x8). A null person falls back to zeros
        // throughout, which hides the score views.
        if ((dirtyFlags & 0xcL) != 0) {
            int personResultMax;
            float personResultScoreScaled;
            int personResultScore;
            if (person != null) {
                // read person.resultMax
                personResultMax = person.getResultMax();
                // read person.startDate
                personStartDate = person.getStartDate();
                // read person.resultScoreScaled
                personResultScoreScaled = person.getResultScoreScaled();
                // read person.duration
                personDuration = person.getDuration();
                // read person.resultScore
                personResultScore = person.getResultScore();
            }
            else {
                personStartDate = 0L;
                personDuration = 0L;
                personResultScore = 0;
                personResultMax = 0;
                personResultScoreScaled = 0f;
            }
            // For example, a scaled score of 0.756 gives 75.6, and the int cast below truncates it
            // to 75. The percent string therefore uses 75, not a rounded 76.
            float scorePercentFloat = (100f) * (personResultScoreScaled);
            // This is an exact float comparison: only a scaled score of exactly 0 hides the score.
            // A small nonzero value such as 0.004 still shows, as 0 percent.
            boolean personResultScoreScaledZero = (personResultScoreScaled) == (0f);
            if ((dirtyFlags & 0xcL) != 0) {
                if (personResultScoreScaledZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            int intPersonResultScorePercent = (int) (scorePercentFloat);
            // the score views are hidden when there is no scaled score
            scoreVisibility = ((personResultScoreScaledZero) ? android.view.View.GONE : android.view.View.VISIBLE);
            scorePercentString = this.scoreView.getResources().getString(StringIds.score_percent, java.lang.Integer.valueOf(intPersonResultScorePercent));
            // Raw score over maximum; for example, 7 and 10 give "(7/10)". For a null person this
            // reads "(0/0)", but it is hidden because the scaled score is 0.
            scoreResultString = "(" + personResultScore + "/" + personResultMax + ")";
        }
        else {
            // When only the controller or listener changed, these placeholders go unused, because
            // the view updates below are guarded by the same 0xc mask.
            scorePercentString = null;
            scoreResultString = null;
            personDuration = 0L;
            personStartDate = 0L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClazzBindingAdapters.setDuration(this.duration, personDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, scorePercentString);
            this.scoreView.setVisibility(scoreVisibility);
            this.scoreIcon.setVisibility(scoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreResultsText, scoreResultString);
            this.scoreResultsText.setVisibility(scoreVisibility);
            ClazzBindingAdapters.setStartDateThisYear(this.dateReg, personStartDate);
            // The person object itself, which may be null, is passed to these adapters to choose
            // the status text and the icon.
            ClazzBindingAdapters.setResultIndicator(this.status, person);
            ImageBindingAdapters.setSessionStatusIcon(this.statusIcon, person);
        }
        // 0xa covers a new listener (0x2) or a full refresh. The two prebuilt callbacks are
        // reattached together with whichever listener is current.
        if ((dirtyFlags & 0xaL) != 0) {
            LayoutBindings.setListItemListeners(this.mboundView0, listener, mSessionClickListener
, mAttendanceClickListener
);
        }
    }
}
