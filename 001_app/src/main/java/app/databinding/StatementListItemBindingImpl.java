/*
 * Concrete binding for one statement row. It maps the inflated views into the base class fields,
 * tracks changed inputs in a dirty-bit mask, and on rebind writes timestamp, verb, object,
 * duration, score and icon into those views. setStatement and setListFragment mark bits and
 * request a rebind; executeBindings snapshots and clears the mask, derives visibility and text
 * from the statement, then writes only the views whose inputs changed. A click routed through
 * mCallback2 reaches handleToggle, which forwards the view and statement to the list listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.StatementPresenter;
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay;
import com.mineza.port.android.view.StatementListViewFragment;

import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;

public class StatementListItemBindingImpl extends StatementItemBinding2 implements callback.BindingToggleListener.BindingToggleCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // statement_image, the score's icon, is found by its id and takes slot 10.
        sViewsWithIds.put(ResourceIds.statement_image, 10);
    }
    /**
     * The root ConstraintLayout in slot 0, which receives the selection listeners.
     */
    private final ConstraintLayout mboundView0;
    private final adapters.ItemSwipeListener mCallback2;
    /**
     * Bit 0x1 is the statement, 0x4 the list listener and 0x8 a full rebind; bits from 0x10 up are
     * only set on a local copy inside executeBindings. It starts as all ones, and the constructor
     * replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public StatementListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 11 slots, indices 0 to 10, from the root's tagged views and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StatementListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each slot is cast to
        // the type the base constructor expects, so a mismatched view fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Views found by their binding tags have those tags cleared once mapped; the slot 10 view,
        // registered by id, is not in this list.
        this.durationView.setTag(null);
        this.objectView.setTag(null);
        this.actorView.setTag(null);
        this.resultView.setTag(null);
        this.resultIconView.setTag(null);
        this.actorLabelView.setTag(null);
        this.timestampView.setTag(null);
        this.actorIconView.setTag(null);
        this.verbView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Wraps this object, which implements the toggle callback, with source id 1.
        mCallback2 = new callback.BindingToggleListener(this, 1);
        // Must come after the field setup above, because the first bind writes to actorIconView and
        // mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced by the
                // full-rebind bit, which both masks 0x9 and 0xc include.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(StatementPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setListFragment(StatementListViewFragment.StatementListListener ListFragment) {
        this.mListFragment = ListFragment;
        synchronized(this) {
            // Bit 0x4 makes the next pass rewire the root's selection listeners without touching
            // the statement views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listFragment);
        super.requestRebind();
    }
    @Override
    public void setStatement(StatementWithSessionDetailDisplay Statement) {
        this.mStatement = Statement;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite every statement-derived view but not the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statement);
        super.requestRebind();
    }

    @Override
    public final void handleToggle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        StatementListViewFragment.StatementListListener listFragment = mListFragment;
        StatementWithSessionDetailDisplay statement = mStatement;
        // listFragment != null
        boolean listFragmentJavaLangObjectNull = false;
        // The click is skipped when no listener is set, while a null statement is still passed
        // through.
        listFragmentJavaLangObjectNull = (listFragment) != (null);
        if (listFragmentJavaLangObjectNull) {
            listFragment.onClickStatement(callbackArg_0, statement);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a setter running during this pass
            // marks a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatementWithSessionDetailDisplay statement = mStatement;
        StatementListViewFragment.StatementListListener listFragment = mListFragment;
        long statementDirtyFlags = dirtyFlags & 0x9L;
        long statementTimestamp;
        String statementVerbDisplay;
        int durationVisibility;
        int scoreVisibility;
        int objectDisplayVisibility;
        String scorePercentageText;
        String scoreRawOfMaxText;
        int iconId;
        String statementObjectDisplay;
        long statementResultDuration;
        boolean statementVerbDisplayNotNull;

        if (statementDirtyFlags != 0) {
            float statementResultScoreScaled;
            long statementVerbUid;
            long statementResultScoreRaw;
            long statementResultScoreMax;
            if (statement != null) {
                statementTimestamp = statement.getTimestamp();
                statementVerbUid = statement.getStatementVerbUid();
                statementResultScoreRaw = statement.getResultScoreRaw();
                statementResultScoreMax = statement.getResultScoreMax();
                statementObjectDisplay = statement.getObjectDisplay();
                statementResultDuration = statement.getResultDuration();
                statementResultScoreScaled = statement.getResultScoreScaled();
                statementVerbDisplay = statement.getVerbDisplay();
            } else {
                // With no statement every value falls back to zero or null, so the score, duration
                // and object views are hidden and the verb text is null.
                statementResultScoreScaled = 0.0f;
                statementResultScoreMax = 0;
                statementTimestamp = 0;
                statementResultScoreRaw = 0;
                statementVerbUid = 0;
                statementResultDuration = 0;
                statementObjectDisplay = null;
                statementVerbDisplay = null;
            }
            // The narrowing cast keeps the low 32 bits of the verb uid as the icon lookup key.
            iconId = (int) statementVerbUid;
            String scoreRawPrefix = "(" + statementResultScoreRaw;
            boolean statementResultScoreMaxLong0 = statementResultScoreMax > 0;
            boolean statementObjectDisplayNotNull = statementObjectDisplay != null;
            boolean statementResultDurationLong1000 = statementResultDuration < 1000;
            float statementResultScoreScaledFloat100 = statementResultScoreScaled * 100;
            statementVerbDisplayNotNull = statementVerbDisplay != null;
            if (statementDirtyFlags != 0) {
                // These branch bits record which side each choice took for this pass; for example
                // 0x20 means score max above zero and 0x80 means a non-null verb display.
                dirtyFlags |= statementResultScoreMaxLong0 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= statementObjectDisplayNotNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= statementResultDurationLong1000 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= statementVerbDisplayNotNull ? 0x80L : 0x40L;
            }
            // Score views show only when the max is positive: max 10 shows them, and max 0 hides
            // the percentage, its icon and the raw text.
            scoreVisibility = statementResultScoreMaxLong0 ? View.VISIBLE : View.GONE;
            objectDisplayVisibility = statementObjectDisplayNotNull ? View.VISIBLE : View.GONE;
            // durations under one second are hidden
            durationVisibility = statementResultDurationLong1000 ? View.GONE : View.VISIBLE;
            // A scaled score of 0.856 times 100 is 85.6, which is truncated to 85 before being
            // passed to score_percentage.
            scorePercentageText = this.resultView.getResources().getString(ResourceIds3.score_percentage, (int) statementResultScoreScaledFloat100);
            // Raw 7 with max 10 gives (7/10).
            scoreRawOfMaxText = scoreRawPrefix + "/" + statementResultScoreMax + ")";
        } else {
            // Nothing about the statement changed, so these defaults are never written to a view.
            iconId = 0;
            scoreRawOfMaxText = null;
            scorePercentageText = null;
            statementResultDuration = 0;
            statementObjectDisplay = null;
            statementTimestamp = 0;
            scoreVisibility = 0;
            objectDisplayVisibility = 0;
            statementVerbDisplayNotNull = false;
            durationVisibility = 0;
            statementVerbDisplay = null;
        }
        long listFragmentDirtyFlags = dirtyFlags & 0xcL;
        // capitalize runs only when the verb display is non-null, which is bit 0x80.
        String formattedVerbDisplay = ((dirtyFlags & 0x80L) != 0) ? kotlin.text.StringsKt.capitalize(statementVerbDisplay) : null;
        long statementDirtyFlagsAfter = dirtyFlags & 0x9L;
        // A non-null verb display is shown capitalized, for example completed becomes Completed.
        String verbDisplayText = statementDirtyFlagsAfter != 0 ? (statementVerbDisplayNotNull ? formattedVerbDisplay : statementVerbDisplay) : null;
        if (statementDirtyFlagsAfter != 0) {
            app.base.control.ClazzBindingAdapters.setDurationText(this.durationView, statementResultDuration);
            this.durationView.setVisibility(durationVisibility);
            this.objectView.setVisibility(objectDisplayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.objectView, statementObjectDisplay);
            app.base.control.ClazzBindingAdapters.setStatementText(this.actorView, statement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultView, scorePercentageText);
            this.resultView.setVisibility(scoreVisibility);
            this.resultIconView.setVisibility(scoreVisibility);
            // The raw score text goes to actorLabelView and shares the score visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actorLabelView, scoreRawOfMaxText);
            this.actorLabelView.setVisibility(scoreVisibility);
            app.base.control.ClazzBindingAdapters.setTimestampText(this.timestampView, statementTimestamp);
            app.base.control.BindingAdapters.setImageLookupKey(this.actorIconView, iconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verbView, verbDisplayText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The icon map is applied only on a full rebind, while the key passed to
            // setImageLookupKey changes with each statement.
            app.base.control.BindingAdapters.setImageLookupMap(this.actorIconView, StatementListViewFragment.verbIconMap, null);
        }
        if (listFragmentDirtyFlags != 0) {
            // Runs after construction and whenever the list listener changes, attaching mCallback2
            // to the root view.
            adapters.LayoutBindings.setSelectionListeners(this.mboundView0, listFragment, null, mCallback2);
        }
    }
}
