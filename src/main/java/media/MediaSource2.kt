/*
 * Lists where media may be taken from: the gallery, the camera, or both.
 */
package media

enum class MediaSource2 { GALLERY, CAMERA, BOTH }
