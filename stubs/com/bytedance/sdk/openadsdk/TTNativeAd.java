// Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: only what the game calls.
// A native ad has a title, one image (none where a test asked so) and an icon, all made from
// the slot; a click on the registered view reaches the ad's listener.
package com.bytedance.sdk.openadsdk;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TTNativeAd {
    private final String title;
    private final List<TTImage> imageList = new ArrayList<>();
    private final TTImage icon;
    private View clickView;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(AdSlot slot, boolean withImage) {
        String base = "stub://ad/" + slot.codeId;
        title = "Ad " + slot.codeId;
        if (withImage) {
            imageList.add(new TTImage(base + "/image_" + slot.width + "x" + slot.height + ".png"));
        }
        icon = new TTImage(base + "/icon.png");
    }

    public String getTitle() {
        return title;
    }

    public List<TTImage> getImageList() {
        return imageList;
    }

    public TTImage getIcon() {
        return icon;
    }

    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        this.clickView = clickView;
        clickView.setOnClickListener(v -> {
            Log.d(TTAdSdk.TAG, "native ad clicked: " + title);
            listener.onAdClicked(v, this);
        });
        listener.onAdShow(this);
    }

    public void destroy() {
        if (clickView != null) {
            clickView.setOnClickListener(null);
        }
    }
}
