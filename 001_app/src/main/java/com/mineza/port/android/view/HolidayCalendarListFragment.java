/*
 * Lists holiday calendars from a paged database query, and works in one of two modes chosen from
 * the arguments. In edit mode, a row click opens the calendar's edit screen and the button adds a
 * calendar. In pick mode the button has no action, rows use a different layout, and picking a row
 * finishes the screen with the calendar as JSON. Each row binding gets this fragment as its
 * presenter.
 */
package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ConstraintListBinding;
import app.databinding.HolidayCalendarItemBinding;
import app.databinding.HolidayCalendarItemBinding3;

import com.mineza.core.controller.HolidayCalendarPresenter;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;
import com.qualetec.mineza.R;

import java.util.Collections;

/**
 * The holiday calendar list screen: each calendar with its number of holidays; a click opens it to edit, the button
 * adds one. Opened with {@link #ARG_PICK} "true" it lists the calendars to pick one, and hands the picked one back
 * (as JSON under {@link #RESULT_KEY}) to the screen that opened it.
 */
public class HolidayCalendarListFragment extends Fragment implements HolidayCalendarPresenter {

    /** Receives the actions on a calendar row. */
    public interface HolidayCalendarListener extends app.view.ContentEntryActionListener {
    }

    /**
     * Only the exact string "true" turns on pick mode.
     */
    public static final String ARG_PICK = "pick";

    /**
     * The key the caller listens on for the picked calendar.
     */
    public static final String RESULT_KEY = "HolidayCalendar";

    /**
     * Rows are the same calendar when their uids match. Their contents count as unchanged when the
     * name and the number of holidays match, so changes to other fields do not redraw a row.
     */
    private static final DiffUtil.ItemCallback<HolidayCalendarWithNumEntries> DIFF =
            new DiffUtil.ItemCallback<HolidayCalendarWithNumEntries>() {
                @Override
                public boolean areItemsTheSame(@NonNull HolidayCalendarWithNumEntries oldItem,
                        @NonNull HolidayCalendarWithNumEntries newItem) {
                    return oldItem.getUmCalendarUid() == newItem.getUmCalendarUid();
                }

                @Override
                public boolean areContentsTheSame(@NonNull HolidayCalendarWithNumEntries oldItem,
                        @NonNull HolidayCalendarWithNumEntries newItem) {
                    return java.util.Objects.equals(oldItem.getUmCalendarName(), newItem.getUmCalendarName())
                            && oldItem.getNumEntries() == newItem.getNumEntries();
                }
            };

    /**
     * Routes a row's entry action to handleClickEntry, ignoring the view argument.
     */
    private final HolidayCalendarListener listener = (view, calendar) -> handleClickEntry(calendar);

    private boolean picking;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Missing arguments mean edit mode.
        picking = getArguments() != null && "true".equals(getArguments().getString(ARG_PICK));
        ConstraintListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_holidaycalendar_list,
                container, false);
        CalendarAdapter adapter = new CalendarAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Pages of 20 rows are observed for the view's lifetime, and each new list is diffed
        // against the old one with DIFF.
        new LivePagedListBuilder<>(Screens.getAppDatabase(this).getHolidayCalendarDao().getFactory(), 20).build()
                .observe(getViewLifecycleOwner(), adapter::submitList);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // In pick mode the button gets no action.
        Screens.setFab(this, R.string.add, picking ? null : () -> {
            Screens.openView(this, "HolidayCalendarEdit", Collections.emptyMap());
            // The Kotlin function type needs a Unit result.
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A calendar row was clicked: open it to edit. */
    @Override
    public void handleClickEntry(HolidayCalendarWithNumEntries calendar) {
        // A null row item is ignored.
        if (calendar == null) {
            return;
        }
        // The edit screen receives the uid as a string.
        Screens.openView(this, "HolidayCalendarEdit",
                Collections.singletonMap(Screens.ARG_ENTITY_UID, String.valueOf(calendar.getUmCalendarUid())));
    }

    /** A calendar was picked: hand it back to the screen that asked for it. */
    @Override
    public void onClickHolidayCalendar(HolidayCalendarWithNumEntries calendar) {
        // The whole calendar goes back as JSON, including its count of holidays.
        if (calendar != null) {
            Screens.finishWithResult(this, RESULT_KEY, Screens.getGson(this).toJson(calendar));
        }
    }

    private class CalendarAdapter extends PagedListAdapter<HolidayCalendarWithNumEntries, CalendarAdapter.Holder> {

        CalendarAdapter() {
            super(DIFF);
        }

        class Holder extends RecyclerView.ViewHolder {
            final ViewDataBinding binding;

            Holder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The mode picks the row layout: item_holidaycalendar_list_item when picking,
            // item_holiday_calendar otherwise.
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    picking ? R.layout.item_holidaycalendar_list_item : R.layout.item_holiday_calendar, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            HolidayCalendarWithNumEntries calendar = getItem(position);
            // The binding's class decides which variables are set. Only the
            // HolidayCalendarItemBinding row gets the click listener.
            if (holder.binding instanceof HolidayCalendarItemBinding) {
                HolidayCalendarItemBinding row = (HolidayCalendarItemBinding) holder.binding;
                row.setCalendar(calendar);
                row.setPresenter(HolidayCalendarListFragment.this);
                row.setListener(listener);
            } else {
                HolidayCalendarItemBinding3 row = (HolidayCalendarItemBinding3) holder.binding;
                row.setHolidayCalendar(calendar);
                row.setPresenter(HolidayCalendarListFragment.this);
            }
            // Binds at once, so the row shows its calendar before it is laid out.
            holder.binding.executePendingBindings();
        }
    }
}
