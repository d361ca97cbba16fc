/*
 * Maps the views of an intro layout and passes four of them to the parent binding; the layout
 * binds no variables. The static table gives each view id a slot in the 37-entry array that
 * mapBindings fills, and the constructor casts the views out of that array by slot. The dirty mask
 * only records whether the first binding pass is still pending. invalidateAll sets it to 0x1, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrezo.R;

public final class HtoIntroBinding extends OrderTabsBinding {

    /**
     * Maps layout view ids to slots 1 through 36 of the bindings array. mapBindings uses it to
     * place views that have an id but carry no binding tag. Slot 0 is not listed because it holds
     * the root view.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * -1 marks a pass as pending until the constructor's invalidateAll sets the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
      
        viewIdsMap.put(R.id.toolbar, 1);
        viewIdsMap.put(R.id.tv_home_try_on_appointment, 2);
        viewIdsMap.put(R.id.iv_back, 3);
        viewIdsMap.put(R.id.tabs, 4);
        viewIdsMap.put(R.id.tablayout, 5);
        viewIdsMap.put(R.id.viewPager, 6);
        viewIdsMap.put(R.id.nested_scroll_view, 7);
        viewIdsMap.put(R.id.cl_coverage_area, 8);
        viewIdsMap.put(R.id.tv_option_two, 9);
        viewIdsMap.put(R.id.tv_sunglasses, 10);
        viewIdsMap.put(R.id.v_one, 11);
        viewIdsMap.put(R.id.tv_option_one, 12);
        viewIdsMap.put(R.id.tv_eyeglasses, 13);
        viewIdsMap.put(R.id.v_two, 14);
        viewIdsMap.put(R.id.tv_title, 15);
        viewIdsMap.put(R.id.tv_how_it_works, 16);
        viewIdsMap.put(R.id.divider_1, 17);
        viewIdsMap.put(R.id.cl_point1, 18);
        viewIdsMap.put(R.id.rl_point1, 19);
        viewIdsMap.put(R.id.tv_point1, 20);
        viewIdsMap.put(R.id.iv_img_point1, 21);
        viewIdsMap.put(R.id.cl_point2, 22);
        viewIdsMap.put(R.id.rl_point2, 23);
        viewIdsMap.put(R.id.tv_point2, 24);
        viewIdsMap.put(R.id.iv_img_point2, 25);
        viewIdsMap.put(R.id.cl_point3, 26);
        viewIdsMap.put(R.id.rl_point3, 27);
        viewIdsMap.put(R.id.tv_point3, 28);
        viewIdsMap.put(R.id.iv_img_point3, 29);
        viewIdsMap.put(R.id.cl_point4, 30);
        viewIdsMap.put(R.id.rl_point4, 31);
        viewIdsMap.put(R.id.tv_point4_title, 32);
        viewIdsMap.put(R.id.tv_point4, 33);
        viewIdsMap.put(R.id.tv_so_what, 34);
        viewIdsMap.put(R.id.iv_smile, 35);
        viewIdsMap.put(R.id.btnContinue, 36);
    }
    

    public HtoIntroBinding(@NonNull View itemView, @Nullable DataBindingComponent bindingComponent) {
        // The count 37 covers slot 0 for the root plus the highest index in viewIdsMap, 36. A
        // smaller count would leave no room for the higher-indexed views.
        this(bindingComponent, itemView, ViewDataBinding.mapBindings(bindingComponent, itemView, 37, null, viewIdsMap));
    }

    private HtoIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View itemView, Object[] bindings) {
        // The parent receives the views in slots 36, 3, 5 and 6 as a button, an image, a tab
        // layout and a pager.
        super(bindingComponent, itemView, (AppCompatButton) bindings[36], (AppCompatImageView) bindings[3], (TabLayout) bindings[5], (ViewPager2) bindings[6]);

        // These views are only cast into locals and are not kept. Each cast still checks the type
        // at its slot, so a layout view of another type throws ClassCastException when the binding
        // is built.
        final ConstraintLayout cl_coverage_area = (ConstraintLayout) bindings[8];
        final ConstraintLayout cl_point1 = (ConstraintLayout) bindings[18];
        final ConstraintLayout cl_point2 = (ConstraintLayout) bindings[22];
        final ConstraintLayout cl_point3 = (ConstraintLayout) bindings[26];
        final ConstraintLayout cl_point4 = (ConstraintLayout) bindings[30];
        final View divider_1 = (View) bindings[17];
        final AppCompatImageView iv_img_point1 = (AppCompatImageView) bindings[21];
        final AppCompatImageView iv_img_point2 = (AppCompatImageView) bindings[25];
        final AppCompatImageView iv_img_point3 = (AppCompatImageView) bindings[29];
        final AppCompatImageView iv_smile = (AppCompatImageView) bindings[35];
        final NestedScrollView nested_scroll_view = (NestedScrollView) bindings[7];
        final RelativeLayout rl_point1 = (RelativeLayout) bindings[19];
        final RelativeLayout rl_point2 = (RelativeLayout) bindings[23];
        final RelativeLayout rl_point3 = (RelativeLayout) bindings[27];
        final RelativeLayout rl_point4 = (RelativeLayout) bindings[31];
        final RelativeLayout tabs = (RelativeLayout) bindings[4];
        final ConstraintLayout toolbar = (ConstraintLayout) bindings[1];
        final TextView tv_eyeglasses = (TextView) bindings[13];
        final AppCompatTextView tv_home_try_on_appointment = (AppCompatTextView) bindings[2];
        final AppCompatTextView tv_how_it_works = (AppCompatTextView) bindings[16];
        final LinearLayout tv_option_one = (LinearLayout) bindings[12];
        final LinearLayout tv_option_two = (LinearLayout) bindings[9];
        final TextView tv_point1 = (TextView) bindings[20];
        final TextView tv_point2 = (TextView) bindings[24];
        final TextView tv_point3 = (TextView) bindings[28];
        final TextView tv_point4 = (TextView) bindings[33];
        final TextView tv_point4_title = (TextView) bindings[32];
        final AppCompatTextView tv_so_what = (AppCompatTextView) bindings[34];
        final TextView tv_sunglasses = (TextView) bindings[10];
        final AppCompatTextView tv_title = (AppCompatTextView) bindings[15];
        final View v_one = (View) bindings[11];
        final View v_two = (View) bindings[14];


        // Slot 0 is the root view; its tag is cleared like those of the other mapped views.
        final ConstraintLayout icon = (ConstraintLayout) bindings[0];
        icon.setTag(null);

        // Links this binding to the root view before the first pass is requested.
        setRootTag(itemView);
        invalidateAll();
    }



    @Override
    public final void executeBindings() {
        // There is nothing to write, so a pass only clears the pending bit, and hasPendingBindings
        // then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
           return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so property changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id, including ids this layout does not declare, and
        // ignores the value.
        boolean variableSet = true;
        return variableSet;
    }
}
