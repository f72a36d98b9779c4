/*
 * Lists a school's members in one role from a paged query, with the school uid and the role read
 * from string arguments set by newInstance. The whole list uses one row layout, the pending layout
 * when the role is ROLE_STUDENT_PENDING. onBindViewHolder sets the variables that fit the row's
 * binding type. Rows call back into this fragment: onPersonSelected opens the person, and
 * updateMemberApproval changes the member in place and stores it.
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
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FabRecyclerBinding;
import app.databinding.SchoolMemberItemBinding;
import app.databinding.SchoolMemberItemBinding3;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.PersonController;
import com.mineza.core.db.dao.SchoolMemberDao;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;
import com.qualetec.mineza.R;

import java.util.Collections;

/**
 * The members of a school in one role (arguments {@link #ARG_SCHOOL_UID}, {@link #ARG_ROLE}): teachers or students,
 * a click opens the person; or the students waiting for approval, each accepted (a student from then on) or rejected
 * (no longer a member).
 */
public class SchoolMemberListFragment extends androidx.fragment.app.Fragment implements PersonController {

    /** Receives the actions on a member row. */
    public interface ItemActionListener {
        void onAction(android.view.View view, com.mineza.lib.db.entities.SchoolMemberWithPerson member);
    }

    public static final String ARG_SCHOOL_UID = "schoolUid";

    public static final String ARG_ROLE = "role";

    /**
     * Rows match by member uid. Content counts as changed only when the role or the person uid
     * differs. An approval, which sets the role, rebinds the row; a rejection, which only clears
     * the active flag, does not.
     */
    private static final DiffUtil.ItemCallback<SchoolMemberWithPerson> DIFF =
            new DiffUtil.ItemCallback<SchoolMemberWithPerson>() {
                @Override
                public boolean areItemsTheSame(@NonNull SchoolMemberWithPerson oldItem,
                        @NonNull SchoolMemberWithPerson newItem) {
                    return oldItem.getSchoolMemberUid() == newItem.getSchoolMemberUid();
                }

                @Override
                public boolean areContentsTheSame(@NonNull SchoolMemberWithPerson oldItem,
                        @NonNull SchoolMemberWithPerson newItem) {
                    return oldItem.getSchoolMemberRole() == newItem.getSchoolMemberRole()
                            && oldItem.getSchoolMemberPersonUid() == newItem.getSchoolMemberPersonUid();
                }
            };

    /**
     * Ignores the view and opens the member's person.
     */
    private final ItemActionListener itemActionListener = (view, member) -> onPersonSelected(member);

    /**
     * Both arguments are stored as strings, so schoolUid 12 is stored as "12" and role() parses
     * the role back to an int.
     */
    public static SchoolMemberListFragment newInstance(long schoolUid, int role) {
        SchoolMemberListFragment fragment = new SchoolMemberListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SCHOOL_UID, String.valueOf(schoolUid));
        args.putString(ARG_ROLE, String.valueOf(role));
        fragment.setArguments(args);
        return fragment;
    }

    private int role() {
        // Reads the argument on every call, including once for each row created. A missing role
        // reads as "0", and a value that is not an integer makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(requireArguments().getString(ARG_ROLE, "0"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FabRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        MemberAdapter adapter = new MemberAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Loads pages of 20 for the school uid read from ARG_SCHOOL_UID. Observing with the view's
        // lifecycle owner stops updates when the view is destroyed.
        new LivePagedListBuilder<>(Screens.getAppDatabase(this).getSchoolMemberDao().getSchoolMemberPagingFactory(
                Screens.argUid(this, ARG_SCHOOL_UID), role(), 0, "%", 0L), 20).build()
                .observe(getViewLifecycleOwner(), adapter::submitList);
        return binding.getRoot();
    }

    /** A member was clicked: open the person. */
    @Override
    public void onPersonSelected(SchoolMemberWithPerson member) {
        if (member != null) {
            Screens.openView(this, "PersonDetail", Collections.singletonMap(Screens.ARG_ENTITY_UID,
                    String.valueOf(member.getSchoolMemberPersonUid())));
        }
    }

    /** A pending student is accepted (a student from then on) or rejected (no longer an active member). */
    @Override
    public void updateMemberApproval(SchoolMemberWithPerson member, boolean approved) {
        if (member == null) {
            return;
        }
        // The member object from the list is changed in place before it is stored. Approval sets
        // only the role and leaves the active flag; rejection clears only the active flag and
        // leaves the role.
        if (approved) {
            member.setSchoolMemberRole(SchoolMemberDao.ROLE_STUDENT);
        } else {
            member.setSchoolMemberActive(false);
        }
        Screens.storeSchoolMember(this, member);
    }

    private class Holder extends RecyclerView.ViewHolder {
        /**
         * Held as the general binding type so one holder class serves both row layouts.
         */
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class MemberAdapter extends PagedListAdapter<SchoolMemberWithPerson, Holder> {

        MemberAdapter() {
            super(DIFF);
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The layout follows the list's role, not the item or viewType, so every row in one
            // list has the same layout.
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    role() == SchoolMemberDao.ROLE_STUDENT_PENDING ? R.layout.item_schoolmember_pending_list_item
                            : R.layout.item_schoolmember_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            SchoolMemberWithPerson member = getItem(position);
            // The binding class decides which variables exist. SchoolMemberItemBinding rows get
            // the member, this fragment as presenter and the item listener; any other binding is
            // taken as SchoolMemberItemBinding3.
            if (holder.binding instanceof SchoolMemberItemBinding) {
                SchoolMemberItemBinding row = (SchoolMemberItemBinding) holder.binding;
                row.setSchoolMember(member);
                row.setPresenter(SchoolMemberListFragment.this);
                row.setListFragment(itemActionListener);
            } else {
                SchoolMemberItemBinding3 row = (SchoolMemberItemBinding3) holder.binding;
                row.setSchoolMemberWithPerson(member);
                row.setPersonController(SchoolMemberListFragment.this);
            }
            // Applies the bound values at once, so a recycled row shows its new member before
            // layout.
            holder.binding.executePendingBindings();
        }
    }
}
