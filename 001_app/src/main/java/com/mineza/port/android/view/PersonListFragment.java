/*
 * Shows people in a paged list of 20 rows. Normally these come from the person dao's
 * display-details query; when ARG_GROUP_UID holds a non-zero uid, they are the members that the
 * group member dao returns for that group. Both sources are mapped to the one item type Person, so
 * one adapter, one DIFF callback and one row layout serve both, and each row casts its item back
 * to PersonWithDisplayDetails. A row click opens PersonDetail with the person's uid, and the add
 * button opens PersonEdit only in the unfiltered list.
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
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.FabRecyclerBinding;
import app.databinding.PersonDetailItemBinding;

import com.google.gson.Gson;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.PersonWithDisplayDetails;
import com.qualetec.mineza.R;

import java.util.Collections;

/**
 * The people list screen: the active people, a click opening one, the button adding one. Opened with
 * {@link #ARG_GROUP_UID} it lists the members of that group (by last name) in the same rows.
 */
public class PersonListFragment extends Fragment {

    /** Told of a click on a person row. */
    public interface PersonListListener {
        void onClickItem(View view, PersonWithDisplayDetails person);
    }

    /**
     * PersonGroupListFragment sets this to a group's uid as text. groupUid() reads it, and each
     * use treats 0 as no group.
     */
    public static final String ARG_GROUP_UID = "groupUid";

    private static final DiffUtil.ItemCallback<Person> DIFF = new DiffUtil.ItemCallback<Person>() {
        @Override
        public boolean areItemsTheSame(@NonNull Person oldItem, @NonNull Person newItem) {
            return oldItem.getPersonUid() == newItem.getPersonUid();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Person oldItem, @NonNull Person newItem) {
            // Contents count as equal when fullName() gives equal strings, so a change to a field
            // outside the full name does not redraw the row.
            return oldItem.fullName().equals(newItem.fullName());
        }
    };

    private final PersonListListener listener = (view, person) -> Screens.openView(this, "PersonDetail",
            Collections.singletonMap(Screens.ARG_ENTITY_UID, String.valueOf(person.getPersonUid())));

    private long groupUid() {
        return Screens.argUid(this, ARG_GROUP_UID);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FabRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        PersonAdapter adapter = new PersonAdapter();
        binding.recyclerView.setAdapter(adapter);
        Gson gson = Screens.getGson(this);
        // A group member is serialized with Gson and read back as PersonWithDisplayDetails, so
        // fields with matching JSON names carry over and the cast in onBindViewHolder holds. The
        // other branch's identity map only widens its element type to Person.
        DataSource.Factory<Integer, Person> people = groupUid() != 0L
                ? Screens.getAppDatabase(this).getPersonGroupMemberDao().findMembersOfGroup(groupUid()).<Person>map(person ->
                        gson.fromJson(gson.toJson(person), PersonWithDisplayDetails.class))
                : Screens.getAppDatabase(this).getPersonDao().findPersonDisplayDetailsFactory(System.currentTimeMillis(),
                        0L, 0L, Collections.emptyList(), 0L, 0, "%").<Person>map(person -> person);
        new LivePagedListBuilder<>(people, 20).build().observe(getViewLifecycleOwner(), adapter::submitList);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // In a group's list setFab gets no action. Otherwise the action opens PersonEdit with no
        // arguments, so no entity uid, which that screen takes as a new person. It returns
        // Unit.INSTANCE because a Kotlin function type is implemented from Java.
        Screens.setFab(this, R.string.add, groupUid() != 0L ? null : () -> {
            Screens.openView(this, "PersonEdit", Collections.emptyMap());
            return kotlin.Unit.INSTANCE;
        });
    }

    private class PersonAdapter extends PagedListAdapter<Person, BindingHolder> {

        PersonAdapter() {
            super(DIFF);
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_person_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            PersonDetailItemBinding row = (PersonDetailItemBinding) holder.getBinding();
            // The cast relies on both sources yielding PersonWithDisplayDetails, which the Gson
            // conversion above ensures for group members.
            row.setPerson((PersonWithDisplayDetails) getItem(position));
            row.setListener(listener);
            row.executePendingBindings();
        }
    }
}
