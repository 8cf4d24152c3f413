/*
 * Connects this module's twelve data-binding layouts to their generated binding classes.
 * getDataBinder turns an R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the root view's tag is the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId does the reverse, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup.
 * collectDependencies returns the mappers of five other packages. Adding a layout means keeping
 * the constant, both lookup tables and the switch in step.
 */
package com.jaldavan.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.home.databinding.EsportsActivityRoomListBindingImpl;
import com.jaldavan.home.databinding.EsportsFragmentGameBindingImpl;
import com.jaldavan.home.databinding.EsportsNewFragmentBindingImpl;
import com.jaldavan.home.databinding.GameActivityMatchWebViewBindingImpl;
import com.jaldavan.home.databinding.GameActivityRankViewBindingImpl;
import com.jaldavan.home.databinding.GameActivityRoomMatchBindingImpl;
import com.jaldavan.home.databinding.GameActivityWebViewBindingImpl;
import com.jaldavan.home.databinding.GameDialogGameOverBindingImpl;
import com.jaldavan.home.databinding.GameFragmentGameBindingImpl;
import com.jaldavan.home.databinding.GameFragmentRoomUserBindingImpl;
import com.jaldavan.home.databinding.GameListFragmentBindingImpl;
import com.jaldavan.home.databinding.HomeItemTeamGameMacthBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, not 0, because SparseIntArray.get returns 0 for an absent key. So
   * 0 can only mean "not one of this module's layouts", which the > 0 checks depend on.
   */
  private static final int LAYOUT_ESPORTSACTIVITYROOMLIST = 1;

  private static final int LAYOUT_ESPORTSFRAGMENTGAME = 2;

  private static final int LAYOUT_ESPORTSNEWFRAGMENT = 3;

  private static final int LAYOUT_GAMEACTIVITYMATCHWEBVIEW = 4;

  private static final int LAYOUT_GAMEACTIVITYRANKVIEW = 5;

  private static final int LAYOUT_GAMEACTIVITYROOMMATCH = 6;

  private static final int LAYOUT_GAMEACTIVITYWEBVIEW = 7;

  private static final int LAYOUT_GAMEDIALOGGAMEOVER = 8;

  private static final int LAYOUT_GAMEFRAGMENTGAME = 9;

  private static final int LAYOUT_GAMEFRAGMENTROOMUSER = 10;

  private static final int LAYOUT_GAMELISTFRAGMENT = 11;

  private static final int LAYOUT_HOMEITEMTEAMGAMEMACTH = 12;

  /**
   * Sized for the twelve entries put in the static block below; it is filled once when the class
   * is initialised and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esports_activity_room_list, LAYOUT_ESPORTSACTIVITYROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esports_fragment_game, LAYOUT_ESPORTSFRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esports_new_fragment, LAYOUT_ESPORTSNEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_match_web_view, LAYOUT_GAMEACTIVITYMATCHWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_rank_view, LAYOUT_GAMEACTIVITYRANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_room_match, LAYOUT_GAMEACTIVITYROOMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_web_view, LAYOUT_GAMEACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_game_over, LAYOUT_GAMEDIALOGGAMEOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_game, LAYOUT_GAMEFRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_room_user, LAYOUT_GAMEFRAGMENTROOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_list_fragment, LAYOUT_GAMELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_team_game_macth, LAYOUT_HOMEITEMTEAMGAMEMACTH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.game_list_fragment gives 11 and reaches the game_list_fragment case. A
    // layout id from another package gives 0, skips the whole block and ends at null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only thing that ties the inflated view to its layout variant, so a tagless
      // root of a known layout is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. A known layout whose root tag differs
      // from the expected string fails with IllegalArgumentException naming the received tag,
      // instead of falling through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_ESPORTSACTIVITYROOMLIST: {
          if ("layout/esports_activity_room_list_0".equals(tag)) {
            return new EsportsActivityRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for esports_activity_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ESPORTSFRAGMENTGAME: {
          if ("layout/esports_fragment_game_0".equals(tag)) {
            return new EsportsFragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for esports_fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ESPORTSNEWFRAGMENT: {
          if ("layout/esports_new_fragment_0".equals(tag)) {
            return new EsportsNewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for esports_new_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYMATCHWEBVIEW: {
          if ("layout/game_activity_match_web_view_0".equals(tag)) {
            return new GameActivityMatchWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_match_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYRANKVIEW: {
          if ("layout/game_activity_rank_view_0".equals(tag)) {
            return new GameActivityRankViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_rank_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYROOMMATCH: {
          if ("layout/game_activity_room_match_0".equals(tag)) {
            return new GameActivityRoomMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_room_match is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYWEBVIEW: {
          if ("layout/game_activity_web_view_0".equals(tag)) {
            return new GameActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGGAMEOVER: {
          if ("layout/game_dialog_game_over_0".equals(tag)) {
            return new GameDialogGameOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_game_over is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTGAME: {
          if ("layout/game_fragment_game_0".equals(tag)) {
            return new GameFragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTROOMUSER: {
          if ("layout/game_fragment_room_user_0".equals(tag)) {
            return new GameFragmentRoomUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_room_user is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELISTFRAGMENT: {
          if ("layout/game_list_fragment_0".equals(tag)) {
            return new GameListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMTEAMGAMEMACTH: {
          if ("layout/home_item_team_game_macth_0".equals(tag)) {
            return new HomeItemTeamGameMacthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_team_game_macth is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, since every case of
    // the switch returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known layout id whose first view has a tag ends at null; only a missing
      // tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets, so callers test for 0 either way.
    if (tag == null) {
      return 0;
    }
    // Exact string match against InnerLayoutIdLookup. For example, "layout/game_list_fragment_0"
    // gives R.layout.game_list_fragment, while a tag with another suffix or from another module is
    // absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so every id except 0 (named "_all") maps to
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below, in the order they are returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jaldavan.base.DataBinderMapperImpl());
    result.add(new com.jaldavan.common.DataBinderMapperImpl());
    result.add(new com.jaldavan.main.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so the JVM builds it only when
   * convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must be character-for-character equal to the tag strings compared in getDataBinder;
   * otherwise getLayoutId and getDataBinder disagree about the same layout. The table is built on
   * first use of getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/esports_activity_room_list_0", R.layout.esports_activity_room_list);
      sKeys.put("layout/esports_fragment_game_0", R.layout.esports_fragment_game);
      sKeys.put("layout/esports_new_fragment_0", R.layout.esports_new_fragment);
      sKeys.put("layout/game_activity_match_web_view_0", R.layout.game_activity_match_web_view);
      sKeys.put("layout/game_activity_rank_view_0", R.layout.game_activity_rank_view);
      sKeys.put("layout/game_activity_room_match_0", R.layout.game_activity_room_match);
      sKeys.put("layout/game_activity_web_view_0", R.layout.game_activity_web_view);
      sKeys.put("layout/game_dialog_game_over_0", R.layout.game_dialog_game_over);
      sKeys.put("layout/game_fragment_game_0", R.layout.game_fragment_game);
      sKeys.put("layout/game_fragment_room_user_0", R.layout.game_fragment_room_user);
      sKeys.put("layout/game_list_fragment_0", R.layout.game_list_fragment);
      sKeys.put("layout/home_item_team_game_macth_0", R.layout.home_item_team_game_macth);
    }
  }
}
