/*
 * Converts a video feed configuration model into an org.json JSONObject with one key per field.
 * serialize builds the top-level object and hands the nested title and play icon models to
 * serializeTitle and serializePlayIcon. Title position, font info and gradient are passed to other
 * serializers. Each level returns null for a null model, so nothing is written for it.
 */
package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWVideoFeedTitlePosition

import org.json.JSONObject

object FWVideoFeedConfigModelSerializer {
  private const val BACKGROUND_COLOR_KEY = "backgroundColor"
  private const val CORNER_RADIUS_KEY = "cornerRadius"
  private const val ASPECT_RATIO_KEY = "aspectRatio"
  private const val TITLE_KEY = "title"
  private const val TITLE_POSITION_KEY = "titlePosition"
  private const val PLAY_ICON_KEY = "playIcon"
  private const val SHOW_AD_BADGE_KEY = "showAdBadge"
  private const val ENABLE_AUTOPLAY_KEY = "enableAutoplay"
  private const val GRID_COLUMNS_KEY = "gridColumns"
  private const val ITEM_SPACING_KEY = "itemSpacing"

  /**
   * Keys for the nested title object; HIDDEN_KEY is also used for the play icon object.
   */
  private const val HIDDEN_KEY = "hidden"
  private const val TEXT_COLOR_KEY = "textColor"
  private const val FONT_SIZE_KEY = "fontSize"
  private const val NUMBER_OF_LINES = "numberOfLines"
  private const val FONT_INFO_KEY = "androidFontInfo"
  private const val GRADIENT_DRAWABLE_KEY = "gradientDrawable"

  private const val ICON_WIDTH_KEY = "iconWidth"

  /**
   * A null model yields null rather than an empty object.
   */
  fun serialize(model: FWVideoFeedConfigModel?): JSONObject? {
    if (model == null) {
      return null;
    }

    val obj = JSONObject()
    obj.put(BACKGROUND_COLOR_KEY, model.backgroundColor)
    obj.put(CORNER_RADIUS_KEY, model.cornerRadius)
    obj.put(ASPECT_RATIO_KEY, model.aspectRatio)
    // When the title is null, org.json's put with a null value removes the key, so the title key
    // is left out rather than written as JSON null; the same holds for the play icon.
    obj.put(TITLE_KEY, serializeTitle(model.title))
    obj.put(TITLE_POSITION_KEY, FWVideoFeedTitlePosition.serialize(model.titlePosition))
    obj.put(PLAY_ICON_KEY, serializePlayIcon(model.playIcon))
    obj.put(SHOW_AD_BADGE_KEY, model.showAdBadge)
    obj.put(ENABLE_AUTOPLAY_KEY, model.enableAutoplay)
    obj.put(GRID_COLUMNS_KEY, model.gridColumns)
    obj.put(ITEM_SPACING_KEY, model.itemSpacing)

    return obj
  }

  private fun serializeTitle(model: FWVideoFeedConfigModel.FWTitleModel?): JSONObject? {
    if (model == null) {
      return null
    }
    val obj = JSONObject()
    obj.put(HIDDEN_KEY, model.hidden)
    obj.put(TEXT_COLOR_KEY, model.textColor)
    obj.put(FONT_SIZE_KEY, model.fontSize)
    obj.put(NUMBER_OF_LINES, model.numberOfLines)
    obj.put(FONT_INFO_KEY, FWFontInfoModelSerializer.serialize(model.fontInfo))
    obj.put(GRADIENT_DRAWABLE_KEY, FWGradientDrawableModelSerializer.serialize(model.gradientDrawable))
    return obj
  }

  /**
   * Writes only the hidden flag and icon width, under the same hidden key name as the title
   * object.
   */
  private fun serializePlayIcon(model: FWVideoFeedConfigModel.FWPlayIconModel?): JSONObject? {
    if (model == null) {
      return null;
    }
    val obj = JSONObject()
    obj.put(HIDDEN_KEY, model.hidden)
    obj.put(ICON_WIDTH_KEY, model.iconWidth)
    return obj
  }
}
