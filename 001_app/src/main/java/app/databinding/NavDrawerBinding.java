/*
 * Holds the views of a navigation drawer screen: the DrawerLayout, its NavigationView with header
 * and footer areas, a RecyclerView, a TocListView, a logo and version text, and a nested
 * AppBarBinding3 for the toolbar. Title, subtitle and footer strings reach it through three
 * abstract setters. It has no inflate method, so a subclass must supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.mineza.port.android.view.TocListView;

public abstract class NavDrawerBinding extends ViewDataBinding {
  public final NavigationView navigationView;

  public final TocListView tocList;

  /**
   * A nested binding rather than a View, so its own views and variables are reached through this
   * field.
   */
  public final AppBarBinding3 toolbar;

  public final DrawerLayout drawerLayout;

  public final RelativeLayout headerLayout;

  public final RecyclerView recyclerView;

  public final RelativeLayout footerLayout;

  public final AppCompatImageView logoImage;

  public final TextView versionText;

  protected String mTitle;

  protected String mSubtitle;

  protected String mFooter;

  protected NavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationView navigationView, TocListView tocList, AppBarBinding3 toolbar,
      DrawerLayout drawerLayout, RelativeLayout headerLayout, RecyclerView recyclerView,
      RelativeLayout footerLayout, AppCompatImageView logoImage, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.tocList = tocList;
    this.toolbar = toolbar;
    this.drawerLayout = drawerLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.logoImage = logoImage;
    this.versionText = versionText;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setFooter(String footer);
}
