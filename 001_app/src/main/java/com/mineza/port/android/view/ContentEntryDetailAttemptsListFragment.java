/*
 * Shows a paged list of people with their attempt summaries for one content entry, read by a
 * statement query keyed on the entry uid argument. The adapter binds each row with its person and
 * with this fragment as presenter, so a row click arrives at onPersonClick, which opens the
 * session list with the person uid and the entry uid as strings. The enrolment handlers required
 * by the presenter interface do nothing here.
 */
package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.paging.LivePagedListBuilder;

import com.mineza.core.controller.PersonDetailPresenter;
import com.mineza.lib.db.entities.PersonWithAttemptsSummary;
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;
import com.qualetec.mineza.R;

import java.util.HashMap;
import java.util.Map;

import app.databinding.FabRecyclerBinding;
import app.databinding.PersonAttemptsItemBinding;

/**
 * The list of learners' attempts at a piece of content (the entry given as ContentEntryDetailFragment.ARG_ENTITY_UID),
 * read from its stored statements: the attempts tab of the entry detail. Its rows call back through AttemptsCallback;
 * a row's click opens that learner's sessions with the entry.
 */
public class ContentEntryDetailAttemptsListFragment extends Fragment implements PersonDetailPresenter {

    /** Told of a swipe on a learner's attempts row. */
    public interface AttemptsCallback {
        void onAttemptSelected(View view, PersonWithAttemptsSummary person);
    }

    /**
     * Rows use the attempt item layout and are keyed by person uid; the binder returns
     * kotlin.Unit.INSTANCE because it implements a Kotlin function type returning Unit.
     */
    private final PagedBindingAdapter<PersonWithAttemptsSummary, PersonAttemptsItemBinding> adapter =
            new PagedBindingAdapter<>(R.layout.item_content_entry_detail_attempt, PersonWithAttemptsSummary::getPersonUid,
                    (row, person) -> {
                        row.setPerson(person);
                        row.setPresenter(this);
                        return kotlin.Unit.INSTANCE;
                    });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FabRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The entry uid comes from this fragment's own arguments, which the detail host passes to
        // each of its pages; 20 rows load per page, observed for the view's lifetime.
        new LivePagedListBuilder<>(ContentScreens.appDb(this).getStatementDao().findPersonsWithContentEntryAttempts(
                ContentScreens.uidArg(this, ContentEntryDetailFragment.ARG_ENTITY_UID)), 20).build()
                .observe(getViewLifecycleOwner(), adapter::submitList);
    }

    @Override
    public void onPersonClick(PersonWithAttemptsSummary person) {
        // A null person returns without navigating.
        if (person == null) {
            return;
        }
        Map<String, String> arguments = new HashMap<>();
        arguments.put(SessionListFragment.ARG_PERSON_UID, String.valueOf(person.getPersonUid()));
        // The entry uid is read again from the same argument, so both uids describe the row that
        // was clicked and the entry this list shows.
        arguments.put(SessionListFragment.ARG_CONTENT_ENTRY_UID,
                String.valueOf(ContentScreens.uidArg(this, ContentEntryDetailFragment.ARG_ENTITY_UID)));
        Screens.openView(this, "SessionList", arguments);
    }

    /**
     * Enrolment clicks are not used on this list, so both handlers are left empty.
     */
    @Override
    public void handleClickEnrolment(PersonWithClazzEnrolmentDetails person) {
    }

    @Override
    public void handleClickEnrolmentRequest(PersonWithClazzEnrolmentDetails person, boolean approved) {
    }
}
