/*
 * Pager effect that shifts each page against its position and shrinks it vertically the farther it
 * sits from centre.
 */
package app.profile.nav;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class MembershipPageTransformer implements ViewPager2.PageTransformer {

    public final float offsetFactor;

    public MembershipPageTransformer(float offsetFactor) {
        this.offsetFactor = offsetFactor;
    }

    @Override
    public final void transformPage(View page, float position) {
        float offset = -offsetFactor * position;
        page.setTranslationX(offset);
        // Position 1 gives translation minus offsetFactor and scale 0.9; position 0 leaves the
        // page unchanged.
        float scale = 1 - 0.1f * Math.abs(position);
        page.setScaleY(scale);
    }
}
