// Stand-in for Google Mobile Ads' AdView (com.google.android.gms.ads), which the registry does not
// serve: a view that takes the ad unit, size and requests, loads nothing, takes no room and shows
// nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import androidx.annotation.Nullable;

public class AdView extends View {

    @Nullable
    private AdSize adSize;
    @Nullable
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Nullable
    public String getAdUnitId() {
        return adUnitId;
    }

    /** No ad is fetched. */
    public void loadAd(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
