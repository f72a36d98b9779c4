/*
 * Exercises the shell's generated bindings end to end. It checks inflation into the expected
 * classes, view fields that match lookups by id, setters that notify observers and schedule a
 * rebind, a two-way text binding and a bound click listener. Every test inflates through one
 * helper, which uses a themed context shared per test instance. Most checks run the rebind
 * explicitly with executePendingBindings. One check instead lets Robolectric's main looper run it,
 * which shows that setters defer the view update until the looper idles.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetec.mineza.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.ProgressState;
import app.resources2.BR;
import app.ui.ItemsType;

/** The app shell's layouts bound through DataBindingUtil, the runtime stand-in and the shell bindings. */
@RunWith(RobolectricTestRunner.class)
public class ShellBindingTest {
    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
    }

    @Test
    public void inflatesEachShellLayoutIntoItsBindingWithViewsAndIncludes() {
        // Layouts and bindings are matched by index, so the two arrays must keep the same length
        // and order.
        int[] layouts = {R.layout.activity_listfragment_holder, R.layout.appbar_material_collapsing,
                R.layout.appbar_material_tabs_fixed, R.layout.appbar_material_tabs_scrollable,
                R.layout.appbar_material_with_progress, R.layout.fragment_list, R.layout.item_createnew,
                R.layout.item_list_status};
        Class<?>[] bindings = {MainContainerBinding.class, AppBarBinding2.class, AppBarTabsBinding2.class,
                TabBarBinding.class, AppBarProgressBinding.class, FabRecyclerBinding.class,
                TextClickBinding.class, ProgressItemBinding.class};
        for (int i = 0; i < layouts.length; i++) {
            // The runtime class must be exactly the listed one; a subclass would fail.
            assertSame(bindings[i], inflate(layouts[i]).getClass());
        }

        HomeBinding home = inflate(R.layout.activity_main);
        // The root view is itself the coordinatorLayout field. Each field checked below must be
        // the same object that findViewById returns for its id.
        assertSame(home.getRoot(), home.coordinatorLayout);
        assertSame(home.getRoot().findViewById(R.id.fab), home.fab);
        assertSame(home.getRoot().findViewById(R.id.bottomNavigation), home.bottomNavigation);
        assertSame(home.getRoot().findViewById(R.id.fragmentContainer), home.fragmentContainer);
        AppBarBinding appBar = home.appBar;
        // The appBar field is declared as AppBarBinding but holds an AppBarBinding2 instance at
        // runtime, and its own fields resolve inside the included layout's root.
        assertSame(AppBarBinding2.class, appBar.getClass());
        assertSame(appBar.getRoot().findViewById(R.id.toolbar), appBar.toolbar);
        assertNotNull(appBar.collapsingToolbar);
        assertNotNull(appBar.progressBar);
        // A freshly inflated binding reports pending bindings until they are executed.
        assertTrue(home.hasPendingBindings());
        home.executePendingBindings();
        assertFalse(home.hasPendingBindings());
        // getBinding on the root returns the same object, so the root carries the binding that
        // inflated it.
        assertSame(home, DataBindingUtil.getBinding(home.getRoot()));

        AppBarProgressBinding progressBar = inflate(R.layout.appbar_material_with_progress);
        // In this layout the toolbar field holds the view with id app_bar, and progressBar holds
        // the one with id activity_progress, so the field names do not follow the ids.
        assertSame(progressBar.getRoot().findViewById(R.id.app_bar), progressBar.toolbar);
        assertSame(progressBar.getRoot().findViewById(R.id.activity_progress), progressBar.progressBar);
    }

    @Test
    public void variablesShowInTheViewsAndAChangeNotifiesAndRebinds() {
        ProgressItemBinding binding = inflate(R.layout.item_list_status);
        // A running state at 40 shows the bar at 40 and hides the icon. With no label set, the
        // text reads the fixed "In progress".
        binding.setProgressState(new ProgressState(ProgressState.STATUS_RUNNING, 40));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        assertEquals(40, binding.progressBar.getProgress());
        assertEquals(View.GONE, binding.icon.getVisibility());
        assertEquals("In progress", binding.textLabel.getText().toString());

        List<Integer> notified = new ArrayList<>();
        // Records each notified property id in order, to check which setters fire notifications.
        binding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notified.add(propertyId);
            }
        });
        binding.setProgressState(new ProgressState(ProgressState.STATUS_FAILED, -1));
        binding.setLabel("Import of lesson.zip");
        // Each setter notifies once with its own BR id, in call order, before any rebind has
        // happened.
        assertEquals(List.of(BR.progressState, BR.label), notified);
        assertTrue(binding.hasPendingBindings());
        // The setters only schedule the rebind on the main looper. Idling Robolectric's main
        // looper runs it, after which nothing is pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
        // A failed state with progress -1 hides the bar and shows the icon, and the label that is
        // now set replaces the default text.
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, binding.icon.getVisibility());
        assertEquals("Import of lesson.zip", binding.textLabel.getText().toString());

        FabRecyclerBinding list = inflate(R.layout.fragment_list);
        // FAB items give the recycler the larger dimension as its bottom padding. A null value
        // falls back to the default dimension rather than failing.
        list.setPresenterItems(ItemsType.FAB);
        list.executePendingBindings();
        int withFab = context.getResources().getDimensionPixelSize(R.dimen.recycler_padding_with_fab);
        assertEquals(withFab, list.recyclerView.getPaddingBottom());
        list.setPresenterItems(null);
        list.executePendingBindings();
        int plain = context.getResources().getDimensionPixelSize(R.dimen.recycler_padding_default);
        assertEquals(plain, list.recyclerView.getPaddingBottom());
    }

    @Test
    public void typingIntoATwoWayBoundFieldUpdatesTheValueThroughItsListener() {
        TextClickBinding binding = inflate(R.layout.item_createnew);
        binding.setLabel("Course");
        binding.executePendingBindings();
        List<String> values = new ArrayList<>();
        // The listener records the typed text and also writes it back into the label variable,
        // which closes the two-way loop.
        InverseBindingListener labelChanged = () -> {
            values.add(TextViewBindingAdapter.getTextString(binding.labelView));
            binding.setLabel(TextViewBindingAdapter.getTextString(binding.labelView));
        };
        // Only the InverseBindingListener slot is filled; the before, on and after text-change
        // callbacks are null.
        TextViewBindingAdapter.setTextWatcher(binding.labelView, null, null, null, labelChanged);

        binding.labelView.setText("Course 2");
        // Setting the text fires the listener once and synchronously.
        assertEquals(List.of("Course 2"), values);
        binding.executePendingBindings();
        // Rebinding writes the same text back into the view without firing the listener again.
        // Otherwise every rebind would re-enter setLabel.
        assertEquals(List.of("Course 2"), values);
        assertEquals("Course 2", binding.labelView.getText().toString());
    }

    @Test
    public void aClickOnTheBoundViewReachesTheGivenListener() {
        TextClickBinding binding = inflate(R.layout.item_createnew);
        // A click before any listener is bound must not throw.
        binding.rootLayout.performClick();
        List<View> clicked = new ArrayList<>();
        binding.setClickListener(clicked::add);
        // The listener reaches the view only once the pending binding runs.
        binding.executePendingBindings();
        binding.rootLayout.performClick();
        // Exactly one click is recorded, and its argument is the clicked root view.
        assertEquals(List.of(binding.rootLayout), clicked);
    }
}
