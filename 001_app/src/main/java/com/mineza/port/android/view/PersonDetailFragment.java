package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentPersonDetailBinding;
import app.ui.AvatarPlaceholder;
import app.view.ImageLookupAdapter;

import com.mineza.core.controller.PersonParentController;
import com.qualetec.mineza.R;

import java.util.Collections;

/**
 * The person detail screen (argument {@link Screens#ARG_ENTITY_UID}): the person's name, gender, birthday and contact
 * details, their picture, custom fields, and the courses they are enrolled in (a click opens the course); edit opens the
 * person's form, call dials their phone, message writes to it, delete takes them out of use. Also the placeholder an
 * avatar shows while it has no picture.
 */
public class PersonDetailFragment extends Fragment implements PersonParentController {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FragmentPersonDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_detail,
                container, false);
        binding.setController(this);
        long uid = Screens.argUid(this, Screens.ARG_ENTITY_UID);
        binding.editButton.setOnClickListener(view -> Screens.openView(this, "PersonEdit",
                Collections.singletonMap(Screens.ARG_ENTITY_UID, String.valueOf(uid))));
        PersonScreensKt.showPersonDetail(this, binding, uid);
        // The binding's root stays a ConstraintLayout: the screen scrolls it, so every field and course can be reached.
        NestedScrollView scroll = new NestedScrollView(inflater.getContext());
        scroll.addView(binding.getRoot());
        return scroll;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Screens.setFab(this, R.string.add, null);
    }
    public static AvatarPlaceholder getAvatarPlaceholder() {
        return new AvatarPlaceholder(R.drawable.ic_person_placeholder);
    }

    /** The lookup of person pictures that the avatars of course members use. */
    public static ImageLookupAdapter getImageLookupAdapter() {
        return new ImageLookupAdapter() {
        };
    }


    /** The same placeholder, for the bindings that take it by its other name. */
    public static AvatarPlaceholder getDefaultAvatarInstance() {
        return getAvatarPlaceholder();
    }
}
