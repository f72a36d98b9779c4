/*
 * Binds a score progress row. Setting the score progress sets bit 0x1 and requests a rebind, and
 * each pass hands the current value to two adapters that both act on the score text view. A full
 * refresh (0x2) does the same work, so one mask, 0x3, covers both cases.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;

import app.base.control.ClazzBindingAdapters;
import adapters.LayoutBindings;
import app.resources2.ResourceIds;

public class ScoreProgressBinding2 extends ScoreProgressBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Three untagged views take slots 2, 3 and 4 after the tagged root and score text.
    sViewsWithIds.put(ResourceIds.progress_track, 2);
    sViewsWithIds.put(ResourceIds.score_label, 3);
    sViewsWithIds.put(ResourceIds.progress_fill, 4);
  }

  private long mDirtyFlags = -1L;
  

  public ScoreProgressBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /** The score and progress that the text shows (the base holds it; nothing else sets it). */
  public void setScoreProgress(ContentEntryStatementScoreProgress scoreProgress) {
    this.mScoreProgress = scoreProgress;
    synchronized(this) {
      // The value is stored before the bit is set under the lock, so executeBindings reads the new
      // value; unlike the other setters this one fires no property change notification.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock so a concurrent set schedules a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContentEntryStatementScoreProgress progress = mScoreProgress;



      
    if (
    // field: progress
    (dirtyFlags & 0x3L) != 0        ) {

                // A null progress is passed to both adapters as it is; what they show for it is up
                // to them.
                ClazzBindingAdapters.setScoreText(this.scoreText, 
                    progress
                );
                LayoutBindings.setScoreProgress(this.scoreText, 
                    progress
                );
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private ScoreProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Only slots 0 and 1 carry layout tags; slots 2, 3 and 4 come from sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    this.scoreText.setTag(null);

    setRootTag(root);
    // Schedules the first bind with the full-refresh bit.
    invalidateAll();
  }

}
