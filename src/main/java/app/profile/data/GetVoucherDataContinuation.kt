package app.profile.data

/**
 * Every call goes to profileApi; nothing is stored here.
 */
suspend fun ProfileRepository.getVoucherData() = profileApi.getVoucherData()
