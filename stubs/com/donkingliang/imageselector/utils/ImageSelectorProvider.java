// Stand-in for ImageSelector (com.donkingliang.imageselector), not served by Maven Central: the FileProvider
// (authority <package>.imageSelectorProvider) through which the camera writes the photo.
package com.donkingliang.imageselector.utils;

public class ImageSelectorProvider extends android.support.v4.content.FileProvider {
}
