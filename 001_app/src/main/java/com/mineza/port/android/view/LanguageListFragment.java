/*
 * Shows the languages in a paged list. onCreateView wires a PagedBindingAdapter to a
 * LivePagedListBuilder over the language DAO's sorted factory, and each page list it emits is
 * submitted to the adapter. Each row's binding gets its language and this::onAction as its
 * listener. Both onAction and the add button open the LanguageEdit view; only a row passes the
 * entity uid argument.
 */
package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.paging.LivePagedListBuilder;

import com.mineza.lib.db.entities.Language;
import com.qualetec.mineza.R;

import java.util.Collections;

import app.databinding.FabRecyclerBinding;
import app.databinding.LanguageItemBinding2;
import kotlin.Unit;

/** The language list screen: the languages by name; a click on a row edits it, the button adds one. */
public class LanguageListFragment extends Fragment {

    /** Told of an action on a language row. */
    public interface ItemActionListener {
        void onAction(View view, Language language);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FabRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        PagedBindingAdapter<Language, LanguageItemBinding2> adapter = new PagedBindingAdapter<>(R.layout.item_language_list,
                Language::getLangUid, (row, language) -> {
                    row.setLanguage(language);
                    row.setListFragment(this::onAction);
                    return Unit.INSTANCE;
                });
        binding.recyclerView.setAdapter(adapter);
        // Pages hold 20 rows; observing with the view's lifecycle owner stops submissions once the
        // view is destroyed.
        new LivePagedListBuilder<>(Screens.getAppDatabase(this).getLanguageDao().findAllSortedFactory(0, "%"), 20).build()
                .observe(getViewLifecycleOwner(), adapter::submitList);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Returning Unit.INSTANCE satisfies the Kotlin function type that setFab takes.
        Screens.setFab(this, R.string.add, () -> {
            Screens.openView(this, "LanguageEdit", Collections.emptyMap());
            return Unit.INSTANCE;
        });
    }

    /** A row's action: edits its language. */
    private void onAction(View view, Language language) {
        // A paged list can hand out null for rows not loaded yet; clicks on those are ignored.
        if (language != null) {
            Screens.openView(this, "LanguageEdit",
                    Collections.singletonMap(Screens.ARG_ENTITY_UID, String.valueOf(language.getLangUid())));
        }
    }
}
