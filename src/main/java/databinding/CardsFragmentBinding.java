package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CardsFragmentBinding2;
import com.cyrezo.R;

/**
 * The binding type of the layout fragment_cards under the name its callers use;
 * CardsFragmentBinding2 holds its views and variables, and CardsBindingImpl binds them.
 */
public abstract class CardsFragmentBinding extends CardsFragmentBinding2 {

    protected CardsFragmentBinding(Object _bindingComponent,
            View _root,
            AppCompatImageView image,
            RecyclerView rcv) {
        super(_bindingComponent, _root, image, rcv);
    }

    @NonNull
    public static CardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CardsFragmentBinding>inflateInternal(inflater, R.layout.fragment_cards, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
