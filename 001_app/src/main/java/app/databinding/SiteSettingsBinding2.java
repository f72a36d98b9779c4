/*
 * Binds a site settings form. The site's name and its two switches, guest login and registration,
 * are pushed into the views, and three inverse listeners copy the user's edits back into the bound
 * Site object. An included create-new row is held as a child binding, and its click refreshes the
 * presenter's site terms data. Dirty bits are 0x1 site, 0x8 presenter and 0x10 full refresh.
 * Listeners, the label and the click wiring are set up only on a full refresh, and every pass also
 * runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mineza.core.controller.SitePresenter;
import com.mineza.lib.db.entities.Site;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;

import callback.BindingClickListener;
import app.util.UmLiveData;
import app.resources2.BR;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.resources2.ResourceIds3;

public class SiteSettingsBinding2 extends SiteSettingsBinding implements BindingClickListener.ClickCallback {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // The layout has nine view slots; the item_createnew layout is included inside slot 1, and its
    // binding lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1
        , new String[]{"item_createnew"}
        , new int[]{5}
        , new int[]{LayoutIds.item_createnew});
  }
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Untagged views take slots 6, 7 and 8.
    sViewsWithIds.put(ResourceIds.site_name_layout, 6);
    sViewsWithIds.put(ResourceIds.terms_header, 7);
    sViewsWithIds.put(ResourceIds.terms_recycler, 8);
  }


  // views
  private final ClickableItemBinding createNewItemBinding;
  private final TextInputEditText siteNameEditText;

  // listeners
  private final android.view.View.OnClickListener clickListener;


  /**
   * Writes the guest login switch state into the current site; when no site is bound, the change
   * stays only in the switch.
   */
  private InverseBindingListener guestLoginListener = new InverseBindingListener(){
      @Override
      public void onChange() {
        boolean newValue = firstSwitch.isChecked();
        Site site = mSite;

        {
          // site!=null
          boolean siteJavaLangObjectNull = false;



          siteJavaLangObjectNull = (site) != (null);
          if (siteJavaLangObjectNull) {




            site.setGuestLogin(newValue);
          }
        }
      }
    };
  /**
   * Copies the edited text into the site name; as with the switches, the edit is dropped when no
   * site is bound.
   */
  private InverseBindingListener siteNameListener = new InverseBindingListener(){
      @Override
      public void onChange() {
        String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(siteNameEditText);
        Site site = mSite;

        {
          // site!=null
          boolean siteJavaLangObjectNull = false;



          siteJavaLangObjectNull = (site) != (null);
          if (siteJavaLangObjectNull) {




            site.setSiteName(newValue);
          }
        }
      }
    };
  /**
   * Writes the registration switch state into the site's registrationAllowed flag, skipping a null
   * site.
   */
  private InverseBindingListener registrationListener = new InverseBindingListener(){
      @Override
      public void onChange() {
        boolean newValue = secondSwitch.isChecked();
        Site site = mSite;

        {
          // site!=null
          boolean siteJavaLangObjectNull = false;



          siteJavaLangObjectNull = (site) != (null);
          if (siteJavaLangObjectNull) {




            site.setRegistrationAllowed(newValue);
          }
        }
      }
    };


  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x10.
   */
  private long mDirtyFlags = -1L;
  

  public SiteSettingsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    // The child binding is invalidated as well, so a full refresh also redraws the included row.
    createNewItemBinding.invalidateAll();
    requestRebind();
  }

  
  @Override
  public void setActive(boolean active) {
    // Only stores the value: no bit is set and no rebind is requested, so changing it alone
    // updates nothing on screen.
    this.mActive = active;
  }
  @Override
  public void setSitePresenter(SitePresenter sitePresenter) {
    this.mSitePresenter = sitePresenter;
      {
          synchronized(this) {
              // No mask tests 0x8, so a new presenter changes no view; onClick reads
              // mSitePresenter when the click happens.
              mDirtyFlags |= 0x8L;
          }
          notifyPropertyChanged(BR.sitePresenter);
          super.requestRebind();
      }
  }
  @Override
  public void setSite(Site site) {
    // The inverse listeners read mSite each time they fire, so edits made after this call go into
    // the new site.
    this.mSite = site;
      {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(BR.site);
          super.requestRebind();
      }
  }
  @Override
  public final void onClick(int callbackId, View childView) {
    {
      // controller!=null
      boolean controllerJavaLangObjectNull = false;
      // controller
      SitePresenter sitePresenter = mSitePresenter;
      // controller::getSiteTerms
      UmLiveData<SiteTermsWithLanguage> siteTerms = null;
      // controller.getSiteTerms()
      UmLiveData<SiteTermsWithLanguage> controllerGetSiteTerms1 = null;



      // The site terms data is refreshed only when both the presenter and its terms exist;
      // otherwise the click does nothing.
      controllerJavaLangObjectNull = (sitePresenter) != (null);
      if (controllerJavaLangObjectNull) {


        // controller::getSiteTerms
        siteTerms = sitePresenter.getSiteTerms();

         // controller.getSiteTerms()
        controllerGetSiteTerms1 = siteTerms;

        if ((controllerGetSiteTerms1) != (null)) {
          controllerGetSiteTerms1.refresh();
        }
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Site site = mSite;


    // field: site.siteName
    String siteSiteName7 = null;
    // field: site.guestLogin
    boolean siteGuestLogin8 = false;
    // field: site.registrationAllowed
    boolean siteRegistrationAllowed9 = false;

      
    // Values are read only when the site bit or the full bit is set and a site is bound; otherwise
    // they keep their defaults of null and false.
    if (
    // field: site.siteName
    (dirtyFlags & 0x11L) != 0 && site != null    // field: site.guestLogin
     || (dirtyFlags & 0x11L) != 0 && site != null    // field: site.registrationAllowed
     || (dirtyFlags & 0x11L) != 0 && site != null        ) {
            

                if (site != null) {
                    // read site.siteName
                    siteSiteName7 = site.getSiteName();
                    // read site.guestLogin
                    siteGuestLogin8 = site.getGuestLogin();
                    // read site.registrationAllowed
                    siteRegistrationAllowed9 = site.getRegistrationAllowed();
                }
            
    }
    // Runs even when the site is null, so unbinding the site resets the form to an empty name with
    // both switches off.
    if ((dirtyFlags & 0x11L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstSwitch, siteGuestLogin8);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameEditText, siteSiteName7);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondSwitch, siteRegistrationAllowed9);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // A null checked-change listener is passed, so only the inverse listener reacts to switch
      // changes.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, guestLoginListener);
      this.createNewItemBinding.setClickListener(clickListener);
      // The label is a fixed string resource, so it is set only on a full refresh.
      this.createNewItemBinding.setLabel(getRoot().getResources().getString(ResourceIds3.site_terms_new_label));
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.siteNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, siteNameListener);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, registrationListener);

    }
    // Runs the included row's pending bindings on every pass of this binding.
    ViewDataBinding.executeBindingsOn(createNewItemBinding);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included row also counts as pending here.
    if (createNewItemBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private SiteSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Hands the view slots to the base in its parameter order; slot 2 (the edit text) and slot 5
    // (the included row) are kept as fields of this class.
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        );
    this.scrollView.setTag(null);
    this.rootLayout.setTag(null);
    this.firstSwitch.setTag(null);
    this.createNewItemBinding = (ClickableItemBinding) bindings[5];
    // Makes the included row's binding a child of this one.
    setContainedBinding(this.createNewItemBinding);
    this.siteNameEditText = (TextInputEditText) bindings[2];
    this.siteNameEditText.setTag(null);
    this.secondSwitch.setTag(null);

    setRootTag(root);
    // listeners
    this.clickListener = new BindingClickListener(this, 1);
    // Schedules the first bind as a full refresh, including the child row.
    invalidateAll();
  }

}
