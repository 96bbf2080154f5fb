package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

// What a remote view is built in.
public final class RemoteContext {
    public final Context context;
    public final RemoteViews views;

    public RemoteContext(Context context, RemoteViews views) {
        this.context = context;
        this.views = views;
    }
}
