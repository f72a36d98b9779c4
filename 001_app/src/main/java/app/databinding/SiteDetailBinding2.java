/*
 * Concrete binding that shows a Site's name and whether guest login and registration are allowed,
 * rendering each flag as a localized yes or no string. setSite stores the entity, sets dirty bit
 * 0x1, notifies observers and requests a rebind. executeBindings then snapshots and clears the
 * bits under the lock, reads the site and writes three text views. Construction maps ten views,
 * clears their binding tags and calls invalidateAll so that the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.ResourceIds;
import app.resources2.StringIds;

import com.mineza.lib.db.entities.Site;

public class SiteDetailBinding2 extends SiteDetailBinding
  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    

    /**
     * Maps view resource ids to slots 4 to 9 of the mapBindings array; these icons and labels
     * receive no bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
      {
        sViewsWithIds.put(ResourceIds.siteNameIcon, 4);
        sViewsWithIds.put(ResourceIds.siteNameLabel, 5);
        sViewsWithIds.put(ResourceIds.guestLoginIcon, 6);
        sViewsWithIds.put(ResourceIds.guestLoginLabel, 7);
        sViewsWithIds.put(ResourceIds.registrationIcon, 8);
        sViewsWithIds.put(ResourceIds.registrationLabel, 9);
      }
    

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables

    private long dirtyFlags = -1L;
    
    public SiteDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
      {
    // Builds a ten-slot view array: slot 0 is the root ConstraintLayout, slots 1 to 3 are the
    // bound text views, and slots 4 to 9 are found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
    /**
     * Replaces all bits with 0x2, which falls inside the 0x3 mask that executeBindings tests. So
     * the next pass rewrites every text view, even when site is null, and the -1 start value is
     * gone after construction.
     */
    @Override
    public void invalidateAll()
      {
    synchronized(this)
    {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public void setSite(@Nullable Site site)
    {
    this.site = site;
    synchronized(this)
    {
        // OR-ing keeps a pending 0x2 from invalidateAll, so a full rebind requested earlier is not
        // lost.
        dirtyFlags |= 0x1L;
    }
        notifyPropertyChanged(BR.site);
    super.requestRebind();
  }
  @Override
    protected void executeBindings()
      {
        // Copying and clearing in one synchronized block means a setSite that arrives during this
        // pass sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
    synchronized(this)
    {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        String siteName = null;
        boolean ositeGuestLogin = false;
        String guestLoginValue = null;
        boolean ositeRegistrationAllowed = false;
        String registrationAllowedValue = null;

        Site site = this.site;

        if ((dirtyFlags & 0x3L) != 0) 
          {
            // With a null site the defaults stay: the name is null and both flags are false, so
            // both flag texts read no.
            if (site != null)
              {
                // read site.siteName
                siteName = site.getSiteName();
                // read site.guestLogin
                ositeGuestLogin = site.getGuestLogin();
                // read site.registrationAllowed
                ositeRegistrationAllowed = site.getRegistrationAllowed();
              }
    if((dirtyFlags & 0x3L) != 0) {
        if(ositeGuestLogin) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(ositeRegistrationAllowed) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }

        // read site.guestLogin ? yes : no
        guestLoginValue = ositeGuestLogin ? this.guestLoginText.getResources().getString(StringIds.yes)
                : this.guestLoginText.getResources().getString(StringIds.no);
        // read site.registrationAllowed ? yes : no
        registrationAllowedValue = ositeRegistrationAllowed ? this.registrationAllowedText.getResources().getString(StringIds.yes)
                : this.registrationAllowedText.getResources().getString(StringIds.no);
    }
    // Example: a site with guestLogin true and registrationAllowed false, after setSite sets bit
    // 0x1, passes this test and shows its name, yes for guest login and no for registration.
    if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationAllowedText, registrationAllowedValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameText, siteName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestLoginText, guestLoginValue);
    }
    }


    @Override
    public boolean hasPendingBindings()
      {
    synchronized(this)
    {
        if(dirtyFlags != 0)
        {
            return true;
        }
    }
    return false;
  }
    // base constructor
    private SiteDetailBinding2(DataBindingComponent bindingComponent, View root , Object[] bindings)
      {
    // The argument order must match the SiteDetailBinding constructor, while mapBindings and
    // sViewsWithIds fix the slot indices.
    super(bindingComponent , root , 0 ,
        (TextView) bindings[7],
        (ImageView) bindings[8],
        (TextView) bindings[3],
        (TextView) bindings[9],
        (ImageView) bindings[6],
        (ImageView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[1],
        (TextView) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
      // Clearing the tags drops the binding markers that mapBindings read.
      this.rootLayout.setTag(null);
    this.registrationAllowedText.setTag(null);
    this.siteNameText.setTag(null);
    this.guestLoginText.setTag(null);
    setRootTag(root);
    invalidateAll();
    }
}
