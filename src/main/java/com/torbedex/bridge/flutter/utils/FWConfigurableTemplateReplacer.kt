package com.torbedex.bridge.flutter.utils

import android.util.Log
import java.net.URLEncoder

/**
 * Configurable template placeholder replacer.
 *
 * Provides sharing URL generation by replacing placeholders
 * in template URLs with actual content information.
 */
class FWConfigurableTemplateReplacer(
    /** Configuration */
    private val config: TemplateConfig = TemplateConfig()
) {
    /**
     * Template configuration
     *
     * @param encodedOriginalUrlPlaceholder Encoded URL placeholder
     * @param originalUrlPlaceholder Raw URL placeholder
     * @param videoIdPlaceholder Video ID placeholder
     * @param encoding URL encoding format
     */
    data class TemplateConfig(
        val encodedOriginalUrlPlaceholder: String = "_fw_encoded_original_url",
        val originalUrlPlaceholder: String = "_fw_original_url",
        val videoIdPlaceholder: String = "_fw_video_id",
        val encoding: String = "UTF-8"
    )

    /**
     * Generates sharing URL from template
     * 
     * @param templateUrl Template URL with placeholders
     * @param shareUrl Original content URL
     * @param videoId Content ID
     * @return Generated sharing URL, or shareUrl when the template is null or blank
     */
    fun replaceTemplateParams(
        templateUrl: String?,
        shareUrl: String,
        videoId: String
    ): String {
        /**
         * Null, empty or whitespace-only templates skip encoding and return shareUrl unchanged.
         */
        if (templateUrl.isNullOrBlank()) return shareUrl

        val encodedUrl = encodeUrlSafely(shareUrl)
        return performReplacements(templateUrl, shareUrl, encodedUrl, videoId)
    }

    /**
     * Performs placeholder replacements in template
     */
    private fun performReplacements(
        template: String,
        originalUrl: String,
        encodedUrl: String,
        videoId: String
    ): String {
        // The encoded placeholder must be replaced first: with the default names the raw
        // placeholder is a substring of it, so the other order would leave "_fw_encoded" before
        // the raw URL.
        return template
            .replace(config.encodedOriginalUrlPlaceholder, encodedUrl)
            .replace(config.originalUrlPlaceholder, originalUrl)
            .replace(config.videoIdPlaceholder, videoId)
    }

    /**
     * Safely encodes URL, returns original on failure
     */
    private fun encodeUrlSafely(url: String): String {
        return try {
            URLEncoder.encode(url, config.encoding)
        } catch (e: Exception) {
            Log.e(TAG, "encodeUrlSafely failed: ${e.message}")
            return url
        }
    }

    private companion object {
        const val TAG = "TemplateReplacer"
    }
}
