/* Stand-in for the ads SDK (no registry here serves it): a native ad, a plain labelled view. */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class NativeAd {

    /** Loads a native ad for the unit id and hands over its view. An empty id fails. */
    public static void load(Context context, String unitId, AdLoadCallback<View> loadCallback) {
        if (unitId == null || unitId.isEmpty()) {
            loadCallback.onAdFailedToLoad(new AdError("No ad unit id"));
            return;
        }
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        loadCallback.onAdLoaded(view);
    }
}
