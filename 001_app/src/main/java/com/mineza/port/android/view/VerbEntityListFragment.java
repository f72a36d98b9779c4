/*
 * Shows the verbs in a list and returns the tapped one as JSON. onCreateView builds an adapter
 * keyed by verb uid, and each row gets its verb, this fragment as presenter and the action
 * listener. showStatementVerbs is then given the fragment and the adapter. The action listener
 * leads to onVerbClicked, which packs the verb's uid and display text into a UidAndLabel and
 * finishes the screen with it.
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
import app.databinding.VerbItemBinding;
import app.ui.ItemsType;

import com.mineza.core.controller.VerbPresenter;
import com.mineza.lib.db.entities.UidAndLabel;
import com.mineza.lib.db.entities.VerbDisplay;
import com.qualetec.mineza.R;

import kotlin.Unit;

/**
 * The verb list screen: the verbs of the statements, to pick one for a report filter; the verb picked goes back as a
 * UidAndLabel (JSON) under UidLabelListFragment's result key.
 */
public class VerbEntityListFragment extends androidx.fragment.app.Fragment implements VerbPresenter {
    public interface VerbActionListener {
        void onActionClicked(android.view.View view, com.mineza.lib.db.entities.VerbDisplay verb);
    }

    /**
     * Turns a row's action click into onVerbClicked and drops the clicked view.
     */
    private final VerbActionListener listener = (view, verb) -> onVerbClicked(verb);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FabRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        binding.setPresenterItems(ItemsType.FAB);
        BindingListAdapter<VerbDisplay, VerbItemBinding> adapter = new BindingListAdapter<>(
                R.layout.item_verb_entity_list, VerbDisplay::getVerbUid, (row, verb) -> {
                    row.setDisplay(verb);
                    row.setPresenter(this);
                    row.setActionListener(listener);
                    return Unit.INSTANCE;
                });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        PickerScreensKt.showStatementVerbs(this, adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Screens.setFab(this, R.string.add, null);
    }

    @Override
    public void onVerbClicked(VerbDisplay verb) {
        // A null verb is ignored, so the screen stays open with no result.
        if (verb == null) {
            return;
        }
        UidAndLabel picked = new UidAndLabel();
        picked.setUid(verb.getVerbUid());
        picked.setLabelName(verb.getDisplay());
        // The result is the UidAndLabel as a JSON string made by the fragment's Gson. It is stored
        // under UidLabelListFragment's key, not a key of this class.
        Screens.finishWithResult(this, UidLabelListFragment.RESULT_KEY, Screens.getGson(this).toJson(picked));
    }
}
