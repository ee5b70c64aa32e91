/*
 * Resolves inflated layout roots to their generated binding classes for the data binding
 * framework, and answers the reverse lookups the framework asks for. A layout resource id is first
 * turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string must
 * then equal the expected "layout/<name>_0" value before the matching binding is constructed.
 * getLayoutId runs the other way, from tag string back to resource id, using the
 * InnerLayoutIdLookup table, while convertBrIdToString reads variable names from InnerBrLookup.
 * collectDependencies hands the framework six further mappers.
 */
package com.velvolor.clean.nature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.databinding.ActivityAboutMyQfBinding;
import com.velvolor.clean.nature.databinding.ActivityCompressionBinding;
import com.velvolor.clean.nature.databinding.ActivityCompressionResultBinding;
import com.velvolor.clean.nature.databinding.ActivityDecompressingBinding;
import com.velvolor.clean.nature.databinding.ActivityDecompressionResultBinding;
import com.velvolor.clean.nature.databinding.ActivityMainQfBinding;
import com.velvolor.clean.nature.databinding.ActivityPreviewImageQfBinding;
import com.velvolor.clean.nature.databinding.ActivityPushSetQfBinding;
import com.velvolor.clean.nature.databinding.ActivityQrCodeQfBinding;
import com.velvolor.clean.nature.databinding.ActivityQrCodeResultQfBinding;
import com.velvolor.clean.nature.databinding.ActivitySelectImageQfBinding;
import com.velvolor.clean.nature.databinding.ActivitySplashQfBinding;
import com.velvolor.clean.nature.databinding.AdapterCompressItemBinding;
import com.velvolor.clean.nature.databinding.AdapterImageItemQfBinding;
import com.velvolor.clean.nature.databinding.AdapterSelectImageQfBinding;
import com.velvolor.clean.nature.databinding.AdapterTabQfBinding;
import com.velvolor.clean.nature.databinding.AdapterUnzipQfBinding;
import com.velvolor.clean.nature.databinding.DialogAgreementQfBinding;
import com.velvolor.clean.nature.databinding.DialogLoadingCircleQfBinding;
import com.velvolor.clean.nature.databinding.DialogLoadingSquareQfBinding;
import com.velvolor.clean.nature.databinding.DialogPermissionQfBinding;
import com.velvolor.clean.nature.databinding.FragmentDecompressionBinding;
import com.velvolor.clean.nature.databinding.FragmentHomeQfBinding;
import com.velvolor.clean.nature.databinding.FragmentMyQfBinding;
import com.velvolor.clean.nature.databinding.FragmentShowPageQfBinding;
import com.qingfengtools.gongju.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once in class or nested-class initializers, so instances hold no
 * fields of their own and any number of them behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 25 with no gaps. They start at 1 because SparseIntArray.get returns 0
   * for an absent key, and getDataBinder treats any value not above 0 as an unknown layout. Each
   * value must match exactly one case label in the switch below.
   */
  private static final int LAYOUT_ACTIVITYABOUTMYQF = 1;

  private static final int LAYOUT_ACTIVITYCOMPRESSION = 2;

  private static final int LAYOUT_ACTIVITYCOMPRESSIONRESULT = 3;

  private static final int LAYOUT_ACTIVITYDECOMPRESSING = 4;

  private static final int LAYOUT_ACTIVITYDECOMPRESSIONRESULT = 5;

  private static final int LAYOUT_ACTIVITYMAINQF = 6;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGEQF = 7;

  private static final int LAYOUT_ACTIVITYPUSHSETQF = 8;

  private static final int LAYOUT_ACTIVITYQRCODEQF = 9;

  private static final int LAYOUT_ACTIVITYQRCODERESULTQF = 10;

  private static final int LAYOUT_ACTIVITYSELECTIMAGEQF = 11;

  private static final int LAYOUT_ACTIVITYSPLASHQF = 12;

  private static final int LAYOUT_ADAPTERCOMPRESSITEM = 13;

  private static final int LAYOUT_ADAPTERIMAGEITEMQF = 14;

  private static final int LAYOUT_ADAPTERSELECTIMAGEQF = 15;

  private static final int LAYOUT_ADAPTERTABQF = 16;

  private static final int LAYOUT_ADAPTERUNZIPQF = 17;

  private static final int LAYOUT_DIALOGAGREEMENTQF = 18;

  private static final int LAYOUT_DIALOGLOADINGCIRCLEQF = 19;

  private static final int LAYOUT_DIALOGLOADINGSQUAREQF = 20;

  private static final int LAYOUT_DIALOGPERMISSIONQF = 21;

  private static final int LAYOUT_FRAGMENTDECOMPRESSION = 22;

  private static final int LAYOUT_FRAGMENTHOMEQF = 23;

  private static final int LAYOUT_FRAGMENTMYQF = 24;

  private static final int LAYOUT_FRAGMENTSHOWPAGEQF = 25;

  /**
   * Keyed by R.layout resource id and valued by the constants above; the initial capacity of 25
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Every layout registered here also needs a matching case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. A new entry here alone would make getDataBinder pass the lookup, match
    // no case label, and fall through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_my_qf, LAYOUT_ACTIVITYABOUTMYQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compression, LAYOUT_ACTIVITYCOMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compression_result, LAYOUT_ACTIVITYCOMPRESSIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decompressing, LAYOUT_ACTIVITYDECOMPRESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decompression_result, LAYOUT_ACTIVITYDECOMPRESSIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_qf, LAYOUT_ACTIVITYMAINQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image_qf, LAYOUT_ACTIVITYPREVIEWIMAGEQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_set_qf, LAYOUT_ACTIVITYPUSHSETQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_qf, LAYOUT_ACTIVITYQRCODEQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_result_qf, LAYOUT_ACTIVITYQRCODERESULTQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_image_qf, LAYOUT_ACTIVITYSELECTIMAGEQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_qf, LAYOUT_ACTIVITYSPLASHQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_compress_item, LAYOUT_ADAPTERCOMPRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_item_qf, LAYOUT_ADAPTERIMAGEITEMQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_image_qf, LAYOUT_ADAPTERSELECTIMAGEQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tab_qf, LAYOUT_ADAPTERTABQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_unzip_qf, LAYOUT_ADAPTERUNZIPQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_qf, LAYOUT_DIALOGAGREEMENTQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_circle_qf, LAYOUT_DIALOGLOADINGCIRCLEQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_square_qf, LAYOUT_DIALOGLOADINGSQUAREQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_qf, LAYOUT_DIALOGPERMISSIONQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decompression, LAYOUT_FRAGMENTDECOMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_qf, LAYOUT_FRAGMENTHOMEQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_qf, LAYOUT_FRAGMENTMYQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_page_qf, LAYOUT_FRAGMENTSHOWPAGEQF);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it throws RuntimeException if the view has no
   * tag, and IllegalArgumentException if the tag differs from the expected string, so a root from
   * another layout is rejected rather than bound.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0, the default that SparseIntArray.get returns when no key
    // matches.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root lacks a tag fails here,
      // with a different exception type from the one thrown for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Worked case: layoutId R.layout.activity_about_my_qf maps to 1, and a root tagged
        // "layout/activity_about_my_qf_0" yields an ActivityAboutMyQfBinding. The same layout with
        // tag "layout/activity_about_my_qf_1", or any other value, throws. Every later case
        // follows this shape with its own layout name.
        case  LAYOUT_ACTIVITYABOUTMYQF: {
          // equals is called on the string literal, so a tag that is not a String simply compares
          // unequal and reaches the throw, instead of failing with a cast.
          if ("layout/activity_about_my_qf_0".equals(tag)) {
            return new ActivityAboutMyQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_my_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSION: {
          if ("layout/activity_compression_0".equals(tag)) {
            return new ActivityCompressionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compression is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSIONRESULT: {
          if ("layout/activity_compression_result_0".equals(tag)) {
            return new ActivityCompressionResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compression_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECOMPRESSING: {
          if ("layout/activity_decompressing_0".equals(tag)) {
            return new ActivityDecompressingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decompressing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECOMPRESSIONRESULT: {
          if ("layout/activity_decompression_result_0".equals(tag)) {
            return new ActivityDecompressionResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decompression_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINQF: {
          if ("layout/activity_main_qf_0".equals(tag)) {
            return new ActivityMainQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWIMAGEQF: {
          if ("layout/activity_preview_image_qf_0".equals(tag)) {
            return new ActivityPreviewImageQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_image_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHSETQF: {
          if ("layout/activity_push_set_qf_0".equals(tag)) {
            return new ActivityPushSetQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_set_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODEQF: {
          if ("layout/activity_qr_code_qf_0".equals(tag)) {
            return new ActivityQrCodeQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODERESULTQF: {
          if ("layout/activity_qr_code_result_qf_0".equals(tag)) {
            return new ActivityQrCodeResultQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_result_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIMAGEQF: {
          if ("layout/activity_select_image_qf_0".equals(tag)) {
            return new ActivitySelectImageQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_image_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHQF: {
          if ("layout/activity_splash_qf_0".equals(tag)) {
            return new ActivitySplashQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_qf is invalid. Received: " + tag);
        }
        // Adapter layouts are checked exactly like activity layouts; the tag is read from whatever
        // item root view the caller passes in.
        case  LAYOUT_ADAPTERCOMPRESSITEM: {
          if ("layout/adapter_compress_item_0".equals(tag)) {
            return new AdapterCompressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_compress_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGEITEMQF: {
          if ("layout/adapter_image_item_qf_0".equals(tag)) {
            return new AdapterImageItemQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_item_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTIMAGEQF: {
          if ("layout/adapter_select_image_qf_0".equals(tag)) {
            return new AdapterSelectImageQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_image_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTABQF: {
          if ("layout/adapter_tab_qf_0".equals(tag)) {
            return new AdapterTabQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tab_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUNZIPQF: {
          if ("layout/adapter_unzip_qf_0".equals(tag)) {
            return new AdapterUnzipQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_unzip_qf is invalid. Received: " + tag);
        }
        // Dialog layouts likewise get a binding only on an exact tag match. Nothing here caches a
        // binding, so each call constructs a new instance.
        case  LAYOUT_DIALOGAGREEMENTQF: {
          if ("layout/dialog_agreement_qf_0".equals(tag)) {
            return new DialogAgreementQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGCIRCLEQF: {
          if ("layout/dialog_loading_circle_qf_0".equals(tag)) {
            return new DialogLoadingCircleQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_circle_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGSQUAREQF: {
          if ("layout/dialog_loading_square_qf_0".equals(tag)) {
            return new DialogLoadingSquareQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_square_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONQF: {
          if ("layout/dialog_permission_qf_0".equals(tag)) {
            return new DialogPermissionQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDECOMPRESSION: {
          if ("layout/fragment_decompression_0".equals(tag)) {
            return new FragmentDecompressionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_decompression is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEQF: {
          if ("layout/fragment_home_qf_0".equals(tag)) {
            return new FragmentHomeQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYQF: {
          if ("layout/fragment_my_qf_0".equals(tag)) {
            return new FragmentMyQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_qf is invalid. Received: " + tag);
        }
        // Last case. A local id with no label here would skip every case and reach the null return
        // below.
        case  LAYOUT_FRAGMENTSHOWPAGEQF: {
          if ("layout/fragment_show_page_qf_0".equals(tag)) {
            return new FragmentShowPageQfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_page_qf is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from the lookup table, or for local ids without a case
    // label.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and checks only the first
   * view's tag for a known layout. It has no case that builds a binding, so every path that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other roots in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view tag back into its R.layout id, returning 0 for a null tag or for a tag not
   * in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initializer, so its map is built
    // only when a tag lookup is first needed. Example: "layout/fragment_my_qf_0" returns
    // R.layout.fragment_my_qf, while "layout/fragment_my_qf_1" finds no key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Ids outside 0 through 6 return null, because
   * SparseArray.get yields null for an absent key; for example 2 gives "data" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    return InnerBrLookup.sKeys.get(localizedId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. A fresh list and fresh mapper
    // instances are created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base adapters mapper from the androidx data binding library is added first, ahead of the
    // mappers from the other modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldelix.clean.DataBinderMapperImpl());
    result.add(new com.jalrabex.task.DataBinderMapperImpl());
    result.add(new com.lhl.databinding.DataBinderMapperImpl());
    result.add(new com.lhl.game.DataBinderMapperImpl());
    result.add(new com.lhl.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: by Java's rules for nested class initialization, its table is built when sKeys
   * is first read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all", the name the data binding library reserves for a change notice that
      // covers every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "data");
      sKeys.put(3, "dialog");
      sKeys.put(4, "fragment");
      sKeys.put(5, "info");
      sKeys.put(6, "model");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP through the tag strings. Keys here must equal, character
   * for character, the literals tested in getDataBinder, or getLayoutId and getDataBinder would
   * disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled once in the static block and only read afterward, through getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_about_my_qf_0", R.layout.activity_about_my_qf);
      sKeys.put("layout/activity_compression_0", R.layout.activity_compression);
      sKeys.put("layout/activity_compression_result_0", R.layout.activity_compression_result);
      sKeys.put("layout/activity_decompressing_0", R.layout.activity_decompressing);
      sKeys.put("layout/activity_decompression_result_0", R.layout.activity_decompression_result);
      sKeys.put("layout/activity_main_qf_0", R.layout.activity_main_qf);
      sKeys.put("layout/activity_preview_image_qf_0", R.layout.activity_preview_image_qf);
      sKeys.put("layout/activity_push_set_qf_0", R.layout.activity_push_set_qf);
      sKeys.put("layout/activity_qr_code_qf_0", R.layout.activity_qr_code_qf);
      sKeys.put("layout/activity_qr_code_result_qf_0", R.layout.activity_qr_code_result_qf);
      sKeys.put("layout/activity_select_image_qf_0", R.layout.activity_select_image_qf);
      sKeys.put("layout/activity_splash_qf_0", R.layout.activity_splash_qf);
      sKeys.put("layout/adapter_compress_item_0", R.layout.adapter_compress_item);
      sKeys.put("layout/adapter_image_item_qf_0", R.layout.adapter_image_item_qf);
      sKeys.put("layout/adapter_select_image_qf_0", R.layout.adapter_select_image_qf);
      sKeys.put("layout/adapter_tab_qf_0", R.layout.adapter_tab_qf);
      sKeys.put("layout/adapter_unzip_qf_0", R.layout.adapter_unzip_qf);
      sKeys.put("layout/dialog_agreement_qf_0", R.layout.dialog_agreement_qf);
      sKeys.put("layout/dialog_loading_circle_qf_0", R.layout.dialog_loading_circle_qf);
      sKeys.put("layout/dialog_loading_square_qf_0", R.layout.dialog_loading_square_qf);
      sKeys.put("layout/dialog_permission_qf_0", R.layout.dialog_permission_qf);
      sKeys.put("layout/fragment_decompression_0", R.layout.fragment_decompression);
      sKeys.put("layout/fragment_home_qf_0", R.layout.fragment_home_qf);
      sKeys.put("layout/fragment_my_qf_0", R.layout.fragment_my_qf);
      // Each key ends in "_0", the same suffix that the matching getDataBinder check expects for
      // that layout.
      sKeys.put("layout/fragment_show_page_qf_0", R.layout.fragment_show_page_qf);
    }
  }
}
