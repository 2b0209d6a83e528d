/*
 * Resolves data-binding layouts to their generated binding classes, in both directions. A static
 * table turns each layout resource id into a local constant from 1 to 20. getDataBinder switches
 * on that constant and checks the root view's tag string to choose the binding implementation.
 * getLayoutId goes the other way, from a tag string to a resource id, through a lazily built map,
 * and convertBrIdToString turns binding-variable ids into names. collectDependencies returns the
 * base-adapters mapper as this mapper's one dependency.
 */
package app.melverex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.melverex.databinding.ActivityHomeBindingImpl;
import app.melverex.databinding.ActivityLoginBindingImpl;
import app.melverex.databinding.ActivityRegistrationBindingImpl;
import app.melverex.databinding.CommonActivityBindingImpl;
import app.melverex.databinding.HomeFragmentBindingImpl;
import app.melverex.databinding.HomeFragmentCategorySingleItemBindingImpl;
import app.melverex.databinding.HomeFragmentVideoListBindingImpl;
import app.melverex.databinding.MyAccountFragmentBindingImpl;
import app.melverex.databinding.MyProfileBindingImpl;
import app.melverex.databinding.MySubcriptionBindingImpl;
import app.melverex.databinding.PackageListActivityBindingImpl;
import app.melverex.databinding.PackageSingleItemBindingImpl;
import app.melverex.databinding.SearchFragmentBindingImpl;
import app.melverex.databinding.UpcomingFragmentBindingImpl;
import app.melverex.databinding.UpcomingSingleItemBindingImpl;
import app.melverex.databinding.UpcomingSingleSingleItemBindingImpl;
import app.melverex.databinding.VideoDetailsBindingImpl;
import app.melverex.databinding.VideoDetailsBindingLandImpl;
import app.melverex.databinding.VideoWebseriesUpcomingFragmentBindingImpl;
import app.melverex.databinding.WebseriesListActivityBindingImpl;
import app.melverex.databinding.WebseriesSingleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every lookup table is static and is filled once when its
 * class is initialized, then only read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. That lets
   * getDataBinder treat 0 as "not a layout of this module" with its > 0 check.
   */
  private final static int LAYOUT_ACTIVITYHOME = 1;

  private final static int LAYOUT_ACTIVITYLOGIN = 2;

  private final static int LAYOUT_ACTIVITYREGISTRATION = 3;

  private final static int LAYOUT_COMMONACTIVITY = 4;

  private final static int LAYOUT_HOMEFRAGMENT = 5;

  private final static int LAYOUT_HOMEFRAGMENTCATEGORYSINGLEITEM = 6;

  private final static int LAYOUT_HOMEFRAGMENTVIDEOLIST = 7;

  private final static int LAYOUT_MYACCOUNTFRAGMENT = 8;

  private final static int LAYOUT_MYPROFILE = 9;

  private final static int LAYOUT_MYSUBCRIPTION = 10;

  private final static int LAYOUT_PACKAGELISTACTIVITY = 11;

  private final static int LAYOUT_PACKAGESINGLEITEM = 12;

  private final static int LAYOUT_SEARCHFRAGMENT = 13;

  private final static int LAYOUT_UPCOMINGFRAGMENT = 14;

  private final static int LAYOUT_UPCOMINGSINGLEITEM = 15;

  private final static int LAYOUT_UPCOMINGSINGLESINGLEITEM = 16;

  private final static int LAYOUT_VIDEODETAILS = 17;

  private final static int LAYOUT_VIDEOWEBSERIESUPCOMINGFRAGMENT = 18;

  private final static int LAYOUT_WEBSERIESLISTACTIVITY = 19;

  private final static int LAYOUT_WEBSERIESSINGLEITEM = 20;

  /**
   * The capacity of 20 matches the twenty put calls below. The array maps each layout resource id
   * to a local constant, and only the numbers are stored.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // For example, R.layout.activity_home maps to 1, and a resource id that is not listed here
    // later reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity, LAYOUT_COMMONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_category_single_item, LAYOUT_HOMEFRAGMENTCATEGORYSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_video_list, LAYOUT_HOMEFRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_account_fragment, LAYOUT_MYACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_profile, LAYOUT_MYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_subcription, LAYOUT_MYSUBCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_list_activity, LAYOUT_PACKAGELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_single_item, LAYOUT_PACKAGESINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upcoming_fragment, LAYOUT_UPCOMINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upcoming_single_item, LAYOUT_UPCOMINGSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upcoming_single_single_item, LAYOUT_UPCOMINGSINGLESINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_details, LAYOUT_VIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_webseries_upcoming_fragment, LAYOUT_VIDEOWEBSERIESUPCOMINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webseries_list_activity, LAYOUT_WEBSERIESLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webseries_single_item, LAYOUT_WEBSERIESSINGLEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the whole block and ends in the null return at the
    // bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is needed because it names the layout file, and for video_details the
      // configuration, that the view was inflated from. A missing tag throws rather than returning
      // null, so an untagged root of a known layout fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 20 local constants has a case, so a positive lookup always lands in one.
      // Each case accepts only its exact tag string and throws IllegalArgumentException, quoting
      // the received tag, on any other value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITY: {
          if ("layout/common_activity_0".equals(tag)) {
            return new CommonActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTCATEGORYSINGLEITEM: {
          if ("layout/home_fragment_category_single_item_0".equals(tag)) {
            return new HomeFragmentCategorySingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_category_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTVIDEOLIST: {
          if ("layout/home_fragment_video_list_0".equals(tag)) {
            return new HomeFragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFRAGMENT: {
          if ("layout/my_account_fragment_0".equals(tag)) {
            return new MyAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPROFILE: {
          if ("layout/my_profile_0".equals(tag)) {
            return new MyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSUBCRIPTION: {
          if ("layout/my_subcription_0".equals(tag)) {
            return new MySubcriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_subcription is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGELISTACTIVITY: {
          if ("layout/package_list_activity_0".equals(tag)) {
            return new PackageListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGESINGLEITEM: {
          if ("layout/package_single_item_0".equals(tag)) {
            return new PackageSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UPCOMINGFRAGMENT: {
          if ("layout/upcoming_fragment_0".equals(tag)) {
            return new UpcomingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upcoming_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UPCOMINGSINGLEITEM: {
          if ("layout/upcoming_single_item_0".equals(tag)) {
            return new UpcomingSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upcoming_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UPCOMINGSINGLESINGLEITEM: {
          if ("layout/upcoming_single_single_item_0".equals(tag)) {
            return new UpcomingSingleSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upcoming_single_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEODETAILS: {
          if ("layout/video_details_0".equals(tag)) {
            return new VideoDetailsBindingImpl(component, view);
          }
          // video_details is the one layout with two accepted tags. The landscape tag
          // "layout-land/video_details_0" builds VideoDetailsBindingLandImpl, and the portrait tag
          // builds VideoDetailsBindingImpl. Both come from the same resource id, so the tag alone
          // picks between them.
          if ("layout-land/video_details_0".equals(tag)) {
            return new VideoDetailsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOWEBSERIESUPCOMINGFRAGMENT: {
          if ("layout/video_webseries_upcoming_fragment_0".equals(tag)) {
            return new VideoWebseriesUpcomingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_webseries_upcoming_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBSERIESLISTACTIVITY: {
          if ("layout/webseries_list_activity_0".equals(tag)) {
            return new WebseriesListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webseries_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBSERIESSINGLEITEM: {
          if ("layout/webseries_single_item_0".equals(tag)) {
            return new WebseriesSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webseries_single_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a null tag throws; otherwise the
      // method still returns null, since no case here builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which keeps HashMap.get and the later
    // unboxing off a null key.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the map is built
    // on the first call. For example, both "layout/video_details_0" and
    // "layout-land/video_details_0" return R.layout.video_details, and an unknown tag gets null
    // from the map and becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so only 0 resolves, to "_all", and
    // any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new base-adapters mapper instance are created on every call; nothing here
    // caches them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first reads sKeys,
   * following Java's rule that a class is initialized on first use of its static field.
   */
  private static class InnerBrLookup {
    /**
     * The single entry mirrors BR._all, which is 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse map from tag string to layout resource id. It is initialized lazily on the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 21 entries for 20 layouts, because the portrait and landscape video_details tags
     * both map to the same resource id. Keys must match exactly the tag strings that getDataBinder
     * compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/common_activity_0", R.layout.common_activity);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_fragment_category_single_item_0", R.layout.home_fragment_category_single_item);
      sKeys.put("layout/home_fragment_video_list_0", R.layout.home_fragment_video_list);
      sKeys.put("layout/my_account_fragment_0", R.layout.my_account_fragment);
      sKeys.put("layout/my_profile_0", R.layout.my_profile);
      sKeys.put("layout/my_subcription_0", R.layout.my_subcription);
      sKeys.put("layout/package_list_activity_0", R.layout.package_list_activity);
      sKeys.put("layout/package_single_item_0", R.layout.package_single_item);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/upcoming_fragment_0", R.layout.upcoming_fragment);
      sKeys.put("layout/upcoming_single_item_0", R.layout.upcoming_single_item);
      sKeys.put("layout/upcoming_single_single_item_0", R.layout.upcoming_single_single_item);
      sKeys.put("layout/video_details_0", R.layout.video_details);
      // The landscape variant shares R.layout.video_details. This is the only duplicate value in
      // the map, so one resource id has two tags here.
      sKeys.put("layout-land/video_details_0", R.layout.video_details);
      sKeys.put("layout/video_webseries_upcoming_fragment_0", R.layout.video_webseries_upcoming_fragment);
      sKeys.put("layout/webseries_list_activity_0", R.layout.webseries_list_activity);
      sKeys.put("layout/webseries_single_item_0", R.layout.webseries_single_item);
    }
  }
}
