/*
 * Lists leaving reasons in a RecyclerView built in code and fed by ReasonAdapter. On each resume
 * the add button is set up and loadLeavingReasons refills the adapter, so changes made on the edit
 * screen show on return. Row clicks reach onClickLeavingReason either through the listener field
 * or through the presenter set on each row. picking() reads the ARG_PICK argument on every call
 * and decides whether a click hands the reason back or opens it for editing.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LeavingReasonItemBinding2;

import com.mineza.core.controller.LeavingReasonPresenter;
import com.mineza.lib.db.entities.LeavingReason;
import com.qualetec.mineza.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The leaving-reason list screen: a click opens a reason to edit, the button adds one. Opened with {@link #ARG_PICK}
 * "true" a click picks the reason instead, handed back (as JSON under {@link #RESULT_KEY}) to the screen that opened it.
 */
public class LeavingReasonListFragment extends Fragment implements LeavingReasonPresenter {

    /** Told of a click on a leaving-reason row. */
    public interface ItemListener {
        void onClickItem(View view, LeavingReason reason);
    }

    /**
     * Only the exact string "true" turns picking on; any other value, or no argument at all,
     * leaves the list in edit mode.
     */
    public static final String ARG_PICK = "pick";

    public static final String RESULT_KEY = "leavingReason";

    /**
     * Made once per fragment and shared by all rows; it forwards to the same handler the presenter
     * uses.
     */
    private final ItemListener listener = (view, reason) -> onClickLeavingReason(reason);

    /**
     * Created with the fragment and reused each time onCreateView builds a new list view.
     */
    private final ReasonAdapter adapter = new ReasonAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // While picking, the button gets no action, so no new reason can be added from here.
        Screens.setFab(this, R.string.add, picking() ? null : () -> {
            Screens.openView(this, "LeavingReasonEdit", Collections.emptyMap());
            return kotlin.Unit.INSTANCE;
        });
        // Runs on every resume rather than once, so the list reloads after returning from the edit
        // screen.
        EnrolmentScreensKt.loadLeavingReasons(this, reasons -> {
            adapter.reasons = reasons;
            // The whole list is replaced, so every row is rebound instead of diffing.
            adapter.notifyDataSetChanged();
            return kotlin.Unit.INSTANCE;
        });
    }

    private boolean picking() {
        return getArguments() != null && "true".equals(getArguments().getString(ARG_PICK));
    }

    /** Opens the reason to edit, or hands it back when picking. */
    @Override
    public void onClickLeavingReason(LeavingReason reason) {
        if (reason == null) {
            return;
        }
        if (picking()) {
            // The reason goes back as JSON made by the app's Gson under RESULT_KEY, and the opener
            // must parse it back into a LeavingReason.
            Screens.finishWithResult(this, RESULT_KEY, Screens.getGson(this).toJson(reason));
        } else {
            Screens.openView(this, "LeavingReasonEdit",
                    Collections.singletonMap(Screens.ARG_ENTITY_UID, String.valueOf(reason.getLeavingReasonUid())));
        }
    }

    private class ReasonAdapter extends RecyclerView.Adapter<BindingHolder> {
        /**
         * Starts empty, so the list shows zero rows until the first load; loads replace it rather
         * than add to it.
         */
        List<? extends LeavingReason> reasons = new ArrayList<>();

        @Override
        public int getItemCount() {
            return reasons.size();
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_leaving_reason_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            // The cast relies on item_leaving_reason_list inflating to a
            // LeavingReasonItemBinding2.
            LeavingReasonItemBinding2 row = (LeavingReasonItemBinding2) holder.getBinding();
            row.setReason(reasons.get(position));
            row.setPresenter(LeavingReasonListFragment.this);
            row.setListener(listener);
            // Applies the bindings now, so a recycled row does not briefly show its previous
            // reason.
            row.executePendingBindings();
        }
    }
}
