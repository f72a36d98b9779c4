/*
 * Hosts a two-page ViewPager2 whose tabs a TabLayoutMediator labels, and loads the entry
 * separately to bind it into the host layout. Both pages get this fragment's arguments, so each
 * reads the entry uid under ARG_ENTITY_UID on its own. The entry is loaded in onViewCreated, after
 * onCreateView has made the binding it writes to.
 */
package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.qualetec.mineza.R;

import app.databinding.ContentEntryDetailBinding2;

/**
 * The content entry detail screen: the entry given as {@link #ARG_ENTITY_UID}, its pages in a view pager under
 * tabs (the overview, the learners' attempts). The bindings call its thumbnail lookups.
 */
public class ContentEntryDetailFragment extends Fragment {

    public static final String VIEW_NAME = "ContentEntryDetail";

    public static final String ARG_ENTITY_UID = "entityUid";

    /** The thumbnail an entry without one of its own shows. */
    public static app.view.ImageLookup getImageLookup() {
        // Each call returns a new lookup that loads the placeholder drawable from whatever context
        // it is given.
        return context -> AppCompatResources.getDrawable(context, R.drawable.placeholder_entry);
    }

    public static app.ui.AvatarPlaceholder getEntryThumbnailPlaceholder() {
        return new app.ui.AvatarPlaceholder(R.drawable.placeholder_entry);
    }

    private ContentEntryDetailBinding2 binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_entry_detail_viewpager, container, false);
        // The host's arguments are given to both pages; if the host has none, the pages get null
        // too.
        Bundle pageArgs = getArguments();
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the overview, and any other position is the attempts list; with
                // two items, only 0 and 1 occur.
                Fragment page = position == 0 ? new ContentEntryDetailOverviewFragment()
                        : new ContentEntryDetailAttemptsListFragment();
                page.setArguments(pageArgs);
                return page;
            }

            @Override
            public int getItemCount() {
                // This count must match the tab labels below, which use the same split between 0
                // and any other position.
                return 2;
            }
        });
        // attach() links the tabs to the pager; without it the tabs neither show labels nor follow
        // page changes.
        new TabLayoutMediator(binding.content.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(position == 0 ? R.string.content_entry_overview
                        : R.string.content_entry_attempts)).attach();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The callback runs once the entry is loaded and returns kotlin.Unit.INSTANCE because it
        // implements a Kotlin function type.
        ContentScreens.loadEntry(this, ContentScreens.uidArg(this, ARG_ENTITY_UID), entry -> {
            binding.setContentEntry(entry);
            return kotlin.Unit.INSTANCE;
        });
    }
}
