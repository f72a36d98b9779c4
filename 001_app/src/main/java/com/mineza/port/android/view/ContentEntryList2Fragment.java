/*
 * The recycler chains a one-row header with the paged EntryAdapter, or shows the adapter alone for
 * simple rows. Two loads run independently once the view exists. One gets the account person's uid
 * and only then builds the paged children query with it. The other gets the parent entry and shows
 * the header once it is found. Every row callback goes through open(), which sends a leaf to the
 * detail screen and a folder to another instance of this screen. The add button is set again on
 * each resume.
 */
package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.core.controller.ContentEntryPresenter;
import com.mineza.core.db.UmAppDatabase;
import com.mineza.lib.db.entities.ContentEntry;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.mineza.lib.db.entities.ContentJobItemProgressAndStatus;
import com.qualetec.mineza.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import app.databinding.ContentEntryItemBinding2;
import app.databinding.ContentEntryItemBinding3;
import app.databinding.ContentEntryItemBinding4;
import app.databinding.FabRecyclerBinding;

/**
 * The content entry list screen: the entries under the parent entry given as {@link #ARG_PARENT_UID}, each row
 * with the account person's progress and score on it and the progress of its unfinished download (the row shows
 * activated), below a header row with the parent entry's title; a click on a row opens that entry's detail screen,
 * the button the options to add content under the parent.
 * The maps from a content type flag to a string or drawable id are read by the bindings.
 */
public class ContentEntryList2Fragment extends Fragment implements ContentEntryItemListener, ContentEntryPresenter {
    public static final Map<Integer, Integer> CONTENT_TYPE_TEXT_MAP = new HashMap<>();

    public static final Map<Integer, Integer> CONTENT_TYPE_ICON_MAP = new HashMap<>();

    public static final Map<Integer, Integer> CONTENT_TYPE_LABELS = new HashMap<>();

    public static final Map<Integer, Integer> CONTENT_TYPE_ICONS = new HashMap<>();

    /**
     * The route open() uses to show a folder's children as another list of this kind.
     */
    public static final String VIEW_NAME = "ContentEntryList";

    /**
     * Holds a uid as a string; uidArg reads it as 0 when it is missing or not a number.
     */
    public static final String ARG_PARENT_UID = "parentUid";

    /** "true" shows the rows in the simple list layout (the pages of the library tabs). */
    public static final String ARG_SIMPLE_ROWS = "simpleRows";

    /**
     * Every row binding gets this fragment as both its listener and its presenter.
     */
    private final EntryAdapter adapter = new EntryAdapter(this);

    /**
     * Null until loadEntry returns; the header binds whatever is here each time it is bound.
     */
    private ContentEntry parent;

    /**
     * Starts hidden (false) and is shown only once the parent entry has been found.
     */
    private final SingleRowAdapter<ContentEntryItemBinding4> header = new SingleRowAdapter<>(R.layout.item_simple_content_entry_list,
            false, row -> {
                row.setEntry(parent);
                return Unit.INSTANCE;
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FabRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        // Must be set before the adapter is attached, because onCreateViewHolder reads it to pick
        // the row layout; only the exact string "true" turns it on.
        adapter.simpleRows = getArguments() != null && "true".equals(getArguments().getString(ARG_SIMPLE_ROWS));
        // Simple rows have no header row.
        binding.recyclerView.setAdapter(adapter.simpleRows ? adapter : new ConcatAdapter(header, adapter));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        UmAppDatabase db = ContentScreens.appDb(this);
        // The paged query needs the person uid, so the rows appear only after this coroutine and
        // the first page have both finished; with no account person the uid is 0.
        ContentScreens.loadAccountPerson(this, personUid -> {
            // Parent uid, then the fixed arguments 0L, 0L, the person uid, false, false, 0; pages
            // of 20 rows.
            new LivePagedListBuilder<>(db.getContentEntryDao().getChildrenPaged(ContentScreens.uidArg(this, ARG_PARENT_UID), 0L,
                    0L, personUid, false, false, 0), 20).build().observe(getViewLifecycleOwner(), adapter::submitList);
            return Unit.INSTANCE;
        });
        // A parent uid of 0, or one with no entry, leaves the header hidden.
        ContentScreens.loadEntry(this, ContentScreens.uidArg(this, ARG_PARENT_UID), entry -> {
            parent = entry;
            // `parent` is assigned before the header is shown, so the header's first bind sees the
            // loaded entry.
            header.setShown(entry != null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume rather than once, so the button is set again when returning to this
        // screen.
        Screens.setFab(this, R.string.content_add, () -> {
            Screens.openView(this, "ContentEntryAddOptions",
                    Collections.singletonMap(ARG_PARENT_UID, String.valueOf(ContentScreens.uidArg(this, ARG_PARENT_UID))));
            return Unit.INSTANCE;
        });
    }

    /**
     * Null rows, which a paged list can hold, are ignored. For example, folder uid 42 opens
     * ContentEntryList with parentUid "42", while leaf uid 42 opens the detail screen with the
     * entity uid "42".
     */
    private void open(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry) {
        if (entry == null) return;
        Screens.openView(this,
                entry.getLeaf() ? ContentEntryDetailFragment.VIEW_NAME : VIEW_NAME,
                Collections.singletonMap(entry.getLeaf() ? ContentEntryDetailFragment.ARG_ENTITY_UID : ARG_PARENT_UID,
                        String.valueOf(entry.getContentEntryUid())));
    }

    @Override
    public void onClickEntry(View view, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry) {
        open(entry);
    }

    @Override
    public void handleClickEntry(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry) {
        open(entry);
    }

    /**
     * The row's download, open and action callbacks also only navigate to the entry, just as a
     * click on the row does.
     */
    @Override
    public void handleClickDownload(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry) {
        open(entry);
    }

    @Override
    public void handleClickOpen(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry) {
        open(entry);
    }

    @Override
    public void handleClickAction(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry) {
        open(entry);
    }

    /**
     * Rows match by entry uid, so a reloaded page keeps the rows in place; contents never count as
     * equal, so each kept row is bound again.
     */
    static final DiffUtil.ItemCallback<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> DIFF =
            new DiffUtil.ItemCallback<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>() {
        @Override
        public boolean areItemsTheSame(@NonNull ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer oldItem,
                @NonNull ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer newItem) {
            return oldItem.getContentEntryUid() == newItem.getContentEntryUid();
        }

        @Override
        public boolean areContentsTheSame(@NonNull ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer oldItem,
                @NonNull ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer newItem) {
            // Progress and downloads change without the entry: a row that stays is bound again.
            return false;
        }
    };

    /**
     * Static, with the fragment passed in explicitly; it inflates one of two row layouts chosen by
     * simpleRows.
     */
    private static class EntryAdapter extends PagedListAdapter<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer, EntryAdapter.Holder> {
        private final ContentEntryList2Fragment fragment;

        /**
         * Read only when a holder is created; changing it later leaves the rows already made in
         * their old layout.
         */
        boolean simpleRows;

        EntryAdapter(ContentEntryList2Fragment fragment) {
            super(DIFF);
            this.fragment = fragment;
        }

        /**
         * Keeps the binding as its general type; onBindViewHolder checks its class to choose the
         * binding path.
         */
        static class Holder extends RecyclerView.ViewHolder {
            final ViewDataBinding binding;

            Holder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (simpleRows) {
                ContentEntryItemBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.item_content_entry_simple_list,
                        parent, false);
                binding.setEntryListener(fragment);
                binding.setPresenter(fragment);
                return new Holder(binding);
            }
            ContentEntryItemBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_content_entry_list, parent, false);
            binding.setItemListener(fragment);
            binding.setPresenter(fragment);
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry = getItem(position);
            // Simple rows bind only the entry; full rows also bind the download button and the
            // progress.
            if (holder.binding instanceof ContentEntryItemBinding3) {
                ((ContentEntryItemBinding3) holder.binding).setEntry(entry);
            } else {
                ((ContentEntryItemBinding2) holder.binding).setContainer(entry);
                ((ContentEntryItemBinding2) holder.binding).setShowDownload(entry != null && entry.getLeaf());
                // The progress shows only for a job item with status below 24 and a positive
                // total, as a whole percentage; for example, 30 of 120 items gives 30*100/120 =
                // 25, and anything else gives 0.
                ContentJobItemProgressAndStatus job = entry != null ? entry.getJobItem() : null;
                ((ContentEntryItemBinding2) holder.binding).setProgress(job != null && job.getCjiStatus() < 24
                        && job.getCjiItemTotal() > 0 ? (int) (job.getCjiItemProgress() * 100 / job.getCjiItemTotal()) : 0);
            }
            // Applies the bound values at once, so a recycled row shows this entry's values right
            // away and not one frame later.
            holder.binding.executePendingBindings();
        }
    }
}
