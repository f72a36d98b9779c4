package com.mineza.port.android.view;

/** The parental consent screen, as PersonParentJoinBinding holds it (nothing is called on it). */
public interface PersonParentJoinView {
}
