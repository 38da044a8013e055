/*
 * Defines the navigation route string for the image viewer destination.
 */
package de.dalreria.babelli.ui.compose.util

const val DESTINATION_IMAGE_VIEWER = "general/imageviewer"
