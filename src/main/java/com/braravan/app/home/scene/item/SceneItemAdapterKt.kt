/*
 * Holds the view type that SceneVH registers for scene grid cells.
 */
package com.braravan.app.home.scene.item

const val SCENE_TYPE_AREA = 0
