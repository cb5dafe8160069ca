/*
 * Turns one loaded feed ad into views inside a caller's container. bindFeedAd picks a layout from
 * the ad's image mode and lets findOrInflateContainer reuse a tagged template or inflate a fresh
 * one. It then hands off to the image, group or video binder, which look up child views by string
 * tags into a view holder, fill a MediationViewBinder with their ids and call populateAdViews.
 * populateAdViews registers click targets through the NativeAdBinder, fills text, icon and
 * call-to-action, and wires the dislike button so that hiding the ad reports back through the feed
 * callback.
 */
package ad.feed;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import app.tabs.SdkApplication;
import app.core3.ScreenUtils2;
import ads2.NativeAdBinder;
import ads.shared.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

public class FeedAdBinder {
    /**
     * Log tag, used only when populateAdViews cannot register the ad because the root view is not
     * a FrameLayout.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Reuses the "type all" template or the template for the given type; inflates the layout if neither exists.
    private static int findOrInflateContainer(Activity activity, ViewGroup adContainer, int type, int layoutId) {
        // The "type all" tag is checked first, so a container already holding that template keeps
        // it for every image mode, and the per-mode tag is only looked up when it is absent.
        View tagView = adContainer.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        if (tagView != null) {
            type = R.string.qfq_tag_gm_native_type_all;
        } else {
            tagView = adContainer.findViewWithTag(SdkApplication.instance.getResources().getString(type));
        }
        // Only when neither tag is found is the container cleared and the mode's own layout
        // inflated; attachToRoot is false, so addView attaches it once. The returned id is the tag
        // that later lookups use to find the template root.
        if (tagView == null) {
            adContainer.removeAllViews();
            adContainer.addView(LayoutInflater.from(SdkApplication.instance).inflate(layoutId, adContainer, false));
        }
        return type;
    }

    /**
     * Does nothing when the ad or container is null. The image mode selects both the tag and the
     * layout: 2 gives small picture, 3 large picture, 4 group, 5 and 15 video, 16 vertical
     * picture. Image modes 2, 3 and 16 share the image binder, and only the layout differs.
     */
    public static void bindFeedAd(Activity activity, int templateId, ViewGroup adContainer, TTFeedAd ttFeedAd, NativeAdBinder callback, QfqAdLoader.QfqFeedCallback feedCallback) {
        if (ttFeedAd != null && adContainer != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String imageModeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + ttFeedAd.getImageMode();
            switch (ttFeedAd.getImageMode()) {
                case 2:
                    bindImageAd(activity, templateId, adContainer, findOrInflateContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic), ttFeedAd, callback, feedCallback);
                    return;
                case 3:
                    bindImageAd(activity, templateId, adContainer, findOrInflateContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic), ttFeedAd, callback, feedCallback);
                    return;
                case 4:
                    bindGroupAd(activity, templateId, adContainer, findOrInflateContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic), ttFeedAd, callback, feedCallback);
                    return;
                case 5:
                case 15:
                    bindVideoAd(activity, templateId, adContainer, findOrInflateContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video), ttFeedAd, callback, feedCallback);
                    return;
                case 16:
                    bindImageAd(activity, templateId, adContainer, findOrInflateContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic), ttFeedAd, callback, feedCallback);
                    return;
                default:
                    // Unknown image modes return without inflating or clearing anything, so
                    // whatever the container showed before stays on screen.
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
            }
        }
    }

    private static void bindImageAd(Activity activity, int templateId, @NonNull View rootView, int viewId, @NonNull TTFeedAd ttFeedAd, NativeAdBinder callback, QfqAdLoader.QfqFeedCallback feedCallback) {
        ImageAdViewHolder holder = new ImageAdViewHolder();
        // viewId is the template tag returned by findOrInflateContainer, so every child lookup
        // below is scoped to that template rather than the whole container.
        View childView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(viewId));
        holder.titleText = (TextView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceText = (TextView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionText = (TextView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.mainImage = (ImageView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconImage = (ImageView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = (ViewGroup) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.dislikeView = childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        // A shared template may still show a group block or video from an earlier ad; hiding them
        // leaves only the single-image layout visible.
        View groupContent = childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }
        View video = childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }
        // Only views actually present in the template are given to the builder, so a layout
        // without, say, a source text simply omits that slot.
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(templateId);
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        if (holder.mainImage != null) {
            holder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImage.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        // The logo slot is emptied and raised above its siblings before its id is registered, so a
        // logo from a previous bind is not left behind and the new one is not covered by other
        // views.
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        holder.binder = builder.build();
        // Views are registered and text is filled before the main image is loaded. Only the first
        // entry of the image list is shown, and nothing is loaded when the list is null or empty.
        populateAdViews(activity, rootView, viewId, holder, ttFeedAd, holder.binder, callback, feedCallback);
        if (CollectionUtils.isNotEmpty(ttFeedAd.getImageList())) {
            QfqImageUtil.load(holder.mainImage, ttFeedAd.getImageList().get(0).getImageUrl());
        }
    }

    private static void bindGroupAd(Activity activity, int templateId, @NonNull View rootView, int viewId, @NonNull TTFeedAd ttFeedAd, NativeAdBinder callback, QfqAdLoader.QfqFeedCallback feedCallback) {
        GroupAdViewHolder holder = new GroupAdViewHolder();
        View childView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(viewId));
        // Image and video binds hide the group block in a shared "type all" template, so a group
        // ad reusing that template has to make it visible again.
        if (R.string.qfq_tag_gm_native_type_all == viewId) {
            childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content)).setVisibility(View.VISIBLE);
        }
        View mainImage = childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View video = childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }
        holder.titleText = (TextView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceText = (TextView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionText = (TextView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = (ImageView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = (ViewGroup) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.groupImage1 = (ImageView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = (ImageView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3 = (ImageView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(templateId);
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        // The first group image also serves as the main image slot, so the binder has a main image
        // id even though the template's single main image is hidden above.
        if (holder.groupImage1 != null) {
            builder.mainImageId(holder.groupImage1.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        if (holder.groupImage1 != null) {
            builder.groupImage1Id(holder.groupImage1.getId());
        }
        if (holder.groupImage2 != null) {
            builder.groupImage2Id(holder.groupImage2.getId());
        }
        if (holder.groupImage3 != null) {
            builder.groupImage3Id(holder.groupImage3.getId());
        }
        holder.binder = builder.build();
        populateAdViews(activity, rootView, viewId, holder, ttFeedAd, holder.binder, callback, feedCallback);
        // All three images load only when the ad supplies at least three. With two entries none
        // are loaded, and the tiles keep whatever they showed before.
        if (ttFeedAd.getImageList() != null && ttFeedAd.getImageList().size() >= 3) {
            String imgUrl1 = ttFeedAd.getImageList().get(0).getImageUrl();
            String imgUrl2 = ttFeedAd.getImageList().get(1).getImageUrl();
            String imgUrl3 = ttFeedAd.getImageList().get(2).getImageUrl();
            if (imgUrl1 != null) {
                QfqImageUtil.load(holder.groupImage1, imgUrl1);
            }
            if (imgUrl2 != null) {
                QfqImageUtil.load(holder.groupImage2, imgUrl2);
            }
            if (imgUrl3 != null) {
                QfqImageUtil.load(holder.groupImage3, imgUrl3);
            }
        }
    }

    private static void bindVideoAd(Activity activity, int templateId, @NonNull View rootView, int viewId, @NonNull TTFeedAd ttFeedAd, NativeAdBinder callback, QfqAdLoader.QfqFeedCallback feedCallback) {
        VideoAdViewHolder holder = new VideoAdViewHolder();
        View childView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(viewId));
        View mainImage = childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View groupContent = childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }
        // The shared "type all" template has no video slot yet: add one sized to half the usable width.
        if (R.string.qfq_tag_gm_native_type_all == viewId && childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video)) == null) {
            ViewGroup contentView = (ViewGroup) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
            FrameLayout videoContainer = (FrameLayout) LayoutInflater.from(SdkApplication.instance).inflate(R.layout.qfq_ad_tt_video, contentView, false);
            int height = (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0f)) / 2;
            ViewGroup.LayoutParams videoLayoutParams = videoContainer.getLayoutParams();
            if (videoLayoutParams != null) {
                videoLayoutParams.width = -1;
                videoLayoutParams.height = height;
                videoContainer.setLayoutParams(videoLayoutParams);
            }
            // The new slot is appended to the main content view, so the tag lookup for the video
            // container a few lines below finds it on this and later binds.
            contentView.addView(videoContainer);
        }
        holder.titleText = (TextView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceText = (TextView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionText = (TextView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = (ImageView) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = (ViewGroup) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.videoContainer = (FrameLayout) childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView = childView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(templateId);
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        // The video container is registered as the media view rather than a main image, and it is
        // made visible because image and group binds hide it in shared templates.
        if (holder.videoContainer != null) {
            holder.videoContainer.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.videoContainer.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // The built binder goes straight to populateAdViews; unlike the image and group paths, it
        // is not stored in the holder.
        populateAdViews(activity, rootView, viewId, holder, ttFeedAd, builder.build(), callback, feedCallback);
    }

    /**
     * Shared final step for all ad types. containerTag is the template tag chosen in bindFeedAd,
     * and holder carries whichever child views the caller found. The dislike listener and the
     * interaction callback capture rootView and callback2, so a later dislike hides the whole
     * container passed to bindFeedAd.
     */
    private static void populateAdViews(Activity activity, View rootView, int containerTag, AdViewHolder holder, final TTFeedAd ttFeedAd, MediationViewBinder binder, NativeAdBinder callback, final QfqAdLoader.QfqFeedCallback callback2) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean hasDislike = ttFeedAd.getMediationManager().hasDislike();
        String dislikeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + hasDislike;
        String sourceMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + ttFeedAd.getSource();
        // The dislike view is shown whenever the template has one, even when the ad reports no
        // dislike support. In that case a click falls through to hiding the ad directly.
        if (holder.dislikeView != null) {
            holder.dislikeView.setVisibility(View.VISIBLE);
            holder.dislikeView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    TTAdDislike dislike = null;
                    if (ttFeedAd.getMediationManager().hasDislike()) {
                        // The dialog is only requested when the mediation manager reports dislike
                        // support; otherwise dislike stays null and the direct-hide branch below
                        // runs.
                        dislike = ttFeedAd.getDislikeDialog(activity);
                    }
                    if (dislike != null) {
                        // The dialog is shown before its interaction callback is attached. Only a
                        // selected reason hides the ad; showing or cancelling the dialog leaves it
                        // visible.
                        dislike.showDislikeDialog();
                        dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {

                            public void onShow() {
                            }

                            public void onSelected(int position, String value, boolean enforce) {
                                FeedAdBinder.onDislike2(rootView, callback2);
                            }

                            public void onCancel() {
                            }
                        });
                        // Returning here keeps the direct hide below from running when a dialog
                        // was shown.
                        return;
                    }
                    // No dislike dialog available: hide the ad directly.
                    FeedAdBinder.hideAndDislike(rootView, callback2);
                }
            });
        }
        List<View> clickList = new ArrayList<>();
        // Without a call-to-action view the whole ad acts as the click target: root, title,
        // description and the type's media views (main image, video container or the three group
        // tiles). With one, only the call-to-action is clickable. Entries can be null when the
        // template lacks that view.
        if (holder.callToActionView == null) {
            clickList.add(rootView);
            clickList.add(holder.titleText);
            clickList.add(holder.descriptionText);
            if (holder instanceof ImageAdViewHolder) {
                clickList.add(((ImageAdViewHolder) holder).mainImage);
            } else if (holder instanceof VideoAdViewHolder) {
                clickList.add(((VideoAdViewHolder) holder).videoContainer);
            } else if (holder instanceof GroupAdViewHolder) {
                GroupAdViewHolder groupHolder = (GroupAdViewHolder) holder;
                clickList.add(groupHolder.groupImage1);
                clickList.add(groupHolder.groupImage2);
                clickList.add(groupHolder.groupImage3);
            }
        } else {
            clickList.add(holder.callToActionView);
        }
        List<View> creativeList = new ArrayList<>();
        // The call-to-action is always passed as the creative list, and it is null when the
        // template has none.
        creativeList.add(holder.callToActionView);
        // Registration requires a FrameLayout root. Any other root shows a toast and logs an
        // error, but the text, icon and button fields below are still filled.
        if (rootView instanceof FrameLayout) {
            if (rootView.getVisibility() != View.VISIBLE) {
                rootView.setVisibility(View.VISIBLE);
            }
            // The template is forced visible so a previously hidden or disliked ad shows again. If
            // the template is not itself a FrameLayout, the container is registered in its place.
            View childView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(containerTag));
            if (childView.getVisibility() != View.VISIBLE) {
                childView.setVisibility(View.VISIBLE);
            }
            if (!(childView instanceof FrameLayout)) {
                childView = rootView;
            }
            // The two null arguments are passed unchanged to the NativeAdBinder together with the
            // binder built by the type-specific method.
            callback.registerViewForInteraction(activity, (ViewGroup) childView, clickList, creativeList, null, null, binder);
        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (holder.titleText != null) {
            holder.titleText.setText(ttFeedAd.getTitle());
        }
        if (holder.descriptionText != null) {
            holder.descriptionText.setText(ttFeedAd.getDescription());
        }
        if (holder.sourceText != null) {
            // An empty or null source falls back to a fixed decoded label, so the source field is
            // never left blank.
            holder.sourceText.setText(TextUtils.isEmpty(ttFeedAd.getSource()) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ttFeedAd.getSource());
        }
        String adImg = null;
        // The icon is loaded only when the ad has an icon with a non-null URL, and it is skipped
        // otherwise, leaving the icon view as it was.
        if (ttFeedAd.getIcon() != null) {
            adImg = ttFeedAd.getIcon().getImageUrl();
        }
        if (adImg != null) {
            QfqImageUtil.load(holder.iconImage, adImg);
        }
        String buttonText = ttFeedAd.getButtonText();
        if (holder.callToActionView != null) {
            // Every branch makes the call-to-action visible. Interaction type 5 always shows a
            // fixed decoded label and ignores the ad's button text. Type 4 and all other types
            // show the button text, or a decoded fallback when it is empty. Button is tested
            // before TextView, so a plain View only becomes visible and gets no text.
            switch (ttFeedAd.getInteractionType()) {
                case 4:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText);
                        return;
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText);
                        return;
                    } else {
                        return;
                    }
                case 5:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    } else {
                        return;
                    }
                default:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText);
                        return;
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText);
                        return;
                    } else {
                        return;
                    }
            }
        }
    }

    /**
     * Shared by both dislike paths. The root can be null here, so visibility is changed only when
     * it is present. Only callbacks that are QfqNativeFeedCallback are notified, and other feed
     * callbacks get no dislike event.
     */
    private static void hideAndDislike(View rootView, QfqAdLoader.QfqFeedCallback callback2) {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
        if (callback2 != null && (callback2 instanceof QfqAdLoader.QfqNativeFeedCallback)) {
            ((QfqAdLoader.QfqNativeFeedCallback) callback2).onDislike();
        }
    }

    /**
     * Holds the child views found by tag for one bind, plus the built binder. Any field can be
     * null when the template lacks that view. The constructor is private, so only this class
     * creates holders.
     */
    public static class AdViewHolder {
        public TextView descriptionText;
        public ImageView iconImage;
        public TextView sourceText;
        public TextView titleText;
        public View dislikeView;
        public MediationViewBinder binder;
        public ViewGroup logoLayout;
        public View callToActionView;

        private AdViewHolder() {
        }
    }

    /**
     * Adds the media slot that bindVideoAd registers as the binder's media view, which is also a
     * click target when there is no call-to-action.
     */
    public static class VideoAdViewHolder extends AdViewHolder {
        public FrameLayout videoContainer;

        private VideoAdViewHolder() {
            super();
        }
    }

    /**
     * Three tiles for multi-image ads; the first doubles as the binder's main image.
     */
    public static class GroupAdViewHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupAdViewHolder() {
            super();
        }
    }

    /**
     * Public entry point used by the dislike dialog's selection callback. It behaves the same as
     * hiding the ad directly.
     */
    public static void onDislike2(View rootView, QfqAdLoader.QfqFeedCallback callback2) {
        hideAndDislike(rootView, callback2);
    }

    /**
     * Adds the single main image used by small, large and vertical picture layouts, which is also
     * a click target when there is no call-to-action.
     */
    public static class ImageAdViewHolder extends AdViewHolder {
        public ImageView mainImage;

        private ImageAdViewHolder() {
            super();
        }
    }
}
