package app.util

/**
 * The connection state one NetworkChangeCallback last reported.
 */
class NetworkState(@JvmField var isConnected: Boolean)
