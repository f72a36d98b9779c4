package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.paging.LivePagedListBuilder;

import com.mineza.lib.db.entities.PersonWithAttemptsSummary;
import com.qualetec.mineza.R;

import app.databinding.FabRecyclerBinding;
import app.databinding.PersonAttemptsItemBinding;

/**
 * The list of learners' attempts at a piece of content (the entry given as ContentEntryDetailFragment.ARG_ENTITY_UID),
 * read from its stored statements: the attempts tab of the entry detail. Its rows call back through AttemptsCallback.
 */
public class ContentEntryDetailAttemptsListFragment extends Fragment {

    /** Told of a swipe on a learner's attempts row. */
    public interface AttemptsCallback {
        void onAttemptSelected(View view, PersonWithAttemptsSummary person);
    }

    private final PagedBindingAdapter<PersonWithAttemptsSummary, PersonAttemptsItemBinding> adapter =
            new PagedBindingAdapter<>(R.layout.item_content_entry_detail_attempt, PersonWithAttemptsSummary::getPersonUid,
                    (row, person) -> {
                        row.setPerson(person);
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
        new LivePagedListBuilder<>(ContentScreens.appDb(this).getStatementDao().findPersonsWithContentEntryAttempts(
                ContentScreens.uidArg(this, ContentEntryDetailFragment.ARG_ENTITY_UID)), 20).build()
                .observe(getViewLifecycleOwner(), adapter::submitList);
    }
}
