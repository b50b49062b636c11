/*
 * Maps this app's layout resources to their binding classes in the databinding package, so that a
 * view inflated from one of those layouts gets the matching binding object. A static table turns
 * each R.layout id into a local number from 1 to 40. The single-view getDataBinder switches on
 * that number, checks the root view's tag against one exact string and constructs the matching
 * BindingImpl. getLayoutId runs the other way, from a tag string back to an R.layout id, and
 * convertBrIdToString turns a variable id into a name. Each layout appears in four places that
 * must agree: a LAYOUT_ constant, a put in the static block, a switch case and a tag entry in
 * InnerLayoutIdLookup.
 */
package com.example.kidslock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.databinding.ActivityAllowPermissionBindingImpl;
import com.example.kidslock.databinding.ActivityBrowserScreenBindingImpl;
import com.example.kidslock.databinding.ActivityDashboardBindingImpl;
import com.example.kidslock.databinding.ActivityGetPremiumBindingImpl;
import com.example.kidslock.databinding.ActivityIntroBindingImpl;
import com.example.kidslock.databinding.ActivityIntroductionScreenBindingImpl;
import com.example.kidslock.databinding.ActivityLoginBindingImpl;
import com.example.kidslock.databinding.ActivityMainAllowPermissionBindingImpl;
import com.example.kidslock.databinding.ActivityMainBindingImpl;
import com.example.kidslock.databinding.ActivityNotificationBindingImpl;
import com.example.kidslock.databinding.ActivityParentDashboardBindingImpl;
import com.example.kidslock.databinding.ActivitySelectThemeBindingImpl;
import com.example.kidslock.databinding.ActivitySignupBindingImpl;
import com.example.kidslock.databinding.ActivitySplashBindingImpl;
import com.example.kidslock.databinding.ActivityStaticcBindingImpl;
import com.example.kidslock.databinding.AddSitesDialogBindingImpl;
import com.example.kidslock.databinding.AppDialogueBindingImpl;
import com.example.kidslock.databinding.BrowserScreenItemBindingImpl;
import com.example.kidslock.databinding.DashboardItemBindingImpl;
import com.example.kidslock.databinding.FragmentGalleryBindingImpl;
import com.example.kidslock.databinding.FragmentHomeBindingImpl;
import com.example.kidslock.databinding.FragmentKidsSaveBindingImpl;
import com.example.kidslock.databinding.FragmentMoreWebsiteBindingImpl;
import com.example.kidslock.databinding.FragmentSlideshowBindingImpl;
import com.example.kidslock.databinding.FragmentTimeLimitBindingImpl;
import com.example.kidslock.databinding.FragmentWebsitesBindingImpl;
import com.example.kidslock.databinding.HistoryVideoBindingImpl;
import com.example.kidslock.databinding.ItemIntroBindingImpl;
import com.example.kidslock.databinding.LoaderViewBindingImpl;
import com.example.kidslock.databinding.LocationPermissionDialogBindingImpl;
import com.example.kidslock.databinding.LocationPermissiopnDeniedDialogBindingImpl;
import com.example.kidslock.databinding.MathQuestionDialogBindingImpl;
import com.example.kidslock.databinding.NotificationBindingImpl;
import com.example.kidslock.databinding.NotificationItemBindingImpl;
import com.example.kidslock.databinding.ProgressItemBindingImpl;
import com.example.kidslock.databinding.SearhcellDashboardBindingImpl;
import com.example.kidslock.databinding.SitesItemBindingImpl;
import com.example.kidslock.databinding.TopBarBindingImpl;
import com.example.kidslock.databinding.UnavalaibleTimeItemBindingImpl;
import com.example.kidslock.databinding.VideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table is static and is filled once during class initialization,
 * so all instances share the same lookups and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 40 with no gaps. Zero must stay unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this mapper". A new
   * layout needs the next free number here, a put in the static block and a case in the switch;
   * without the case, getDataBinder returns null for that layout.
   */
  private static final int LAYOUT_ACTIVITYALLOWPERMISSION = 1;

  private static final int LAYOUT_ACTIVITYBROWSERSCREEN = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYGETPREMIUM = 4;

  private static final int LAYOUT_ACTIVITYINTRO = 5;

  private static final int LAYOUT_ACTIVITYINTRODUCTIONSCREEN = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAINALLOWPERMISSION = 9;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 10;

  private static final int LAYOUT_ACTIVITYPARENTDASHBOARD = 11;

  private static final int LAYOUT_ACTIVITYSELECTTHEME = 12;

  private static final int LAYOUT_ACTIVITYSIGNUP = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYSTATICC = 15;

  private static final int LAYOUT_ADDSITESDIALOG = 16;

  private static final int LAYOUT_APPDIALOGUE = 17;

  private static final int LAYOUT_BROWSERSCREENITEM = 18;

  private static final int LAYOUT_DASHBOARDITEM = 19;

  private static final int LAYOUT_FRAGMENTGALLERY = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTKIDSSAVE = 22;

  private static final int LAYOUT_FRAGMENTMOREWEBSITE = 23;

  private static final int LAYOUT_FRAGMENTSLIDESHOW = 24;

  private static final int LAYOUT_FRAGMENTTIMELIMIT = 25;

  private static final int LAYOUT_FRAGMENTWEBSITES = 26;

  private static final int LAYOUT_HISTORYVIDEO = 27;

  private static final int LAYOUT_ITEMINTRO = 28;

  private static final int LAYOUT_LOADERVIEW = 29;

  private static final int LAYOUT_LOCATIONPERMISSIONDIALOG = 30;

  private static final int LAYOUT_LOCATIONPERMISSIOPNDENIEDDIALOG = 31;

  private static final int LAYOUT_MATHQUESTIONDIALOG = 32;

  private static final int LAYOUT_NOTIFICATION = 33;

  private static final int LAYOUT_NOTIFICATIONITEM = 34;

  private static final int LAYOUT_PROGRESSITEM = 35;

  private static final int LAYOUT_SEARHCELLDASHBOARD = 36;

  private static final int LAYOUT_SITESITEM = 37;

  private static final int LAYOUT_TOPBAR = 38;

  private static final int LAYOUT_UNAVALAIBLETIMEITEM = 39;

  /**
   * Highest local id; it equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP below, so
   * the 40 puts fit without the arrays having to grow.
   */
  private static final int LAYOUT_VIDEOITEM = 40;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above; it is written only
   * in the static block and read only by the two getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Runs once, when the class is initialized, before any method here can read the table. Each
    // R.layout id must be put only once, because a second put for the same key would overwrite the
    // first and send that resource to the later case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_allow_permission, LAYOUT_ACTIVITYALLOWPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_browser_screen, LAYOUT_ACTIVITYBROWSERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_get_premium, LAYOUT_ACTIVITYGETPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_introduction_screen, LAYOUT_ACTIVITYINTRODUCTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_main_allow_permission, LAYOUT_ACTIVITYMAINALLOWPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_parent_dashboard, LAYOUT_ACTIVITYPARENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_select_theme, LAYOUT_ACTIVITYSELECTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.activity_staticc, LAYOUT_ACTIVITYSTATICC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.add_sites_dialog, LAYOUT_ADDSITESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.app_dialogue, LAYOUT_APPDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.browser_screen_item, LAYOUT_BROWSERSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.dashboard_item, LAYOUT_DASHBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.fragment_kids_save, LAYOUT_FRAGMENTKIDSSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.fragment_more_website, LAYOUT_FRAGMENTMOREWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.fragment_slideshow, LAYOUT_FRAGMENTSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.fragment_time_limit, LAYOUT_FRAGMENTTIMELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.fragment_websites, LAYOUT_FRAGMENTWEBSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.history_video, LAYOUT_HISTORYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.item_intro, LAYOUT_ITEMINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.loader_view, LAYOUT_LOADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.location_permission_dialog, LAYOUT_LOCATIONPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.location_permissiopn_denied_dialog, LAYOUT_LOCATIONPERMISSIOPNDENIEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.math_question_dialog, LAYOUT_MATHQUESTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.notification, LAYOUT_NOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.progress_item, LAYOUT_PROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.searhcell_dashboard, LAYOUT_SEARHCELLDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.sites_item, LAYOUT_SITESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.top_bar, LAYOUT_TOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.unavalaible_time_item, LAYOUT_UNAVALAIBLETIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.kidslock.R.layout.video_item, LAYOUT_VIDEOITEM);
  }

  /**
   * Returns a new binding for a layout inflated into one root view. For example, a layoutId of
   * R.layout.top_bar looks up local id 38; a view whose tag is "layout/top_bar_0" then yields a
   * new TopBarBindingImpl built from component and view. An id not in the table yields null, a
   * known id with a null tag throws RuntimeException, and a known id with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids that were never put, such as layouts this mapper does not list, come back as 0
    // here rather than failing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the whole block and never touch view, so a null view only raises a
    // NullPointerException, from getTag, when layoutId is one of the 40 listed layouts.
    if(localizedLayoutId > 0) {
      // The tag set on the root view is what proves that the view came from the expected layout;
      // it is read once and then reused by every case.
      final Object tag = view.getTag();
      // This check comes before the switch, so it covers all 40 layouts with one generic message
      // that does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: the string literal is the receiver of equals, so a
      // tag of any type can be compared without an exception, and a tag that is not a String never
      // matches. A listed layout always either returns a binding or throws; it never falls through
      // to the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLOWPERMISSION: {
          // The comparison is exact and case-sensitive; "layout/activity_allow_permission_0" must
          // match the tag character for character, and a tag with extra whitespace or another
          // suffix goes to the throw below.
          if ("layout/activity_allow_permission_0".equals(tag)) {
            return new ActivityAllowPermissionBindingImpl(component, view);
          }
          // String concatenation calls toString on the tag, so the message shows whatever object
          // was actually stored, such as another layout's tag string.
          throw new IllegalArgumentException("The tag for activity_allow_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSERSCREEN: {
          if ("layout/activity_browser_screen_0".equals(tag)) {
            return new ActivityBrowserScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETPREMIUM: {
          if ("layout/activity_get_premium_0".equals(tag)) {
            return new ActivityGetPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCTIONSCREEN: {
          if ("layout/activity_introduction_screen_0".equals(tag)) {
            return new ActivityIntroductionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduction_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINALLOWPERMISSION: {
          if ("layout/activity_main_allow_permission_0".equals(tag)) {
            return new ActivityMainAllowPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_allow_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENTDASHBOARD: {
          if ("layout/activity_parent_dashboard_0".equals(tag)) {
            return new ActivityParentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTHEME: {
          if ("layout/activity_select_theme_0".equals(tag)) {
            return new ActivitySelectThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICC: {
          if ("layout/activity_staticc_0".equals(tag)) {
            return new ActivityStaticcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staticc is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSITESDIALOG: {
          if ("layout/add_sites_dialog_0".equals(tag)) {
            return new AddSitesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_sites_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGUE: {
          if ("layout/app_dialogue_0".equals(tag)) {
            return new AppDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSERSCREENITEM: {
          if ("layout/browser_screen_item_0".equals(tag)) {
            return new BrowserScreenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_screen_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDITEM: {
          if ("layout/dashboard_item_0".equals(tag)) {
            return new DashboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKIDSSAVE: {
          if ("layout/fragment_kids_save_0".equals(tag)) {
            return new FragmentKidsSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kids_save is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREWEBSITE: {
          if ("layout/fragment_more_website_0".equals(tag)) {
            return new FragmentMoreWebsiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_website is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDESHOW: {
          if ("layout/fragment_slideshow_0".equals(tag)) {
            return new FragmentSlideshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slideshow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMELIMIT: {
          if ("layout/fragment_time_limit_0".equals(tag)) {
            return new FragmentTimeLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBSITES: {
          if ("layout/fragment_websites_0".equals(tag)) {
            return new FragmentWebsitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_websites is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYVIDEO: {
          if ("layout/history_video_0".equals(tag)) {
            return new HistoryVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTRO: {
          if ("layout/item_intro_0".equals(tag)) {
            return new ItemIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERVIEW: {
          if ("layout/loader_view_0".equals(tag)) {
            return new LoaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONPERMISSIONDIALOG: {
          if ("layout/location_permission_dialog_0".equals(tag)) {
            return new LocationPermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONPERMISSIOPNDENIEDDIALOG: {
          if ("layout/location_permissiopn_denied_dialog_0".equals(tag)) {
            return new LocationPermissiopnDeniedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_permissiopn_denied_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MATHQUESTIONDIALOG: {
          if ("layout/math_question_dialog_0".equals(tag)) {
            return new MathQuestionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for math_question_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATION: {
          if ("layout/notification_0".equals(tag)) {
            return new NotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEM: {
          if ("layout/notification_item_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSITEM: {
          if ("layout/progress_item_0".equals(tag)) {
            return new ProgressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARHCELLDASHBOARD: {
          if ("layout/searhcell_dashboard_0".equals(tag)) {
            return new SearhcellDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for searhcell_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_SITESITEM: {
          if ("layout/sites_item_0".equals(tag)) {
            return new SitesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sites_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBAR: {
          if ("layout/top_bar_0".equals(tag)) {
            return new TopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_UNAVALAIBLETIMEITEM: {
          if ("layout/unavalaible_time_item_0".equals(tag)) {
            return new UnavalaibleTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unavalaible_time_item is invalid. Received: " + tag);
        }
        // Last case. The switch has no default branch, so a local id that was put into the table
        // but given no case here would leave the switch and reach the null return.
        case  LAYOUT_VIDEOITEM: {
          if ("layout/video_item_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId maps to 0, that is, when the layout is not listed in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. No case creates a binding here, so
   * every call that does not throw returns null. The only other effect is the RuntimeException
   * when a listed layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 again means the layout is not one of the 40
    // listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unlisted layoutId no view in the array is read at all, so even null elements pass
    // through to the null result.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for listed and unlisted layouts alike.
    return null;
  }

  /**
   * Converts a root view tag back into an R.layout id, using the same tag strings that the switch
   * in getDataBinder compares against. For example, "layout/video_item_0" returns
   * R.layout.video_item, while null or any unlisted string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before InnerLayoutIdLookup is referenced means a null tag does not trigger that
    // holder's class initialization and gets 0 at once.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, so its map is
    // built on the first call here and not when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a null Integer to int would throw a
    // NullPointerException; a missing tag becomes 0, the same value a null tag gets.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name through InnerBrLookup. Id 0 gives "_all"; any
   * other id gives null, because SparseArray.get returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first read initializes InnerBrLookup, so its one-entry array is built only when the
    // method is first called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding one new instance of the base adapters mapper from the
   * androidx data binding library, so that the library can also consult that mapper for layouts
   * this class does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that library class has the same simple name as
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for variable names. As a nested static class it is initialized on first use, from
   * convertBrIdToString, and not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Written only in the static block below and read only afterwards; its initial capacity of 1
     * matches its one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id this mapper knows; the layouts here declare no other ids that
      // this table turns into names.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout map used by getLayoutId. Its keys are separate string
   * literals from those compared in getDataBinder, so a tag that is renamed in one place but not
   * the other makes getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 40 rounds its table up to 64 slots, which at the default
     * load factor of 0.75 allows 48 entries before a resize; the 40 entries below therefore fit in
     * the first table. Written only in the static block and read only by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is the exact root tag string for one layout and each value is that layout's
      // R.layout id. The order of the puts has no effect on lookups in a HashMap, but each key
      // must appear only once, or a later put would replace the earlier value.
      sKeys.put("layout/activity_allow_permission_0", com.example.kidslock.R.layout.activity_allow_permission);
      sKeys.put("layout/activity_browser_screen_0", com.example.kidslock.R.layout.activity_browser_screen);
      sKeys.put("layout/activity_dashboard_0", com.example.kidslock.R.layout.activity_dashboard);
      sKeys.put("layout/activity_get_premium_0", com.example.kidslock.R.layout.activity_get_premium);
      sKeys.put("layout/activity_intro_0", com.example.kidslock.R.layout.activity_intro);
      sKeys.put("layout/activity_introduction_screen_0", com.example.kidslock.R.layout.activity_introduction_screen);
      sKeys.put("layout/activity_login_0", com.example.kidslock.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.example.kidslock.R.layout.activity_main);
      sKeys.put("layout/activity_main_allow_permission_0", com.example.kidslock.R.layout.activity_main_allow_permission);
      sKeys.put("layout/activity_notification_0", com.example.kidslock.R.layout.activity_notification);
      sKeys.put("layout/activity_parent_dashboard_0", com.example.kidslock.R.layout.activity_parent_dashboard);
      sKeys.put("layout/activity_select_theme_0", com.example.kidslock.R.layout.activity_select_theme);
      sKeys.put("layout/activity_signup_0", com.example.kidslock.R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", com.example.kidslock.R.layout.activity_splash);
      sKeys.put("layout/activity_staticc_0", com.example.kidslock.R.layout.activity_staticc);
      sKeys.put("layout/add_sites_dialog_0", com.example.kidslock.R.layout.add_sites_dialog);
      sKeys.put("layout/app_dialogue_0", com.example.kidslock.R.layout.app_dialogue);
      sKeys.put("layout/browser_screen_item_0", com.example.kidslock.R.layout.browser_screen_item);
      sKeys.put("layout/dashboard_item_0", com.example.kidslock.R.layout.dashboard_item);
      sKeys.put("layout/fragment_gallery_0", com.example.kidslock.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_home_0", com.example.kidslock.R.layout.fragment_home);
      sKeys.put("layout/fragment_kids_save_0", com.example.kidslock.R.layout.fragment_kids_save);
      sKeys.put("layout/fragment_more_website_0", com.example.kidslock.R.layout.fragment_more_website);
      sKeys.put("layout/fragment_slideshow_0", com.example.kidslock.R.layout.fragment_slideshow);
      sKeys.put("layout/fragment_time_limit_0", com.example.kidslock.R.layout.fragment_time_limit);
      sKeys.put("layout/fragment_websites_0", com.example.kidslock.R.layout.fragment_websites);
      sKeys.put("layout/history_video_0", com.example.kidslock.R.layout.history_video);
      sKeys.put("layout/item_intro_0", com.example.kidslock.R.layout.item_intro);
      sKeys.put("layout/loader_view_0", com.example.kidslock.R.layout.loader_view);
      sKeys.put("layout/location_permission_dialog_0", com.example.kidslock.R.layout.location_permission_dialog);
      sKeys.put("layout/location_permissiopn_denied_dialog_0", com.example.kidslock.R.layout.location_permissiopn_denied_dialog);
      sKeys.put("layout/math_question_dialog_0", com.example.kidslock.R.layout.math_question_dialog);
      sKeys.put("layout/notification_0", com.example.kidslock.R.layout.notification);
      sKeys.put("layout/notification_item_0", com.example.kidslock.R.layout.notification_item);
      sKeys.put("layout/progress_item_0", com.example.kidslock.R.layout.progress_item);
      sKeys.put("layout/searhcell_dashboard_0", com.example.kidslock.R.layout.searhcell_dashboard);
      sKeys.put("layout/sites_item_0", com.example.kidslock.R.layout.sites_item);
      sKeys.put("layout/top_bar_0", com.example.kidslock.R.layout.top_bar);
      sKeys.put("layout/unavalaible_time_item_0", com.example.kidslock.R.layout.unavalaible_time_item);
      // Last of the 40 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout listed
      // here but missing from the switch would still get a non-zero id from getLayoutId, yet
      // getDataBinder would return null for it.
      sKeys.put("layout/video_item_0", com.example.kidslock.R.layout.video_item);
    }
  }
}
