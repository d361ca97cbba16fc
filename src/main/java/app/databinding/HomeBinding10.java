/*
 * Abstract binding for a home section layout that keeps eight view references: two containers, two
 * images, two RecyclerViews and two text views. It also holds two bindable variables, an
 * ExploreTopPicksViewState and a HomeViewModel. Values enter only through the abstract setters
 * that a subclass implements and leave through plain getters; nothing in this class renders them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.ExploreTopPicksViewState;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public abstract class HomeBinding10 extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  protected ExploreTopPicksViewState mSectionInfo;

  public HomeBinding10(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout headerLayout, AppCompatImageView logoImage,
      AppCompatImageView bannerImage, RecyclerView firstList, RecyclerView secondList,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // A local field count of 1 reserves one observable slot in ViewDataBinding. The eight views
    // are then stored unchanged.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.logoImage = logoImage;
    this.bannerImage = bannerImage;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * This field is declared after the constructor, but field order has no effect. Like
   * mSectionInfo, it starts null and getHomeViewModel returns it as is.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  public abstract void setSectionInfo(@Nullable ExploreTopPicksViewState sectionInfo);

    @Nullable
    public ExploreTopPicksViewState getSectionInfo() {
        // Null until the field is assigned.
        return mSectionInfo;
    }

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }
}
