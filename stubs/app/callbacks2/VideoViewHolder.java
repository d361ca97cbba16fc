/*
 * Stands in for the video row of CleverTap's inbox (CTInboxBaseMessageViewHolder in
 * clevertap-android-sdk, whose mute icon and context are private to the SDK): the row's context
 * and the button that shows whether the video plays with sound.
 */
package app.callbacks2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ImageView volumeButton;

    public VideoViewHolder(View itemView, ImageView volumeButton) {
        super(itemView);
        this.context = itemView.getContext();
        this.volumeButton = volumeButton;
    }
}
