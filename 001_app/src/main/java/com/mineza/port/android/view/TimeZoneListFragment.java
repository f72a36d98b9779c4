/*
 * Lists time zones grouped under region headings and returns the id of the zone the user taps.
 * onCreateView flattens the sorted zone ids into one list that mixes String headings with TimeZone
 * rows. The adapter picks each row's layout and binding by that type. Each zone row holds this
 * fragment, and onClickTimeZone finishes the screen with the zone's id as the result.
 */
package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FabRecyclerBinding;
import app.databinding.SingleTextBinding;
import app.databinding.TimeZoneItemBinding;
import app.ui.ItemsType;

import com.qualetec.mineza.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;

/**
 * The time zone picker screen: the zones of each region under its heading; returns the zone picked (its id, under
 * RESULT_KEY).
 */
public class TimeZoneListFragment extends androidx.fragment.app.Fragment {

    public static final String RESULT_KEY = "TimeZone";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FabRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        binding.setPresenterItems(ItemsType.FAB);
        List<Object> rows = new ArrayList<>();
        String[] ids = TimeZone.getAvailableIDs();
        // Sorting puts ids with the same prefix next to each other, so each region's heading is
        // added once. For example, Africa/Abidjan and Africa/Accra share one Africa heading.
        Arrays.sort(ids);
        String region = null;
        for (String id : ids) {
            int slash = id.indexOf('/');
            // Ids with no slash, such as UTC, and those under Etc/ or SystemV/ get no row.
            if (slash < 0 || id.startsWith("Etc/") || id.startsWith("SystemV/")) {
                continue;
            }
            // Only the text before the first slash counts, so America/Argentina/Buenos_Aires falls
            // under America. Because region starts as null, the first kept id always opens a
            // heading.
            if (!id.substring(0, slash).equals(region)) {
                region = id.substring(0, slash);
                rows.add(region);
            }
            rows.add(TimeZone.getTimeZone(id));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new RowsAdapter<>(rows, row -> row instanceof String
                ? R.layout.item_simple_heading : R.layout.item_time_zone, (item, row) -> {
                    if (item instanceof SingleTextBinding) {
                        ((SingleTextBinding) item).setTitle((String) row);
                    } else {
                        ((TimeZoneItemBinding) item).setTimeZone((TimeZone) row);
                        ((TimeZoneItemBinding) item).setFragment(this);
                    }
                    return Unit.INSTANCE;
                }));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Screens.setFab(this, R.string.add, null);
    }

    public void onClickTimeZone(java.util.TimeZone timeZone) {
        Screens.finishWithResult(this, RESULT_KEY, timeZone.getID());
    }
}
