/*
 * Binds the views of the fragment_walk layout to typed final fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which looks up each
 * required id under the root, stops at the first one that is absent, and otherwise passes every
 * view to the private constructor in one call. The binding holds no state beyond these references.
 * A tree lacking any required id makes bind throw rather than return a partly filled binding.
 */
package com.zm.module.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zm.common.ui.InfiniteIconPageIndicator;
import com.zm.common.ui.MyViewPager;
import com.zm.module.walk.R;
import com.zm.module.walk.component.DialCircleView;
import com.zm.module.walk.component.MyRecyclerView;

import component.XYScrollView;

/**
 * Every field is final and set once in the constructor, so an instance always reflects the tree it
 * was built from. A freshly inflated tree needs a new instance from bind or inflate.
 */
public final class FragmentWalkBinding implements ViewBinding {
  /**
   * Kept private behind getRoot. bind passes the same object here and as the public root field, so
   * the two always refer to the one top CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final MyRecyclerView activityBanner;

  @NonNull
  public final ImageView activityCoin;

  @NonNull
  public final TextView activityCoinText;

  @NonNull
  public final InfiniteIconPageIndicator activityIndicator;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final MyViewPager activityViewpager;

  @NonNull
  public final TextView btnWalkCoin;

  @NonNull
  public final LinearLayout card0;

  @NonNull
  public final DialCircleView circlePercentProgress;

  @NonNull
  public final TextView coin0;

  @NonNull
  public final TextView coin1;

  @NonNull
  public final TextView coin2;

  @NonNull
  public final TextView coin3;

  @NonNull
  public final ImageView drinkClock;

  @NonNull
  public final ImageView eatClock;

  @NonNull
  public final TextView floatCoin0;

  @NonNull
  public final TextView floatCoin1;

  @NonNull
  public final TextView floatCoin2;

  @NonNull
  public final TextView floatCoin3;

  @NonNull
  public final ImageView imgHowMakeCoin;

  /**
   * Filled from R.id.ljtx, not from an id spelled like the field name. rdrwLayout and ydlxLayout
   * follow the same pattern with R.id.rdrw and R.id.ydlx.
   */
  @NonNull
  public final RelativeLayout ljtxLayout;

  @NonNull
  public final ProgressBar lxjProgress;

  @NonNull
  public final TextView nameToolbar;

  @NonNull
  public final FrameLayout newsFragment;

  @NonNull
  public final FrameLayout newsFragmentLayout;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final RelativeLayout rdrwLayout;

  /**
   * Unlike the other public views, this one is not found by an id lookup. It is the cast root view
   * itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final MyRecyclerView rvActivity;

  @NonNull
  public final XYScrollView svXy;

  @NonNull
  public final TextView todayBad;

  @NonNull
  public final TextView todayGood;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtHowMakeCoin;

  @NonNull
  public final TextView txtWalkNumber;

  @NonNull
  public final TextView txtWalkNumberTip;

  @NonNull
  public final TextView txtWalkToday;

  @NonNull
  public final ImageView walkBg;

  @NonNull
  public final TextView watchNum;

  @NonNull
  public final RelativeLayout ydlxLayout;

  @NonNull
  public final TextView ydlxLjtx;

  @NonNull
  public final TextView ydrwTip1;

  @NonNull
  public final TextView ydrwTip2;

  /**
   * Private, so instances come only from bind. There every argument has already been checked for
   * null, which is what makes the NonNull annotations on the fields hold.
   */
  private FragmentWalkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout actionLayout, @NonNull MyRecyclerView activityBanner,
      @NonNull ImageView activityCoin, @NonNull TextView activityCoinText,
      @NonNull InfiniteIconPageIndicator activityIndicator, @NonNull TextView activityTitle,
      @NonNull MyViewPager activityViewpager, @NonNull TextView btnWalkCoin,
      @NonNull LinearLayout card0, @NonNull DialCircleView circlePercentProgress,
      @NonNull TextView coin0, @NonNull TextView coin1, @NonNull TextView coin2,
      @NonNull TextView coin3, @NonNull ImageView drinkClock, @NonNull ImageView eatClock,
      @NonNull TextView floatCoin0, @NonNull TextView floatCoin1, @NonNull TextView floatCoin2,
      @NonNull TextView floatCoin3, @NonNull ImageView imgHowMakeCoin,
      @NonNull RelativeLayout ljtxLayout, @NonNull ProgressBar lxjProgress,
      @NonNull TextView nameToolbar, @NonNull FrameLayout newsFragment,
      @NonNull FrameLayout newsFragmentLayout, @NonNull TextView newsTitle,
      @NonNull RelativeLayout rdrwLayout, @NonNull CoordinatorLayout root,
      @NonNull MyRecyclerView rvActivity, @NonNull XYScrollView svXy, @NonNull TextView todayBad,
      @NonNull TextView todayGood, @NonNull TextView todayText, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView txtHowMakeCoin,
      @NonNull TextView txtWalkNumber, @NonNull TextView txtWalkNumberTip,
      @NonNull TextView txtWalkToday, @NonNull ImageView walkBg, @NonNull TextView watchNum,
      @NonNull RelativeLayout ydlxLayout, @NonNull TextView ydlxLjtx, @NonNull TextView ydrwTip1,
      @NonNull TextView ydrwTip2) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.activityBanner = activityBanner;
    this.activityCoin = activityCoin;
    this.activityCoinText = activityCoinText;
    this.activityIndicator = activityIndicator;
    this.activityTitle = activityTitle;
    this.activityViewpager = activityViewpager;
    this.btnWalkCoin = btnWalkCoin;
    this.card0 = card0;
    this.circlePercentProgress = circlePercentProgress;
    this.coin0 = coin0;
    this.coin1 = coin1;
    this.coin2 = coin2;
    this.coin3 = coin3;
    this.drinkClock = drinkClock;
    this.eatClock = eatClock;
    this.floatCoin0 = floatCoin0;
    this.floatCoin1 = floatCoin1;
    this.floatCoin2 = floatCoin2;
    this.floatCoin3 = floatCoin3;
    this.imgHowMakeCoin = imgHowMakeCoin;
    this.ljtxLayout = ljtxLayout;
    this.lxjProgress = lxjProgress;
    this.nameToolbar = nameToolbar;
    this.newsFragment = newsFragment;
    this.newsFragmentLayout = newsFragmentLayout;
    this.newsTitle = newsTitle;
    this.rdrwLayout = rdrwLayout;
    this.root = root;
    this.rvActivity = rvActivity;
    this.svXy = svXy;
    this.todayBad = todayBad;
    this.todayGood = todayGood;
    this.todayText = todayText;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.txtHowMakeCoin = txtHowMakeCoin;
    this.txtWalkNumber = txtWalkNumber;
    this.txtWalkNumberTip = txtWalkNumberTip;
    this.txtWalkToday = txtWalkToday;
    this.walkBg = walkBg;
    this.watchNum = watchNum;
    this.ydlxLayout = ydlxLayout;
    this.ydlxLjtx = ydlxLjtx;
    this.ydrwTip1 = ydrwTip1;
    this.ydrwTip2 = ydrwTip2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The layout's root layout parameters are therefore
    // not resolved against any container, and the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. LayoutInflater returns the
    // parent rather than the new view when it attaches, and bind needs the layout's own root. A
    // non-null parent still lets the inflater build fitting layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_walk, parent, false);
    if (attachToParent) {
      // Attaches only after inflation succeeds, using the layout parameters produced from parent
      // above.
      parent.addView(root);
    }
    // Inflating and binding share one code path, so a layout missing a required id fails here
    // exactly as a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static FragmentWalkBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. Because it is declared outside the labeled block, it
    // survives a break, and the error path after the block can tell which lookup failed.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping every later lookup and the
    // constructor call. Only a run in which all lookups succeed reaches the return inside the
    // block.
    missingId: {
      id = R.id.action_layout;
      // findViewById checks rootView itself and then its descendants and returns the first match.
      // If an id occurs twice in the layout, the first view found is the one bound.
      ConstraintLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.activity_banner;
      MyRecyclerView activityBanner = rootView.findViewById(id);
      if (activityBanner == null) {
        break missingId;
      }

      id = R.id.activity_coin;
      ImageView activityCoin = rootView.findViewById(id);
      if (activityCoin == null) {
        break missingId;
      }

      id = R.id.activity_coin_text;
      TextView activityCoinText = rootView.findViewById(id);
      if (activityCoinText == null) {
        break missingId;
      }

      id = R.id.activity_indicator;
      InfiniteIconPageIndicator activityIndicator = rootView.findViewById(id);
      if (activityIndicator == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = rootView.findViewById(id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.activity_viewpager;
      MyViewPager activityViewpager = rootView.findViewById(id);
      if (activityViewpager == null) {
        break missingId;
      }

      id = R.id.btn_walk_coin;
      TextView btnWalkCoin = rootView.findViewById(id);
      if (btnWalkCoin == null) {
        break missingId;
      }

      // Example: if the layout has no card_0, the eight earlier lookups succeed, id is left
      // holding R.id.card_0, and the break skips all later ids. The error message then names
      // card_0.
      id = R.id.card_0;
      LinearLayout card0 = rootView.findViewById(id);
      if (card0 == null) {
        break missingId;
      }

      id = R.id.circle_percent_progress;
      DialCircleView circlePercentProgress = rootView.findViewById(id);
      if (circlePercentProgress == null) {
        break missingId;
      }

      id = R.id.coin0;
      TextView coin0 = rootView.findViewById(id);
      if (coin0 == null) {
        break missingId;
      }

      id = R.id.coin1;
      TextView coin1 = rootView.findViewById(id);
      if (coin1 == null) {
        break missingId;
      }

      id = R.id.coin2;
      TextView coin2 = rootView.findViewById(id);
      if (coin2 == null) {
        break missingId;
      }

      id = R.id.coin3;
      TextView coin3 = rootView.findViewById(id);
      if (coin3 == null) {
        break missingId;
      }

      id = R.id.drink_clock;
      ImageView drinkClock = rootView.findViewById(id);
      if (drinkClock == null) {
        break missingId;
      }

      id = R.id.eat_clock;
      ImageView eatClock = rootView.findViewById(id);
      if (eatClock == null) {
        break missingId;
      }

      id = R.id.float_coin0;
      TextView floatCoin0 = rootView.findViewById(id);
      if (floatCoin0 == null) {
        break missingId;
      }

      id = R.id.float_coin1;
      TextView floatCoin1 = rootView.findViewById(id);
      if (floatCoin1 == null) {
        break missingId;
      }

      id = R.id.float_coin2;
      TextView floatCoin2 = rootView.findViewById(id);
      if (floatCoin2 == null) {
        break missingId;
      }

      id = R.id.float_coin3;
      TextView floatCoin3 = rootView.findViewById(id);
      if (floatCoin3 == null) {
        break missingId;
      }

      id = R.id.img_how_make_coin;
      ImageView imgHowMakeCoin = rootView.findViewById(id);
      if (imgHowMakeCoin == null) {
        break missingId;
      }

      // The looked-up id is ljtx while the variable is ljtxLayout. Renaming the field leaves the
      // id untouched and the reverse also holds.
      id = R.id.ljtx;
      RelativeLayout ljtxLayout = rootView.findViewById(id);
      if (ljtxLayout == null) {
        break missingId;
      }

      id = R.id.lxj_progress;
      ProgressBar lxjProgress = rootView.findViewById(id);
      if (lxjProgress == null) {
        break missingId;
      }

      id = R.id.name_toolbar;
      TextView nameToolbar = rootView.findViewById(id);
      if (nameToolbar == null) {
        break missingId;
      }

      id = R.id.news_fragment;
      FrameLayout newsFragment = rootView.findViewById(id);
      if (newsFragment == null) {
        break missingId;
      }

      id = R.id.news_fragment_layout;
      FrameLayout newsFragmentLayout = rootView.findViewById(id);
      if (newsFragmentLayout == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = rootView.findViewById(id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.rdrw;
      RelativeLayout rdrwLayout = rootView.findViewById(id);
      if (rdrwLayout == null) {
        break missingId;
      }

      // Needs no lookup or null check, because the root view is the CoordinatorLayout itself. The
      // cast runs only after the 28 lookups above all succeed. If rootView is not a
      // CoordinatorLayout, a ClassCastException is thrown here instead of the missing-id error
      // below.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      // The remaining lookups still break on failure. A tree can therefore pass the root cast and
      // still be rejected later for a missing id.
      id = R.id.rv_activity;
      MyRecyclerView rvActivity = rootView.findViewById(id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.sv_xy;
      XYScrollView svXy = rootView.findViewById(id);
      if (svXy == null) {
        break missingId;
      }

      id = R.id.today_bad;
      TextView todayBad = rootView.findViewById(id);
      if (todayBad == null) {
        break missingId;
      }

      id = R.id.today_good;
      TextView todayGood = rootView.findViewById(id);
      if (todayGood == null) {
        break missingId;
      }

      id = R.id.today_text;
      TextView todayText = rootView.findViewById(id);
      if (todayText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_how_make_coin;
      TextView txtHowMakeCoin = rootView.findViewById(id);
      if (txtHowMakeCoin == null) {
        break missingId;
      }

      id = R.id.txt_walk_number;
      TextView txtWalkNumber = rootView.findViewById(id);
      if (txtWalkNumber == null) {
        break missingId;
      }

      id = R.id.txt_walk_number_tip;
      TextView txtWalkNumberTip = rootView.findViewById(id);
      if (txtWalkNumberTip == null) {
        break missingId;
      }

      id = R.id.txt_walk_today;
      TextView txtWalkToday = rootView.findViewById(id);
      if (txtWalkToday == null) {
        break missingId;
      }

      id = R.id.walk_bg;
      ImageView walkBg = rootView.findViewById(id);
      if (walkBg == null) {
        break missingId;
      }

      id = R.id.watch_num;
      TextView watchNum = rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      id = R.id.ydlx;
      RelativeLayout ydlxLayout = rootView.findViewById(id);
      if (ydlxLayout == null) {
        break missingId;
      }

      id = R.id.ydlx_ljtx;
      TextView ydlxLjtx = rootView.findViewById(id);
      if (ydlxLjtx == null) {
        break missingId;
      }

      id = R.id.ydrw_tip1;
      TextView ydrwTip1 = rootView.findViewById(id);
      if (ydrwTip1 == null) {
        break missingId;
      }

      id = R.id.ydrw_tip2;
      TextView ydrwTip2 = rootView.findViewById(id);
      if (ydrwTip2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again here for the
      // private field, so rootView and root receive the same object.
      return new FragmentWalkBinding((CoordinatorLayout) rootView, actionLayout, activityBanner,
          activityCoin, activityCoinText, activityIndicator, activityTitle, activityViewpager,
          btnWalkCoin, card0, circlePercentProgress, coin0, coin1, coin2, coin3, drinkClock,
          eatClock, floatCoin0, floatCoin1, floatCoin2, floatCoin3, imgHowMakeCoin, ljtxLayout,
          lxjProgress, nameToolbar, newsFragment, newsFragmentLayout, newsTitle, rdrwLayout, root,
          rvActivity, svXy, todayBad, todayGood, todayText, toolbar, toolbarLayout, txtHowMakeCoin,
          txtWalkNumber, txtWalkNumberTip, txtWalkToday, walkBg, watchNum, ydlxLayout, ydlxLjtx,
          ydrwTip1, ydrwTip2);
    }
    // Reached only through a break, so id names the first required view that was not found.
    // getResourceName turns it into the full resource name in package:type/entry form, which is
    // more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that resource name, such as the card_0 name in the
    // earlier example. Callers therefore see a single exception type for any missing required
    // view, no matter which one is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
