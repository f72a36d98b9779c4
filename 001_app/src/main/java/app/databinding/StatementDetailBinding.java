/*
 * Concrete binding that fills a statement row with the person's full name, the verb text from the
 * statement's language map entry, a result value and a timestamp. setStatement stores the entity,
 * sets bit 0x1, notifies observers and requests a rebind. executeBindings snapshots and clears the
 * bits, reads nested values with a null check at each level, and passes them to text setters and
 * ClazzBindingAdapters. Result options are applied only on a full invalidation, bit 0x4, which the
 * constructor triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.ResourceIds;
import app.base.control.ClazzBindingAdapters;

import com.mineza.core.controller.StatementPresenter;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.StatementEntity;
import com.mineza.lib.db.entities.StatementEntityWithDisplayDetails;
import com.mineza.lib.db.entities.XLangMapEntry;

public class StatementDetailBinding extends StatementItemBinding
  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids of the three guidelines, mapped to slots 5 to 7; they receive no bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
      {
        sViewsWithIds.put(ResourceIds.statementGuidelineLeft, 5);
        sViewsWithIds.put(ResourceIds.statementGuidelineRight, 6);
        sViewsWithIds.put(ResourceIds.statementGuidelineMiddle, 7);
      }


    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // variables

    private long dirtyFlags = -1L;

    public StatementDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
      {
        // Eight slots: 0 is the root, 1 to 4 are the bound text views, and 5 to 7 are the
        // guidelines from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
      }

    @Override
    public void invalidateAll()
      {
        synchronized (this)
          {
            // 0x4 both passes the 0x5 mask and selects the result-options step, so a full
            // invalidation sets every bound value.
            dirtyFlags = 0x4L;
          }
        requestRebind();
      }

    @Override
    public void setPresenter(@Nullable StatementPresenter presenter)
      {
        // Only stores the presenter; no dirty bit is set and no rebind is requested.
        this.presenter = presenter;
      }

    @Override
    public void setStatement(@Nullable StatementEntityWithDisplayDetails statement)
      {
        this.statement = statement;
        synchronized (this)
          {
            // OR-ing keeps a pending 0x4, so an earlier full invalidation still applies on the
            // next pass.
            dirtyFlags |= 0x1L;
          }
        notifyPropertyChanged(BR.statement);
        super.requestRebind();
      }

    @Override
    protected void executeBindings()
      {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setStatement during the pass
        // sets a new bit and schedules another pass.
        synchronized (this)
          {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
          }
        String xLangMapEntryValueLangMap = null;
        byte statementResultSuccess = 0;
        long statementTimestamp = 0;
        Person statementPerson = null;
        XLangMapEntry statementXlangMapEntry = null;
        String personFullName = null;

        StatementEntityWithDisplayDetails statement = this.statement;

        if ((dirtyFlags & 0x5L) != 0)
          {
            // The casts to StatementEntity reach the timestamp and result getters through that
            // type.
            if (statement != null)
              {
                // read statement.timestamp
                statementTimestamp = ((StatementEntity) statement).getTimestamp();
                // read statement.resultSuccess
                statementResultSuccess = ((StatementEntity) statement).getResultSuccess();
                // read statement.xlangMapEntry
                statementXlangMapEntry = statement.getXlangMapEntry();
                // read statement.person
                statementPerson = statement.getPerson();
              }


            // Each nested read is guarded, so a statement without a language entry or a person
            // leaves that text null instead of throwing.
            if (statementXlangMapEntry != null)
              {
                // read statement.xlangMapEntry.valueLangMap
                xLangMapEntryValueLangMap = statementXlangMapEntry.getValueLangMap();
              }

            if (statementPerson != null)
              {
                // read statement.person.fullName()
                personFullName = statementPerson.fullName();
              }
          }
        // Example: a statement with no person shows a null name, but its timestamp and result
        // still come from the statement; a null statement passes 0 for both.
        if ((dirtyFlags & 0x5L) != 0)
          {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statementPersonText, personFullName);
            ClazzBindingAdapters.setResultSuccess(this.statementResultText, statementResultSuccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statementVerbText, xLangMapEntryValueLangMap);
            ClazzBindingAdapters.setTimestamp(this.statementTimestampText, statementTimestamp);
          }
        // Runs only after invalidateAll, because only that sets bit 0x4; the options come from the
        // constant StatementResultOptions.OPTIONS, not from the statement.
        if ((dirtyFlags & 0x4L) != 0)
          {
            ClazzBindingAdapters.setResultOptions(this.statementResultText, com.mineza.core.controller.StatementResultOptions.OPTIONS, null, null);
          }
      }

    @Override
    public boolean hasPendingBindings()
      {
        synchronized (this)
          {
            if (dirtyFlags != 0)
              {
                return true;
              }
          }
        return false;
      }

    // base constructor
    private StatementDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
      {
        // Arguments follow the StatementItemBinding constructor's order, so the guidelines pass as
        // slots 5, 7, 6 and the text views as 1, 3, 2, 4.
        super(bindingComponent, root, 0
                , (Guideline) bindings[5]
                , (Guideline) bindings[7]
                , (Guideline) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.statementPersonText.setTag(null);
        this.statementResultText.setTag(null);
        this.statementVerbText.setTag(null);
        this.statementTimestampText.setTag(null);
        setRootTag(root);
        invalidateAll();
      }
  }
