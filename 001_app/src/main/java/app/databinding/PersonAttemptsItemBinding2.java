/*
 * Fills a list row that summarizes one person's attempts: avatar, full name, attempt count, date
 * range, duration, latest private comment, and score and progress bars. It also wires up row
 * clicks and toggles. Setters record 0x1 for presenter, 0x2 for fragment and 0x4 for person, with
 * 0x8 as the full-refresh bit. executeBindings derives text and visibility values from the person
 * in one block and pushes them to the views, then sets the avatar placeholder and the listeners
 * under their own masks. onClick and onBindingToggle read the presenter and fragment again at
 * event time, and the fragment is also handed to setItemClickListeners with both callbacks.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.control.BindingAdapters;
import app.base.control.ClazzBindingAdapters;
import app.base.control.ItemSwipeListener;
import app.base.control.LayoutBindings;
import app.base.control.ProgressBindingAdapters;
import app.callback.BindingClickListener;
import app.callback.BindingToggleListener;
import app.resources2.BR;
import app.resources2.DrawableIds;
import app.res.PluralIds;
import app.res.StringIds;
import app.score.ScoreCalculator;
import app.text.StringFormatter;
import app.ui.AvatarPlaceholder;

import com.mineza.port.android.view.PersonDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonAttemptsItemBinding2 extends PersonAttemptsItemBinding implements BindingToggleListener.BindingToggleCallback, BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final ItemSwipeListener toggleCallback;
    private final android.view.View.OnClickListener clickCallback;

    // dirty flag bits: 0x1 presenter, 0x2 fragment, 0x4 person, 0x8 rebind all
    private long mDirtyFlags = -1;
    public PersonAttemptsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 12 slots: the root layout at index 0 and eleven child views at indexes 1 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PersonAttemptsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.scoreText.setTag(null);
        this.imageView.setTag(null);
        this.scoreBar.setTag(null);
        this.nameText.setTag(null);
        this.progressBar.setTag(null);
        this.detailText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.resultText.setTag(null);
        this.avatar.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        toggleCallback = new BindingToggleListener(this, 1);
        clickCallback = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
        }
        requestRebind();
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

    @Override
    public void setPresenter(com.mineza.core.controller.PersonDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The presenter bit is not tested in executeBindings; clicks read the current presenter
        // directly.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPerson(com.mineza.lib.db.entities.PersonWithAttemptsSummary Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }
    @Override
    public void setFragment(com.mineza.port.android.view.ContentEntryDetailAttemptsListFragment.AttemptsCallback Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 0x2 is part of the 0xa mask, so a new fragment makes the next pass call
        // setItemClickListeners on the root layout again.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onBindingToggle(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // fragment
        com.mineza.port.android.view.ContentEntryDetailAttemptsListFragment.AttemptsCallback fragment = this.fragment;
        // person
        com.mineza.lib.db.entities.PersonWithAttemptsSummary person = this.mPerson;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // A toggle passes the toggled view and the current person to the fragment; without a
        // fragment the toggle is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onAttemptSelected(callbackArg_1, person);
        }
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // person
        com.mineza.lib.db.entities.PersonWithAttemptsSummary person = this.mPerson;
        // presenter
        com.mineza.core.controller.PersonDetailPresenter presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // A click hands the current person to the presenter, even when the person is null; without
        // a presenter the click is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onPersonClick(person);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        com.mineza.port.android.view.ContentEntryDetailAttemptsListFragment.AttemptsCallback fragment = this.fragment;
        // person
        com.mineza.lib.db.entities.PersonWithAttemptsSummary person = this.mPerson;
        // person.latestPrivateComment
        java.lang.String personLatestPrivateComment = null;
        // scoreProgress
        com.mineza.lib.db.entities.ContentEntryStatementScoreProgress scoreProgress = null;
        // person.personUid
        long personUid = 0L;
        // person.endDate
        long personEndDate = 0L;
        // person.duration
        long personDuration = 0L;
        // person.startDate
        long personStartDate = 0L;
        // progress
        int progress = 0;
        // StringFormatter.visibilityFor(person.latestPrivateComment)
        int personLatestPrivateCommentVisibility = 0;
        // scoreProgress == null
        boolean scoreProgressNull = false;
        // avatar_placeholder
        AvatarPlaceholder avatarPlaceholder = null;
        // person.firstNames + " " + person.lastName
        java.lang.String personFullName = null;
        // attempts text
        java.lang.String attemptsText = null;
        // score text
        java.lang.String scoreString = null;
        // progress text
        java.lang.String progressString = null;
        // person.duration < 60000 ? View.GONE : View.VISIBLE
        int durationVisibility = 0;

        // The avatar placeholder is fetched only on a full refresh, since none of the setters
        // affects it.
        if ((dirtyFlags & 0x8L) != 0) {
            // read avatar_placeholder
            avatarPlaceholder = PersonDetailFragment.getAvatarPlaceholder();
        }
        // 0xc is the person bit or a full refresh; with a null person every value keeps its
        // default, such as 0 attempts, duration 0, uid 0 and no score progress.
        if ((dirtyFlags & 0xcL) != 0) {
            // person.lastName
            java.lang.String personLastName = null;
            // person.firstNames
            java.lang.String personFirstNames = null;
            // person.attempts
            int personAttempts = 0;

            if (person != null) {
                // read person.endDate
                personEndDate = person.getEndDate();
                // read person.personUid
                personUid = person.getPersonUid();
                // read person.latestPrivateComment
                personLatestPrivateComment = person.getLatestPrivateComment();
                // read person.attempts
                personAttempts = person.getAttempts();
                // read person.startDate
                personStartDate = person.getStartDate();
                // read person.firstNames
                personFirstNames = person.getFirstNames();
                // read person.duration
                personDuration = person.getDuration();
                // read person.scoreProgress
                scoreProgress = person.getScoreProgress();
                // read person.lastName
                personLastName = person.getLastName();
            }

            // read StringFormatter.visibilityFor(person.latestPrivateComment)
            personLatestPrivateCommentVisibility = StringFormatter.visibilityFor(personLatestPrivateComment);
            Resources statusTextResources = this.statusText.getResources();
            statusTextResources.getQuantityString(PluralIds.attempts_count, personAttempts, Integer.valueOf(personAttempts));
            // The attempt count both selects the plural form and is the format argument; for 3
            // attempts the attempts_count form for 3 is formatted with 3.
            attemptsText = this.statusText.getResources().getQuantityString(PluralIds.attempts_count, personAttempts, Integer.valueOf(personAttempts));
            // read person.duration < 60000
            boolean isShortDuration = ((personDuration) < (60000L));
            // read person.scoreProgress == null
            scoreProgressNull = (scoreProgress) == (null);
            // The score is computed by ScoreCalculator from scoreProgress even when scoreProgress
            // is null, and is later formatted through score_format for detailText.
            int score = ScoreCalculator.getScore(scoreProgress);
            if ((dirtyFlags & 0xcL) != 0) {
                if (isShortDuration) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Bits 0x1000 and 0x4000 are set only for a non-null scoreProgress; they gate the
                // result-maximum and progress checks further down.
                if (scoreProgressNull) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }

            // read scoreProgress.progress
            if (scoreProgress != null) {
                // progress stays 0 when there is no score progress.
                progress = scoreProgress.getProgress();
            }
            personFullName = personFirstNames + " " + personLastName;
            durationVisibility = ((isShortDuration) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            scoreString = this.detailText.getResources().getString(StringIds.score_format, Integer.valueOf(score));
            progressString = this.nameText.getResources().getString(StringIds.progress_format, Integer.valueOf(progress));
        }
        // read progress == 0
        boolean progressZero = false;
        // This is evaluated only for a non-null scoreProgress; a null one is handled by forcing
        // both flags true in the next block.
        if ((dirtyFlags & 0x4000L) != 0) {
            progressZero = (progress) == (0);
        }
        // read scoreProgress != null ? scoreProgress.resultMax : 0 == 0
        boolean resultMaxZero = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            // resultMaxZero is true when the result maximum is 0; for example, a score progress
            // with resultMax 0 hides progressBar.
            resultMaxZero = (((scoreProgress != null) ? scoreProgress.getResultMax() : 0)) == (0);
        }
        int progressBarVisibility = 0;
        int scoreBarVisibility = 0;
        int nameTextVisibility = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            // a missing score progress counts as both empty progress and empty result
            if (scoreProgressNull) {
                resultMaxZero = true;
                progressZero = true;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (resultMaxZero) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (progressZero) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            // resultMaxZero hides progressBar, while progressZero hides scoreBar and makes
            // nameText INVISIBLE so it keeps its layout space; progress 0 with resultMax 5 leaves
            // progressBar VISIBLE, scoreBar GONE and nameText INVISIBLE.
            progressBarVisibility = ((resultMaxZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            scoreBarVisibility = ((progressZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            nameTextVisibility = ((progressZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // scoreText and imageView share the visibility derived from the comment, so the
            // comment text and that image appear and disappear together.
            this.scoreText.setVisibility(personLatestPrivateCommentVisibility);
            TextViewBindingAdapter.setText(this.scoreText, personLatestPrivateComment);
            this.imageView.setVisibility(personLatestPrivateCommentVisibility);
            // scoreBar shows the raw progress value, nameText shows the progress_format text, and
            // detailText later shows the score_format text.
            this.scoreBar.setProgress(progress);
            this.scoreBar.setVisibility(scoreBarVisibility);
            TextViewBindingAdapter.setText(this.nameText, progressString);
            this.nameText.setVisibility(nameTextVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            // progressBar and detailText each receive scoreProgress through more than one adapter,
            // applied in the order written here.
            LayoutBindings.setScoreProgress(this.progressBar, scoreProgress);
            ProgressBindingAdapters.setScoreProgress(this.progressBar, scoreProgress);
            TextViewBindingAdapter.setText(this.detailText, scoreString);
            LayoutBindings.setScoreProgress(this.detailText, scoreProgress);
            ClazzBindingAdapters.setDuration(this.timeText, personDuration);
            this.timeText.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.statusText, attemptsText);
            ClazzBindingAdapters.setDateRange(this.resultText, personStartDate, personEndDate);
            // The avatar image is requested by person uid with null as the third argument; uid 0
            // is used when there is no person.
            BindingAdapters.setPersonImage(this.avatar, personUid, null);
            // dateText receives the full name built from first names and last name joined by a
            // single space.
            TextViewBindingAdapter.setText(this.dateText, personFullName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // On a full refresh this block runs after setPersonImage above, setting the
            // placeholder and then the avatar_placeholder drawable on the same view.
            BindingAdapters.setAvatarPlaceholder(this.avatar, avatarPlaceholder);
            CircleImageView avatarView = this.avatar;
            BindingAdapters.setImageDrawable(avatarView, AppCompatResources.getDrawable(avatarView.getContext(), DrawableIds.avatar_placeholder));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the fragment bit or a full refresh; the presenter bit alone does not re-wire
            // the listeners, since onClick reads the presenter at click time.
            LayoutBindings.setItemClickListeners(this.rootLayout, fragment, clickCallback, toggleCallback);
        }
    }
}
