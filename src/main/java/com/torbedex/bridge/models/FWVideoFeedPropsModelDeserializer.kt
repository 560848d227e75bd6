/*
 * Turns the JSON object of a feed's or story block's creation params into an
 * FWVideoFeedPropsModel, field by field. The top-level reader hands nested objects to private
 * helpers for the feed look, the player, dynamic content, call-to-action delays, action buttons
 * and ads, and also calls the button configuration and gradient deserializers. Each helper returns
 * null when its key is missing or not an object, so a missing key gives a null subtree rather than
 * a model with empty fields. Enum strings go through each enum's own deserialize, and scalars go
 * through the optXOrNull extensions.
 */
package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWAppearanceMode
import com.torbedex.bridge.models.enums.FWCtaDelayType
import com.torbedex.bridge.models.enums.FWPlayerStyle
import com.torbedex.bridge.models.enums.FWSystemTypeface
import com.torbedex.bridge.models.enums.FWVideoCompleteAction
import com.torbedex.bridge.models.enums.FWVideoFeedMode
import com.torbedex.bridge.models.enums.FWVideoFeedSource
import com.torbedex.bridge.models.enums.FWVideoFeedTitlePosition
import com.torbedex.bridge.models.enums.FWVideoPlayerCTAWidth
import com.torbedex.bridge.models.enums.FWVideoPlayerLogoOption
import org.json.JSONObject

/**
 * Reads the creation params a feed or story block platform view gets from Dart. Keys are the
 * property names of the models (the feed configuration uses the keys of
 * FWVideoFeedConfigModelSerializer). Missing or mistyped values give null fields.
 */
object FWVideoFeedPropsModelDeserializer {

    /**
     * Title font info is read only from this key, not from fontInfo, so the Dart side has to send
     * it under androidFontInfo.
     */
    private const val FONT_INFO_KEY = "androidFontInfo"

    /**
     * A null root gives null, but any non-null object gives a model, even an empty one with every
     * field null.
     */
    fun deserialize(responseJson: JSONObject?): FWVideoFeedPropsModel? {
        if (responseJson == null) {
            return null
        }
        // Two cornerRadius values exist, this top-level one and the one inside
        // videoFeedConfiguration; each is read independently from its own object.
        return FWVideoFeedPropsModel(
            source = FWVideoFeedSource.deserialize(responseJson.optStringOrNull("source")),
            channel = responseJson.optStringOrNull("channel"),
            playlist = responseJson.optStringOrNull("playlist"),
            playlistGroup = responseJson.optStringOrNull("playlistGroup"),
            hashtagFilterExpression = responseJson.optStringOrNull("hashtagFilterExpression"),
            productIds = responseJson.optJSONArray("productIds").toStringList(),
            contentId = responseJson.optStringOrNull("contentId"),
            shareUrl = responseJson.optStringOrNull("shareUrl"),
            mode = FWVideoFeedMode.deserialize(responseJson.optStringOrNull("mode")),
            videoFeedConfiguration = deserializeFeedConfig(responseJson.optJSONObject("videoFeedConfiguration")),
            videoPlayerConfiguration = deserializePlayerConfig(responseJson.optJSONObject("videoPlayerConfiguration")),
            dynamicContentParameters = deserializeDynamicContentParameters(responseJson.optJSONObject("dynamicContentParameters")),
            marginRight = responseJson.optDoubleOrNull("marginRight"),
            cornerRadius = responseJson.optIntOrNull("cornerRadius"),
            adConfiguration = deserializeAdConfig(responseJson.optJSONObject("adConfiguration")),
        )
    }

    /** Each key holds a list of strings; keys whose value is not a list are dropped. */
    private fun deserializeDynamicContentParameters(json: JSONObject?): Map<String, List<String>>? {
        if (json == null) return null
        // An empty JSON object yields an empty map, not null; only a missing or non-object key
        // gives null.
        val map = mutableMapOf<String, List<String>>()
        // Values that are not arrays are skipped, and array elements are turned into text:
        // {"a":[1,"x"],"b":"y"} becomes a → ["1", "x"], with b dropped.
        json.keys().forEach { key ->
            json.optJSONArray(key).toStringList()?.let { map[key] = it }
        }
        return map
    }

    private fun deserializeFeedConfig(json: JSONObject?): FWVideoFeedConfigModel? {
        if (json == null) return null
        // Numbers here go through optIntOrNull, which truncates: a cornerRadius of 12.7 becomes
        // 12, while the string "12" gives null.
        return FWVideoFeedConfigModel(
            backgroundColor = json.optStringOrNull("backgroundColor"),
            cornerRadius = json.optIntOrNull("cornerRadius"),
            aspectRatio = json.optDoubleOrNull("aspectRatio"),
            title = json.optJSONObject("title")?.let {
                // Built only when title is a JSON object; any other value leaves title null. Its
                // font info comes from deserializeFontInfo under FONT_INFO_KEY.
                FWVideoFeedConfigModel.FWTitleModel(
                    hidden = it.optBooleanOrNull("hidden"),
                    textColor = it.optStringOrNull("textColor"),
                    fontSize = it.optIntOrNull("fontSize"),
                    numberOfLines = it.optIntOrNull("numberOfLines"),
                    backgroundColor = it.optStringOrNull("backgroundColor"),
                    gradientDrawable = FWGradientDrawableModelDeserializer.deserialize(it.optJSONObject("gradientDrawable")),
                    fontInfo = deserializeFontInfo(it.optJSONObject(FONT_INFO_KEY))
                )
            },
            titlePosition = FWVideoFeedTitlePosition.deserialize(json.optStringOrNull("titlePosition")),
            playIcon = json.optJSONObject("playIcon")?.let {
                // As with title, present only for an object value; a play icon with neither key
                // still yields a model with both fields null.
                FWVideoFeedConfigModel.FWPlayIconModel(
                    hidden = it.optBooleanOrNull("hidden"),
                    iconWidth = it.optIntOrNull("iconWidth")
                )
            },
            showAdBadge = json.optBooleanOrNull("showAdBadge"),
            enableAutoplay = json.optBooleanOrNull("enableAutoplay"),
            gridColumns = json.optIntOrNull("gridColumns"),
            itemSpacing = json.optIntOrNull("itemSpacing")
        )
    }

    /**
     * Not private, so it can be called from outside this object; null input gives null.
     */
    fun deserializeFontInfo(json: JSONObject?): FWFontInfoModel? {
        if (json == null) return null
        return FWFontInfoModel(
            isCustom = json.optBooleanOrNull("isCustom"),
            typefaceName = FWSystemTypeface.deserialize(json.optStringOrNull("typefaceName"))
        )
    }

    /**
     * The player reads enableAutoPlay with a capital P, while deserializeFeedConfig reads
     * enableAutoplay; each is looked up only under its own spelling.
     */
    private fun deserializePlayerConfig(json: JSONObject?): FWVideoPlayerConfigModel? {
        if (json == null) return null
        // Booleans here come from optBooleanOrNull, which is null only for a missing key or JSON
        // null; any other value goes through optBoolean, so the number 1 reads as false.
        return FWVideoPlayerConfigModel(
            playerStyle = FWPlayerStyle.deserialize(json.optStringOrNull("playerStyle")),
            videoCompleteAction = FWVideoCompleteAction.deserialize(json.optStringOrNull("videoCompleteAction")),
            showShareButton = json.optBooleanOrNull("showShareButton"),
            ctaButtonStyle = json.optJSONObject("ctaButtonStyle")?.let {
                // Shape text goes through FWShape.deserialize: "oval" gives OVAL, and any unknown
                // string gives null.
                FWVideoPlayerConfigModel.FWCtaButtonStyleModel(
                    backgroundColor = it.optStringOrNull("backgroundColor"),
                    fontSize = it.optIntOrNull("fontSize"),
                    textColor = it.optStringOrNull("textColor"),
                    shape = FWShape.deserialize(it.optStringOrNull("shape"))
                )
            },
            showMuteButton = json.optBooleanOrNull("showMuteButton"),
            showPlaybackButton = json.optBooleanOrNull("showPlaybackButton"),
            showBranding = json.optBooleanOrNull("showBranding"),
            ctaDelay = deserializeCtaDelay(json.optJSONObject("ctaDelay")),
            ctaHighlightDelay = deserializeCtaDelay(json.optJSONObject("ctaHighlightDelay")),
            shareBaseUrl = json.optStringOrNull("shareBaseUrl"),
            ctaWidth = FWVideoPlayerCTAWidth.deserialize(json.optStringOrNull("ctaWidth")),
            enablePictureInPicture = json.optBooleanOrNull("enablePictureInPicture"),
            showVideoDetailTitle = json.optBooleanOrNull("showVideoDetailTitle"),
            buttonConfiguration = FWPlayerButtonConfigurationDeserializer.deserialize(json.optJSONObject("buttonConfiguration")),
            videoPlayerLogoConfiguration = json.optJSONObject("videoPlayerLogoConfiguration")?.let {
                // Built only when the key holds an object; otherwise the player gets no logo
                // configuration.
                FWVideoPlayerLogoConfigurationModel(
                    option = FWVideoPlayerLogoOption.deserialize(it.optStringOrNull("option")),
                    encodedId = it.optStringOrNull("encodedId"),
                    isClickable = it.optBooleanOrNull("isClickable")
                )
            },
            countdownTimerConfiguration = json.optJSONObject("countdownTimerConfiguration")?.let {
                // Same rule as the logo: a non-object value gives a null countdown configuration.
                FWCountdownTimerConfigurationModel(
                    isHidden = it.optBooleanOrNull("isHidden"),
                    appearance = FWAppearanceMode.deserialize(it.optStringOrNull("appearance"))
                )
            },
            actionButtonStyle = deserializeActionButton(json.optJSONObject("actionButtonStyle")),
            cancelButtonStyle = deserializeActionButton(json.optJSONObject("cancelButtonStyle")),
            showFullScreenIcon = json.optBooleanOrNull("showFullScreenIcon"),
            enableAutoPlay = json.optBooleanOrNull("enableAutoPlay"),
            enableAutoPause = json.optBooleanOrNull("enableAutoPause"),
            enableSmallSizeInCompact = json.optBooleanOrNull("enableSmallSizeInCompact"),
            chatStyle = json.optJSONObject("chatStyle")?.let {
                // The shadow sits one level deeper and is read only when textShadow is an object;
                // its numbers are doubles, so an integer offset like 2 reads as 2.0.
                FWVideoPlayerConfigModel.FWChatStyleModel(
                    textColor = it.optStringOrNull("textColor"),
                    textShadow = it.optJSONObject("textShadow")?.let { shadow ->
                        FWVideoPlayerConfigModel.FWTextShadowModel(
                            opacity = shadow.optDoubleOrNull("opacity"),
                            color = shadow.optStringOrNull("color"),
                            offsetX = shadow.optDoubleOrNull("offsetX"),
                            offsetY = shadow.optDoubleOrNull("offsetY"),
                            radius = shadow.optDoubleOrNull("radius")
                        )
                    }
                )
            }
        )
    }

    /**
     * Serves both ctaDelay and ctaHighlightDelay, each read from its own key; value is a double,
     * so 3 and 3.0 both read as 3.0.
     */
    private fun deserializeCtaDelay(json: JSONObject?): FWVideoPlayerConfigModel.FWCtaDelayModel? {
        if (json == null) return null
        return FWVideoPlayerConfigModel.FWCtaDelayModel(
            type = FWCtaDelayType.deserialize(json.optStringOrNull("type")),
            value = json.optDoubleOrNull("value")
        )
    }

    /**
     * Shared by actionButtonStyle and cancelButtonStyle, which therefore accept the same four
     * keys.
     */
    private fun deserializeActionButton(json: JSONObject?): FWActionButtonModel? {
        if (json == null) return null
        return FWActionButtonModel(
            backgroundColor = json.optStringOrNull("backgroundColor"),
            textColor = json.optStringOrNull("textColor"),
            dividingLineColor = json.optStringOrNull("dividingLineColor"),
            shape = FWShape.deserialize(json.optStringOrNull("shape"))
        )
    }

    private fun deserializeAdConfig(json: JSONObject?): FWAdConfigurationModel? {
        if (json == null) return null
        // Array entries that are not objects are skipped, so ["x", {"name":"a","value":"b"}]
        // yields one attribute; an empty array yields an empty list, and a missing key gives null.
        val attributes = json.optJSONArray("vastAttributes")?.let { array ->
            (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map {
                FWAdConfigurationModel.FWVastAttributeModel(
                    name = it.optStringOrNull("name"),
                    value = it.optStringOrNull("value")
                )
            }
        }
        // adsFetchTimeout is truncated to whole units by optIntOrNull, so 2.5 becomes 2.
        return FWAdConfigurationModel(
            vastAttributes = attributes,
            adsFetchTimeout = json.optIntOrNull("adsFetchTimeout")
        )
    }
}
