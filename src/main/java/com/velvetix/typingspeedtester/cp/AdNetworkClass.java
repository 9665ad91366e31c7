/*
 * Places AdMob ads into layouts the caller supplies: adaptive banners, fixed medium rectangles and
 * native ads. Each public Show method runs the same checks in order. If ads were purchased, the
 * user is not a Google Play user, or there is no network, it hides the given RelativeLayout and
 * stops; otherwise it requests an ad with a fresh default AdRequest. A banner view is built and
 * attached at once and fills later. A native ad arrives in a loader callback that fills the
 * supplied NativeAdView and swaps it into the FrameLayout. All state is static and shared by every
 * caller.
 */
package com.velvetix.typingspeedtester.cp;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdNetworkClass extends Application
{
    /**
     * Holds only the most recently populated native ad; a second native placement releases it
     * and takes its place, so the Destroy and Pause methods reach only the last one.
     */
    private static NativeAd mNativeAd;
    /**
     * Rebuilt on each banner call: full parent width, with the height wrapped to the ad view.
     */
    private static RelativeLayout.LayoutParams mLayoutParams;

    /**
     * Points only to the banner created by the latest Show call; an earlier AdView is not released
     * here and stays in whatever layout it was added to.
     */
    private static com.google.android.gms.ads.AdView mBannerAdView;

    /**
     * Adds an anchored adaptive banner sized to the current screen width to relAdLayout. Any
     * exception during setup is printed, not thrown, so callers never see a failure.
     */
    public static void ShowBannerAd(final Context mContext, RelativeLayout relAdLayout)
    {
        try
        {
            // The ad-free purchase is checked first, so such users skip the Play and network
            // checks entirely.
            if (!ACApplication.IsAdPurchased())
            {
                if (!ACApplication.IsGooglePlayUser())
                {
                    //Google play service not available
                    HideAdLayout(relAdLayout);
                }
                else
                {
                    // An offline device gets the layout hidden at once; this method does not retry
                    // when the connection returns.
                    if(EUGeneralClass.isOnline(mContext))
                    {
                        //Network available, load banner ads
                        mBannerAdView = new com.google.android.gms.ads.AdView(mContext);
                        mBannerAdView.setAdSize(AdMobBannerAdSize(mContext));
                        mBannerAdView.setAdUnitId(eu_consent_Helper.admob_banner_ad_unit);
                        // loadAd only starts the request; the view is attached on the next lines
                        // before any ad has arrived.
                        mBannerAdView.loadAd(GetAdRequest());
                        mLayoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // Nothing is removed from relAdLayout beforehand, so each call adds one
                        // more AdView to it.
                        relAdLayout.addView(mBannerAdView, mLayoutParams);
                    }
                    else
                    {
                        //No internet available
                        HideAdLayout(relAdLayout);
                    }
                }
            }
            else
            {
                //Ad Free version
                HideAdLayout(relAdLayout);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Uses the same checks, adaptive size and banner unit as ShowBannerAd, and it too overwrites
     * the shared mBannerAdView.
     */
    public static void ShowSplashBannerAd(final Context mContext, RelativeLayout relAdLayout)
    {
        try
        {
            if (!ACApplication.IsAdPurchased())
            {
                if (!ACApplication.IsGooglePlayUser())
                {
                    //Google play service not available
                    HideAdLayout(relAdLayout);
                }
                else
                {
                    if(EUGeneralClass.isOnline(mContext))
                    {
                        //Network available, load banner ads
                        mBannerAdView = new com.google.android.gms.ads.AdView(mContext);
                        mBannerAdView.setAdSize(AdMobBannerAdSize(mContext));
                        mBannerAdView.setAdUnitId(eu_consent_Helper.admob_banner_ad_unit);
                        mBannerAdView.loadAd(GetAdRequest());
                        mLayoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        relAdLayout.addView(mBannerAdView, mLayoutParams);
                    }
                    else
                    {
                        //No internet available
                        HideAdLayout(relAdLayout);
                    }
                }
            }
            else
            {
                //Ad Free version
                HideAdLayout(relAdLayout);
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Derives an anchored adaptive size from the configuration width in dp. For example, a 411 dp
     * wide portrait screen asks the SDK for a 411 dp wide banner in the current orientation, and
     * the SDK chooses the height.
     */
    private static AdSize AdMobBannerAdSize(Context context)
    {
        //adaptive banner sized to the current screen width
        int screenWidthDp = context.getResources().getConfiguration().screenWidthDp;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, screenWidthDp);
    }

    /**
     * Runs the same checks as the banners above, but uses the fixed medium rectangle size and the
     * separate rectangle ad unit.
     */
    public static void ShowBannerRectangleAd(final Context mContext, RelativeLayout relAdLayout)
    {
        try
        {
            if (!ACApplication.IsAdPurchased())
            {
                if (!ACApplication.IsGooglePlayUser())
                {
                    //Google play service not available
                    HideAdLayout(relAdLayout);
                }
                else
                {
                    if(EUGeneralClass.isOnline(mContext))
                    {
                        //Network available, load banner ads
                        mBannerAdView = new com.google.android.gms.ads.AdView(mContext);
                        // The size is fixed, so there is no screen-width lookup here, unlike the
                        // adaptive banners.
                        mBannerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        mBannerAdView.setAdUnitId(eu_consent_Helper.admob_rectangle_ad_unit);
                        mBannerAdView.loadAd(GetAdRequest());
                        mLayoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        relAdLayout.addView(mBannerAdView, mLayoutParams);
                    }
                    else
                    {
                        //No internet available
                        HideAdLayout(relAdLayout);
                    }
                }
            }
            else
            {
                //Ad Free version
                HideAdLayout(relAdLayout);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Requests one native ad from the native unit. relAdLayout is hidden only on the negative
     * branches of the checks, while a loaded ad is shown in frameAdLayout through adView. adView
     * must be inflated from a layout that holds every asset id PopulateNativeAdView looks up.
     */
    public static void ShowNativeAd(final Context mContext, FrameLayout frameAdLayout, RelativeLayout relAdLayout, NativeAdView adView)
    {
        try
        {
            if (!ACApplication.IsAdPurchased())
            {
                if (!ACApplication.IsGooglePlayUser())
                {
                    //Google play service not available
                    HideAdLayout(relAdLayout);
                }
                else
                {
                    if(EUGeneralClass.isOnline(mContext))
                    {
                        //Network available, load native ads
                        AdLoader.Builder builder = new AdLoader.Builder(mContext, eu_consent_Helper.ad_mob_native_ad_id);
                        // This callback runs after ShowNativeAd has returned, so the surrounding
                        // try does not cover it; only PopulateNativeAdView has its own catch.
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener()
                        {
                            // OnNativeAdLoadedListener implementation.
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd)
                            {
                                PopulateNativeAdView(nativeAd, adView);
                                // Clearing first drops any earlier content, including adView
                                // itself from a previous load, so addView is not given a child
                                // that already has this parent.
                                frameAdLayout.removeAllViews();
                                frameAdLayout.addView(adView);
                            }
                        });

                        //ad mob specific code start
                        VideoOptions videoOptions = new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build();

                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();

                        // The muted-video options take effect only because they are attached
                        // before build() below.
                        builder.withNativeAdOptions(adOptions);
                        //ad mob specific code end

                        AdLoader adLoader = builder.withAdListener(new AdListener()
                        {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError)
                            {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        }).build();

                        // Starts the asynchronous request; nothing is shown until onNativeAdLoaded
                        // fires.
                        adLoader.loadAd(GetAdRequest());
                    }
                    else
                    {
                        //No internet available
                        HideAdLayout(relAdLayout);
                    }
                }
            }
            else
            {
                //Ad Free version
                HideAdLayout(relAdLayout);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Binds the ad's assets to the child views of adView and then registers the ad. Each looked-up
     * id must exist and be of its cast type (TextView, Button, ImageView, RatingBar, MediaView). A
     * missing view or a wrong type throws, the catch prints it, and setNativeAd is never reached,
     * so the ad stays unregistered.
     */
    private static void PopulateNativeAdView(NativeAd nativeAd, NativeAdView adView)
    {
        try
        {
            // An earlier ad still held is released first; the new one is kept so DestroyNativeAd
            // can release it later.
            if (mNativeAd != null)
            {
                mNativeAd.destroy();
            }
            mNativeAd = nativeAd;

            // Set other ad assets.
            View icon = adView.findViewById(R.id.ad_app_icon);
            View headline = adView.findViewById(R.id.ad_headline);
            View body = adView.findViewById(R.id.ad_body);
            View star = adView.findViewById(R.id.ad_stars);
            View price = adView.findViewById(R.id.ad_price);
            View store = adView.findViewById(R.id.ad_store);
            View advertiser = adView.findViewById(R.id.ad_advertiser);
            View callToAction = adView.findViewById(R.id.ad_call_to_action);

            // Registering each asset view tells the SDK which views belong to this ad for click
            // and impression handling.
            adView.setIconView(icon);
            adView.setHeadlineView(headline);
            adView.setBodyView(body);
            adView.setStarRatingView(star);
            adView.setPriceView(price);
            adView.setStoreView(store);
            adView.setAdvertiserView(advertiser);
            adView.setCallToActionView(callToAction);

            // Set the media view. Media content will be automatically populated in the media view once
            // adView.setNativeAd() is called.
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);

            ((TextView) headline).setText(nativeAd.getHeadline());
            ((TextView) body).setText(nativeAd.getBody());
            ((Button) callToAction).setText(nativeAd.getCallToAction());

            // A missing asset is hidden rather than shown empty. INVISIBLE keeps the body's space
            // in the layout, whereas the icon, price and store below use GONE and collapse.
            if (nativeAd.getBody() == null)
            {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            }
            else
            {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null)
            {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            }
            else
            {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            // getIcon().getDrawable() is read only after the null check, because calling it on a
            // missing icon would throw.
            if (nativeAd.getIcon() == null)
            {
                adView.getIconView().setVisibility(View.GONE);
            }
            else
            {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null)
            {
                adView.getPriceView().setVisibility(View.GONE);
            }
            else
            {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null)
            {
                adView.getStoreView().setVisibility(View.GONE);
            }
            else
            {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            // The rating arrives as a Double and floatValue converts it for the RatingBar; for
            // example, 4.5 becomes 4.5f.
            if (nativeAd.getStarRating() == null)
            {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            }
            else
            {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null)
            {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            }
            else
            {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // These unconditional settings come after the checks above and decide the final state:
            // body and store end GONE, and rating and advertiser end VISIBLE, whatever the ad
            // supplied. Price, icon and call to action keep the result of their own checks.
            body.setVisibility(View.GONE);
            star.setVisibility(View.VISIBLE);
            advertiser.setVisibility(View.VISIBLE);
            store.setVisibility(View.GONE);

            // Call the NativeAdView's setNativeAd method to register the
            // NativeAdObject.
            adView.setNativeAd(nativeAd);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Releases the one native ad held in mNativeAd, whichever populate method stored it; the field
     * itself is left set.
     */
    public static void DestroyNativeAd()
    {
        if (mNativeAd != null)
        {
            mNativeAd.destroy();
        }
    }

    public static void PauseNativeAd()
    {
        if (mNativeAd != null)
        {
            mNativeAd.destroy();
        }
    }

    /**
     * Uses the same checks and loader setup as ShowNativeAd, with the same native unit and muted
     * video, but fills adView through PopulateNativeBannerAdView.
     */
    public static void ShowNativeBannerAd(final Context mContext, FrameLayout frameAdLayout, RelativeLayout relAdLayout, NativeAdView adView)
    {
        try
        {
            if (!ACApplication.IsAdPurchased())
            {
                if (!ACApplication.IsGooglePlayUser())
                {
                    //Google play service not available
                    HideAdLayout(relAdLayout);
                }
                else
                {
                    if(EUGeneralClass.isOnline(mContext))
                    {
                        //Network available, load native ads
                        AdLoader.Builder builder = new AdLoader.Builder(mContext, eu_consent_Helper.ad_mob_native_ad_id);
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener()
                        {
                            // OnNativeAdLoadedListener implementation.
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd)
                            {
                                // Show the banner
                                PopulateNativeBannerAdView(nativeAd, adView);
                                // As in ShowNativeAd, clearing first lets the reused adView be
                                // added again, and this callback runs after the surrounding try
                                // has finished.
                                frameAdLayout.removeAllViews();
                                frameAdLayout.addView(adView);
                            }
                        });

                        //ad mob specific code start
                        VideoOptions videoOptions = new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build();

                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();

                        builder.withNativeAdOptions(adOptions);
                        //ad mob specific code end

                        AdLoader adLoader = builder.withAdListener(new AdListener()
                        {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError)
                            {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        }).build();

                        adLoader.loadAd(GetAdRequest());
                    }
                    else
                    {
                        //No internet available
                        HideAdLayout(relAdLayout);
                    }
                }
            }
            else
            {
                //Ad Free version
                HideAdLayout(relAdLayout);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * A compact variant of PopulateNativeAdView. It binds the same assets and shares the same
     * mNativeAd, but it works on the looked-up views directly and skips the body and
     * call-to-action null checks. It also hides a missing price or store with INVISIBLE instead of
     * GONE.
     */
    private static void PopulateNativeBannerAdView(NativeAd nativeAd, NativeAdView adView)
    {
        try
        {
            if (mNativeAd != null)
            {
                mNativeAd.destroy();
            }
            mNativeAd = nativeAd;

            // Set other ad assets.
            View icon = adView.findViewById(R.id.ad_app_icon);
            View headline = adView.findViewById(R.id.ad_headline);
            View body = adView.findViewById(R.id.ad_body);
            View star = adView.findViewById(R.id.ad_stars);
            View price = adView.findViewById(R.id.ad_price);
            View store = adView.findViewById(R.id.ad_store);
            View advertiser = adView.findViewById(R.id.ad_advertiser);
            View callToAction = adView.findViewById(R.id.ad_call_to_action);

            adView.setIconView(icon);
            adView.setHeadlineView(headline);
            adView.setBodyView(body);
            adView.setStarRatingView(star);
            adView.setPriceView(price);
            adView.setStoreView(store);
            adView.setAdvertiserView(advertiser);
            adView.setCallToActionView(callToAction);

            // Set the media view. Media content will be automatically populated in the media view once
            // adView.setNativeAd() is called.
            com.google.android.gms.ads.nativead.MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);

            ((TextView) headline).setText(nativeAd.getHeadline());
            ((TextView) body).setText(nativeAd.getBody());
            ((Button) callToAction).setText(nativeAd.getCallToAction());

            // The icon is the only asset here that collapses with GONE when absent.
            if (nativeAd.getIcon() == null)
            {
                icon.setVisibility(View.GONE);
            }
            else
            {
                ((ImageView) icon).setImageDrawable(nativeAd.getIcon().getDrawable());
                icon.setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null)
            {
                price.setVisibility(View.INVISIBLE);
            }
            else
            {
                price.setVisibility(View.VISIBLE);
                ((TextView) price).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null)
            {
                store.setVisibility(View.INVISIBLE);
            }
            else
            {
                store.setVisibility(View.VISIBLE);
                ((TextView) store).setText(nativeAd.getStore());
            }

            if (nativeAd.getStarRating() == null)
            {
                star.setVisibility(View.INVISIBLE);
            }
            else
            {
                ((RatingBar) star).setRating(nativeAd.getStarRating().floatValue());
                star.setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null)
            {
                advertiser.setVisibility(View.INVISIBLE);
            }
            else
            {
                ((TextView) advertiser).setText(nativeAd.getAdvertiser());
                advertiser.setVisibility(View.VISIBLE);
            }

            // Final overrides: body, store and price always end GONE, and rating and advertiser
            // always end VISIBLE. Of the checks above, only the icon's has a lasting effect on
            // visibility.
            body.setVisibility(View.GONE);
            star.setVisibility(View.VISIBLE);
            advertiser.setVisibility(View.VISIBLE);
            store.setVisibility(View.GONE);
            price.setVisibility(View.GONE);

            // Call the NativeAdView's setNativeAd method to register the
            // NativeAdObject.
            adView.setNativeAd(nativeAd);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Identical to DestroyNativeAd; both act on the same shared field, so either one releases
     * whichever native ad was populated last.
     */
    public static void DestroyNativeBannerAd()
    {
        if (mNativeAd != null)
        {
            mNativeAd.destroy();
        }
    }

    public static void PauseNativeBannerAd()
    {
        if (mNativeAd != null)
        {
            mNativeAd.destroy();
        }
    }

    /**
     * Builds a new default request on each call, with no extras or targeting; all three banner
     * paths and both native loaders use it.
     */
    private static AdRequest GetAdRequest()
    {
        return new AdRequest.Builder().build();
    }

    /**
     * Collapses the layout with GONE so it takes no space; a null layout throws inside the try and
     * is only printed. Nothing in this class makes the layout visible again, so a later successful
     * call does not undo an earlier hide.
     */
    public static void HideAdLayout(RelativeLayout rel_ad)
    {
        try
        {
            rel_ad.setVisibility(View.GONE);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

}
