/*
 * Lists the four states of an upload, with NA as the fourth.
 */
package app.model.pdp

enum class UploadStatus {
  UPLOADING,
  UPLOADED,
  FAILED,
  NA
}
