/*
 * Lists a person's sessions in pages and opens a session's statements when one is clicked.
 * onCreateView builds a paged adapter whose rows each get the session, this fragment as controller
 * and a listener that forwards to handleClickEntry. It then observes a paged list, twenty items
 * per page, built from the statement DAO's session query for the person and content uids, for as
 * long as the view lives. onViewCreated hides the shell's button. handleClickEntry passes the
 * person uid on, adds the session's registration when there is one, and opens the statement list.
 */
package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FabRecyclerBinding;
import app.databinding.PersonSessionsBinding;
import app.ui.ItemsType;

import com.mineza.core.controller.PersonSessionsPresenter;
import com.mineza.lib.db.entities.PersonWithSessionsDisplay;
import com.qualetec.mineza.R;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The list of a person's sessions (arguments ARG_PERSON_UID and, for one piece of content, ARG_CONTENT_ENTRY_UID),
 * newest first; its rows call back through Listener, and a click opens the session's statements.
 */
public class SessionListFragment extends Fragment implements PersonSessionsPresenter {

    public static final String ARG_PERSON_UID = "personUid";

    public static final String ARG_CONTENT_ENTRY_UID = "contentEntryUid";

    /** Told of a swipe on a session row. */
    public interface Listener {
        void onClickItem(View view, PersonWithSessionsDisplay session);
    }

    /**
     * Ignores the view and hands the session on to handleClickEntry.
     */
    private final Listener listener = (view, session) -> handleClickEntry(session);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FabRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        binding.setPresenterItems(ItemsType.FAB);
        PagedBindingAdapter<PersonWithSessionsDisplay, PersonSessionsBinding> adapter = new PagedBindingAdapter<>(
                R.layout.item_person_sessions_list, session -> String.valueOf(session.getContextRegistration()),
                (row, session) -> {
                    row.setPerson(session);
                    row.setController(this);
                    row.setListener(listener);
                    return Unit.INSTANCE;
                });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Either uid argument is 0 when it is absent or not a number, which is argUid's default.
        new LivePagedListBuilder<>(Screens.getAppDatabase(this).getStatementDao().findSessionsForPerson(
                Screens.argUid(this, ARG_PERSON_UID), Screens.argUid(this, ARG_CONTENT_ENTRY_UID)), 20).build()
                .observe(getViewLifecycleOwner(), adapter::submitList);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A null action hides the shell's button; its text is still set.
        Screens.setFab(this, R.string.add, null);
    }

    @Override
    public void handleClickEntry(PersonWithSessionsDisplay session) {
        if (session == null) {
            return;
        }
        Map<String, String> arguments = new HashMap<>();
        arguments.put(ARG_PERSON_UID, String.valueOf(Screens.argUid(this, ARG_PERSON_UID)));
        // Without a registration, the statement list gets only the person uid.
        if (session.getContextRegistration() != null) {
            arguments.put(StatementListViewFragment.ARG_REGISTRATION, session.getContextRegistration());
        }
        Screens.openView(this, "StatementList", arguments);
    }
}
