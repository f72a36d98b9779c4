/*
 * Lists a session's statements in pages. onCreateView builds a paged adapter keyed by statement
 * uid and binds each row to its statement, with this fragment as the row's presenter. It feeds the
 * adapter a live paged list from the statement DAO, filtered by the person uid argument and the
 * registration argument. onViewCreated sets up the screen's add button with a null click handler.
 */
package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FabRecyclerBinding;
import app.databinding.StatementListItemBindingImpl;
import app.ui.ItemsType;

import com.mineza.core.controller.StatementPresenter;
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay;
import com.qualetec.mineza.R;

import kotlin.Unit;

/**
 * The statement list of a session (arguments SessionListFragment.ARG_PERSON_UID and ARG_REGISTRATION, the session's
 * registration), newest first.
 */
public class StatementListViewFragment extends androidx.fragment.app.Fragment implements StatementPresenter {
    /**
     * A verb's icon (drawable) by its uid, for the statement rows. No verb uid is fixed in the
     * code, so it holds none until a screen adds them; a verb without one shows no icon.
     */
    public static final java.util.Map<Integer, Integer> verbIconMap = new java.util.HashMap<>();

    public static final String ARG_REGISTRATION = "contextRegistration";

    public interface Listener {
    }

    /**
     * This callback receives both the clicked row's view and the statement bound to that row.
     */
    public interface StatementListListener {
        void onClickStatement(android.view.View view,
                com.mineza.lib.db.entities.StatementWithSessionDetailDisplay statement);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FabRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        binding.setPresenterItems(ItemsType.FAB);
        // getStatementUid is given to the adapter as each row's key, and the lambda fills a row's
        // binding with its statement and this fragment.
        PagedBindingAdapter<StatementWithSessionDetailDisplay, StatementListItemBindingImpl> adapter =
                new PagedBindingAdapter<>(R.layout.item_statement_session_detail_list,
                        StatementWithSessionDetailDisplay::getStatementUid, (row, statement) -> {
                            row.setStatement(statement);
                            row.setPresenter(this);
                            // The binder is a Kotlin function type, so the Java lambda has to
                            // return Unit.INSTANCE.
                            return Unit.INSTANCE;
                        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // When the fragment has no arguments, the registration is null and is passed to the query
        // as null.
        String registration = getArguments() != null ? getArguments().getString(ARG_REGISTRATION) : null;
        // The list is built in pages of 20 rows. Each list the query produces goes to submitList
        // while the view's lifecycle owner is active.
        new LivePagedListBuilder<>(Screens.getAppDatabase(this).getStatementDao().findSessionDetailForPerson(
                Screens.argUid(this, SessionListFragment.ARG_PERSON_UID), registration), 20).build()
                .observe(getViewLifecycleOwner(), adapter::submitList);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Screens.setFab(this, R.string.add, null);
    }
}
