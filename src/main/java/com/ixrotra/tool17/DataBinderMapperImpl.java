/*
 * Maps this module's 23 layouts to their binding classes for the data binding runtime.
 * getDataBinder turns a layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that layout's exact
 * "layout/<name>_0" string, then constructs the matching binding; an unknown id yields null.
 * getLayoutId maps a tag string back to a resource id, and convertBrIdToString maps a numeric BR
 * id to its property name. All tables are static and filled once, so a new layout needs its
 * constant, both lookup maps and a switch case kept in step. collectDependencies names five
 * further mappers.
 */
package com.ixrotra.tool17;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.tool17.databinding.ActivityAdmAppBindingImpl;
import com.ixrotra.tool17.databinding.ActivityAdmImageBindingImpl;
import com.ixrotra.tool17.databinding.ActivityAdmZipBindingImpl;
import com.ixrotra.tool17.databinding.ActivityAllFileBindingImpl;
import com.ixrotra.tool17.databinding.ActivityDocumentPreviewBindingImpl;
import com.ixrotra.tool17.databinding.ActivityFileListBindingImpl;
import com.ixrotra.tool17.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.tool17.databinding.ActivityMainBindingImpl;
import com.ixrotra.tool17.databinding.DialogDeleteFileBindingImpl;
import com.ixrotra.tool17.databinding.DialogInputpasswordBindingImpl;
import com.ixrotra.tool17.databinding.DialogRenameBindingImpl;
import com.ixrotra.tool17.databinding.FraMainMyBindingImpl;
import com.ixrotra.tool17.databinding.FraMainOneBindingImpl;
import com.ixrotra.tool17.databinding.FraMainThreeBindingImpl;
import com.ixrotra.tool17.databinding.FraMainTwoBindingImpl;
import com.ixrotra.tool17.databinding.FraTransmissionBindingImpl;
import com.ixrotra.tool17.databinding.FragmentSpeedBindingImpl;
import com.ixrotra.tool17.databinding.IncludeTitlebarFilenameBindingImpl;
import com.ixrotra.tool17.databinding.ItemFileBindingImpl;
import com.ixrotra.tool17.databinding.ItemFileSimpleBindingImpl;
import com.ixrotra.tool17.databinding.LayoutTitleBarBindingImpl;
import com.ixrotra.tool17.databinding.PopupwindowFilterBindingImpl;
import com.ixrotra.tool17.databinding.PopupwindowSortBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each getDataBinder result is a new binding object built from the given view; the class keeps no
 * per-call state, only the static lookup tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 23 and none is 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats any value not above 0 as not belonging to this module.
   */
  private static final int LAYOUT_ACTIVITYADMAPP = 1;

  private static final int LAYOUT_ACTIVITYADMIMAGE = 2;

  private static final int LAYOUT_ACTIVITYADMZIP = 3;

  private static final int LAYOUT_ACTIVITYALLFILE = 4;

  private static final int LAYOUT_ACTIVITYDOCUMENTPREVIEW = 5;

  private static final int LAYOUT_ACTIVITYFILELIST = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_DIALOGDELETEFILE = 9;

  private static final int LAYOUT_DIALOGINPUTPASSWORD = 10;

  private static final int LAYOUT_DIALOGRENAME = 11;

  private static final int LAYOUT_FRAMAINMY = 12;

  private static final int LAYOUT_FRAMAINONE = 13;

  private static final int LAYOUT_FRAMAINTHREE = 14;

  private static final int LAYOUT_FRAMAINTWO = 15;

  private static final int LAYOUT_FRATRANSMISSION = 16;

  private static final int LAYOUT_FRAGMENTSPEED = 17;

  private static final int LAYOUT_INCLUDETITLEBARFILENAME = 18;

  private static final int LAYOUT_ITEMFILE = 19;

  private static final int LAYOUT_ITEMFILESIMPLE = 20;

  private static final int LAYOUT_LAYOUTTITLEBAR = 21;

  private static final int LAYOUT_POPUPWINDOWFILTER = 22;

  private static final int LAYOUT_POPUPWINDOWSORT = 23;

  /**
   * Keys are R.layout resource ids, values the local constants above; the initial capacity of 23
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Resource ids come from the com.apkguanli.gylk R class, not this package's own, so this table
    // and the one in InnerLayoutIdLookup must both point at that same R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.activity_adm_app, LAYOUT_ACTIVITYADMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.activity_adm_image, LAYOUT_ACTIVITYADMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.activity_adm_zip, LAYOUT_ACTIVITYADMZIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.activity_all_file, LAYOUT_ACTIVITYALLFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.activity_document_preview, LAYOUT_ACTIVITYDOCUMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.activity_file_list, LAYOUT_ACTIVITYFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.dialog_delete_file, LAYOUT_DIALOGDELETEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.dialog_inputpassword, LAYOUT_DIALOGINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.fra_transmission, LAYOUT_FRATRANSMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.fragment_speed, LAYOUT_FRAGMENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.include_titlebar_filename, LAYOUT_INCLUDETITLEBARFILENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.item_file_simple, LAYOUT_ITEMFILESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.popupwindow_filter, LAYOUT_POPUPWINDOWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.apkguanli.gylk.R.layout.popupwindow_sort, LAYOUT_POPUPWINDOWSORT);
  }

  /**
   * Called with a single inflated root view; returns a new binding, null for foreign layout ids,
   * or throws when the tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is absent here, so get returns 0 and the method falls
    // through to return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here; the switch expects a string
      // such as "layout/item_file_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported separately from a wrong one, with a plain RuntimeException
        // rather than the IllegalArgumentException used in the cases below.
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: R.layout.activity_main maps to 8, so a view tagged "layout/activity_main_0"
      // yields an ActivityMainBindingImpl, while any other tag, even another layout's valid tag,
      // throws IllegalArgumentException naming activity_main and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMAPP: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // compare and reaches the throw below instead of causing a cast error.
          if ("layout/activity_adm_app_0".equals(tag)) {
            return new ActivityAdmAppBindingImpl(component, view);
          }
          // The message names the expected layout and the received tag; the same pattern repeats
          // in every case below.
          throw new IllegalArgumentException("The tag for activity_adm_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMIMAGE: {
          if ("layout/activity_adm_image_0".equals(tag)) {
            return new ActivityAdmImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adm_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMZIP: {
          if ("layout/activity_adm_zip_0".equals(tag)) {
            return new ActivityAdmZipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adm_zip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFILE: {
          if ("layout/activity_all_file_0".equals(tag)) {
            return new ActivityAllFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTPREVIEW: {
          if ("layout/activity_document_preview_0".equals(tag)) {
            return new ActivityDocumentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILELIST: {
          if ("layout/activity_file_list_0".equals(tag)) {
            return new ActivityFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEFILE: {
          if ("layout/dialog_delete_file_0".equals(tag)) {
            return new DialogDeleteFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTPASSWORD: {
          if ("layout/dialog_inputpassword_0".equals(tag)) {
            return new DialogInputpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inputpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRATRANSMISSION: {
          if ("layout/fra_transmission_0".equals(tag)) {
            return new FraTransmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_transmission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEED: {
          if ("layout/fragment_speed_0".equals(tag)) {
            return new FragmentSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBARFILENAME: {
          if ("layout/include_titlebar_filename_0".equals(tag)) {
            return new IncludeTitlebarFilenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar_filename is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESIMPLE: {
          if ("layout/item_file_simple_0".equals(tag)) {
            return new ItemFileSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWFILTER: {
          if ("layout/popupwindow_filter_0".equals(tag)) {
            return new PopupwindowFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWSORT: {
          if ("layout/popupwindow_sort_0".equals(tag)) {
            return new PopupwindowSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_sort is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the id; it is reached only when the
    // lookup returned 0, since every local id from 1 to 23 has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag fails with an
        // exception rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys first triggers that nested class's static initializer, so
    // the string map is built only when getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper comes first; the rest come from other packages, each its
    // own DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.killua.ui.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.welnovel.filetransmission.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 is "_all"; the others are property names, and ids 1, 4 and 5 are distinct keys whose
     * names differ only in letter case, so each id resolves to its own spelling.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "file");
      sKeys.put(3, "fileName");
      sKeys.put(4, "onCLickListener");
      sKeys.put(5, "onClickListener");
      sKeys.put(6, "titleLeft");
      sKeys.put(7, "titleRight");
      sKeys.put(8, "titleStr");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, values the same resource ids
     * as INTERNAL_LAYOUT_ID_LOOKUP's keys; a tag added to one table but not the other breaks
     * either getLayoutId or getDataBinder for that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_adm_app_0", com.apkguanli.gylk.R.layout.activity_adm_app);
      sKeys.put("layout/activity_adm_image_0", com.apkguanli.gylk.R.layout.activity_adm_image);
      sKeys.put("layout/activity_adm_zip_0", com.apkguanli.gylk.R.layout.activity_adm_zip);
      sKeys.put("layout/activity_all_file_0", com.apkguanli.gylk.R.layout.activity_all_file);
      sKeys.put("layout/activity_document_preview_0", com.apkguanli.gylk.R.layout.activity_document_preview);
      sKeys.put("layout/activity_file_list_0", com.apkguanli.gylk.R.layout.activity_file_list);
      sKeys.put("layout/activity_launcher_0", com.apkguanli.gylk.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.apkguanli.gylk.R.layout.activity_main);
      sKeys.put("layout/dialog_delete_file_0", com.apkguanli.gylk.R.layout.dialog_delete_file);
      sKeys.put("layout/dialog_inputpassword_0", com.apkguanli.gylk.R.layout.dialog_inputpassword);
      sKeys.put("layout/dialog_rename_0", com.apkguanli.gylk.R.layout.dialog_rename);
      sKeys.put("layout/fra_main_my_0", com.apkguanli.gylk.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.apkguanli.gylk.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.apkguanli.gylk.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.apkguanli.gylk.R.layout.fra_main_two);
      sKeys.put("layout/fra_transmission_0", com.apkguanli.gylk.R.layout.fra_transmission);
      sKeys.put("layout/fragment_speed_0", com.apkguanli.gylk.R.layout.fragment_speed);
      sKeys.put("layout/include_titlebar_filename_0", com.apkguanli.gylk.R.layout.include_titlebar_filename);
      sKeys.put("layout/item_file_0", com.apkguanli.gylk.R.layout.item_file);
      sKeys.put("layout/item_file_simple_0", com.apkguanli.gylk.R.layout.item_file_simple);
      sKeys.put("layout/layout_title_bar_0", com.apkguanli.gylk.R.layout.layout_title_bar);
      sKeys.put("layout/popupwindow_filter_0", com.apkguanli.gylk.R.layout.popupwindow_filter);
      sKeys.put("layout/popupwindow_sort_0", com.apkguanli.gylk.R.layout.popupwindow_sort);
    }
  }
}
