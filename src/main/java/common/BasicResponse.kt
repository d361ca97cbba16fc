package common

import com.cyrezo.ui.profile.model.response.CommonResponse

/**
 * The status and bilingual message answer, under the name the email update reads its errors by:
 * the same class as CommonResponse.
 */
typealias BasicResponse = CommonResponse
