package app.events

/**
 * The helpers of [AppUtilsHolder], under the name most of the code imports: one object with two
 * names.
 */
typealias AppUtils = AppUtilsHolder.AppUtils
