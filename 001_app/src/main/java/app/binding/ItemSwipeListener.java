package app.binding;

/** Receives a list row's swipe (or long press), the row's second action beside its click. */
public interface ItemSwipeListener extends app.base.control.ItemSwipeListener {
}
