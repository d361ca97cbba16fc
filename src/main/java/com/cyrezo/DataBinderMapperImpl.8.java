package com.cyrezo;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * The name table in InnerBrLookup is keyed by int ids, not by string, so looking up an id does not
 * need any string comparison.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray maps int keys to int values and returns 0 for a missing key unless a default is
   * passed to get. The 302 is only an initial capacity and does not limit the number of entries.
   * None of the code in this file puts entries into it, so it holds nothing unless it is filled
   * from elsewhere.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(302);

  /**
   * Static nested class, so its initializer runs only on first access to InnerBrLookup, not when
   * DataBinderMapperImpl itself loads. Code that only touches layoutIdMap never builds this table.
   */
  public static final class InnerBrLookup {
    /**
     * Maps an int property id to its name. SparseArray.get returns null for an id that was never
     * put, so callers must handle a missing name. The capacity of 710 is one more than the highest
     * id put below (709), so a table filled densely from 0 to 709 needs no growth. An id above 709
     * still works, at the cost of one internal resize.
     */
    public static final SparseArray<String> propertyNames = new SparseArray<String>(710);

    static {
      // This must run before the puts below. SparseArray.put replaces the value of an existing
      // key, so an id set both there and here ends up with the name given here.
      putLowerPropertyNames();
      // Ids from 500 to 709 are contiguous, and the names rise in alphabetical order with them,
      // from showCardLabelError to zipCodeItems. SparseArray keeps its keys sorted, so ascending
      // puts like these append at the end instead of shifting entries. A new name slotted into the
      // middle would break the alphabetical order unless every later id moves up by one.
      propertyNames.put(500, "showCardLabelError");
      propertyNames.put(501, "showCardNumberError");
      propertyNames.put(502, "showChangeButton");
      propertyNames.put(503, "showCollaborationsCheckbox");
      propertyNames.put(504, "showColorFilterList");
      propertyNames.put(505, "showCompleted");
      propertyNames.put(506, "showCount");
      propertyNames.put(507, "showCurrentLocation");
      propertyNames.put(508, "showCvvError");
      propertyNames.put(509, "showDefaultFilterList");
      propertyNames.put(510, "showDownloadInvoice");
      propertyNames.put(511, "showEditButton");
      propertyNames.put(512, "showEmailError");
      propertyNames.put(513, "showEmptyCart");
      propertyNames.put(514, "showExpiryDateError");
      propertyNames.put(515, "showExtraWideOption");
      propertyNames.put(516, "showFilterByRatingList");
      propertyNames.put(517, "showFilterByReviewList");
      propertyNames.put(518, "showFilterIndicator");
      propertyNames.put(519, "showFilterList");
      propertyNames.put(520, "showFirstNameError");
      propertyNames.put(521, "showFitFilterList");
      propertyNames.put(522, "showFrameShapeFilterList");
      propertyNames.put(523, "showInstallmentPlant");
      propertyNames.put(524, "showLastNameError");
      propertyNames.put(525, "showLearnMore");
      propertyNames.put(526, "showLoader");
      propertyNames.put(527, "showLocationError");
      propertyNames.put(528, "showLocked");
      propertyNames.put(529, "showLogin");
      propertyNames.put(530, "showLogo");
      propertyNames.put(531, "showMaterialFilterList");
      propertyNames.put(532, "showMedium");
      propertyNames.put(533, "showMobileNoError");
      propertyNames.put(534, "showMore");
      propertyNames.put(535, "showNarrow");
      propertyNames.put(536, "showNewArrival");
      propertyNames.put(537, "showNoData");
      propertyNames.put(538, "showNoSearchResultError");
      propertyNames.put(539, "showOffer");
      propertyNames.put(540, "showOrderConfirmed");
      propertyNames.put(541, "showOrderShipped");
      propertyNames.put(542, "showParent");
      propertyNames.put(543, "showPaymentFailed");
      propertyNames.put(544, "showPaymentPending");
      propertyNames.put(545, "showPhoneNoMessage");
      propertyNames.put(546, "showPlaceList");
      propertyNames.put(547, "showPlusButtonSize");
      propertyNames.put(548, "showPopularProvince");
      propertyNames.put(549, "showPriceFilterList");
      propertyNames.put(550, "showProgress");
      propertyNames.put(551, "showPromoVoucher");
      propertyNames.put(552, "showProvinceCityZipError");
      propertyNames.put(553, "showRating");
      propertyNames.put(554, "showRatingSavedMsg");
      propertyNames.put(555, "showReadMorePDP");
      propertyNames.put(556, "showReceiverNameError");
      propertyNames.put(557, "showReferralAmount");
      propertyNames.put(558, "showRescheduleAppointment");
      propertyNames.put(559, "showReturnOrder");
      propertyNames.put(560, "showReview");
      propertyNames.put(561, "showReviewSection");
      propertyNames.put(562, "showSearchProvincePage1");
      propertyNames.put(563, "showSearchProvincePage2");
      propertyNames.put(564, "showSizeEdit");
      propertyNames.put(565, "showSortByList");
      propertyNames.put(566, "showSpecialCollaboration");
      propertyNames.put(567, "showStartingFrom");
      propertyNames.put(568, "showTimer");
      propertyNames.put(569, "showTopPick");
      propertyNames.put(570, "showUltraLight");
      propertyNames.put(571, "showUploading");
      propertyNames.put(572, "showVTO");
      propertyNames.put(573, "showVTOSection");
      propertyNames.put(574, "showVoucherCatalogue");
      propertyNames.put(575, "showWide");
      propertyNames.put(576, "showZipCodeList");
      propertyNames.put(577, "showZipcodeLabelError");
      propertyNames.put(578, "singleItem");
      propertyNames.put(579, "size");
      propertyNames.put(580, "sizeDescription");
      propertyNames.put(581, "sizeDescriptionViewState");
      propertyNames.put(582, "sizeState");
      propertyNames.put(583, "skuCode");
      propertyNames.put(584, "slotId");
      propertyNames.put(585, "smsTryAgainTimerText");
      propertyNames.put(586, "sortByList");
      propertyNames.put(587, "sortByRatingDescription");
      propertyNames.put(588, "source");
      propertyNames.put(589, "specialCollaboration");
      propertyNames.put(590, "sphericalLeftData");
      propertyNames.put(591, "sphericalRightData");
      propertyNames.put(592, "spheris_l");
      propertyNames.put(593, "spheris_r");
      propertyNames.put(594, "startTime");
      propertyNames.put(595, "startingFromText");
      propertyNames.put(596, "statingAt");
      propertyNames.put(597, "status");
      propertyNames.put(598, "statusText");
      propertyNames.put(599, "stillDidntGetOtpPopupVisibility");
      propertyNames.put(600, "storeTiming");
      propertyNames.put(601, "storesViewStates");
      propertyNames.put(602, "strokeColor");
      propertyNames.put(603, "subLensTypes");
      propertyNames.put(604, "suggestedAddOn");
      propertyNames.put(605, "suggestedItemViewStates");
      propertyNames.put(606, "summary");
      propertyNames.put(607, "summaryViewStates");
      propertyNames.put(608, "sunglassCountRecentView");
      propertyNames.put(609, "sunglassCountWishlist");
      propertyNames.put(610, "tAndC");
      propertyNames.put(611, "tagNew");
      propertyNames.put(612, "tapToRateString");
      propertyNames.put(613, "templeWidth");
      propertyNames.put(614, "text");
      propertyNames.put(615, "textButtonColor");
      propertyNames.put(616, "textClearAll");
      propertyNames.put(617, "textColor");
      propertyNames.put(618, "textColor2");
      propertyNames.put(619, "textCurrencyBluelens");
      propertyNames.put(620, "textPriceBluelens");
      propertyNames.put(621, "tierCode");
      propertyNames.put(622, "tierName");
      propertyNames.put(623, "tierViewStates");
      propertyNames.put(624, "timer");
      propertyNames.put(625, "timing");
      propertyNames.put(626, "title");
      propertyNames.put(627, "titleColor");
      propertyNames.put(628, "titleStringViewState");
      propertyNames.put(629, "titleViewState");
      propertyNames.put(630, "total");
      propertyNames.put(631, "totalFilterCount");
      propertyNames.put(632, "totalItemsAddons");
      propertyNames.put(633, "totalPayment");
      propertyNames.put(634, "totalPrice");
      propertyNames.put(635, "totalReviewByRate");
      propertyNames.put(636, "totalStoreStatus");
      propertyNames.put(637, "transactionType");
      propertyNames.put(638, "transactionTypeTitle");
      propertyNames.put(639, "transactionViewState");
      propertyNames.put(640, "turbolyId");
      propertyNames.put(641, "typedLocation");
      propertyNames.put(642, "underThreshold");
      propertyNames.put(643, "updatePhoneViewVisibility");
      propertyNames.put(644, "update_at");
      // update_at and updated_at are separate names with separate ids (644 and 645), not one name
      // stored twice.
      propertyNames.put(645, "updated_at");
      propertyNames.put(646, "uploadView");
      propertyNames.put(647, "uploadViewOrManualView");
      propertyNames.put(648, "url");
      propertyNames.put(649, "urlItemViewStates");
      propertyNames.put(650, "useReferralCredit");
      propertyNames.put(651, "userId");
      propertyNames.put(652, "userImages");
      propertyNames.put(653, "userName");
      propertyNames.put(654, "userNameHidden");
      propertyNames.put(655, "userRating");
      propertyNames.put(656, "validity");
      propertyNames.put(657, "value");
      propertyNames.put(658, "variantId");
      propertyNames.put(659, "variantItemViewState");
      propertyNames.put(660, "variantSizeLens");
      propertyNames.put(661, "variantsItem");
      propertyNames.put(662, "videoUriPath");
      propertyNames.put(663, "viewAddPrescriptionsBottomSheetModel");
      propertyNames.put(664, "viewAddPrescriptionsModel");
      propertyNames.put(665, "viewAddPrescriptionsState");
      propertyNames.put(666, "viewModel");
      propertyNames.put(667, "viewModelNotification");
      propertyNames.put(668, "viewMoreViewState");
      propertyNames.put(669, "viewMyAddress");
      propertyNames.put(670, "viewMyPrescriptions");
      propertyNames.put(671, "viewMyPrescriptionsPreviewModel");
      propertyNames.put(672, "viewProfileModel");
      propertyNames.put(673, "viewState");
      propertyNames.put(674, "viewStateProfile");
      propertyNames.put(675, "viewType");
      propertyNames.put(676, "viewUploadImagePrescriptionsBottomSheetModel");
      propertyNames.put(677, "virtualAccount");
      propertyNames.put(678, "virtualAccountTransfers");
      propertyNames.put(679, "visibilityCurrencyBluelens");
      propertyNames.put(680, "visibilityEyeGlassesFilter");
      propertyNames.put(681, "visibilityMessagePromo");
      propertyNames.put(682, "visibilityPrice");
      propertyNames.put(683, "visibilitySunGlassesFilter");
      propertyNames.put(684, "voucher");
      propertyNames.put(685, "voucherCatalogueViewState");
      propertyNames.put(686, "voucherCode");
      propertyNames.put(687, "voucherDiscountedAmount");
      propertyNames.put(688, "voucherItemViewStates");
      propertyNames.put(689, "voucherPercentage");
      propertyNames.put(690, "voucherSearching");
      propertyNames.put(691, "vouchers");
      propertyNames.put(692, "vtoCheck");
      propertyNames.put(693, "vtoChecked");
      propertyNames.put(694, "vtoEnabled");
      propertyNames.put(695, "vtoImageUrl");
      propertyNames.put(696, "vtoSelected");
      propertyNames.put(697, "watchExperienceURL");
      propertyNames.put(698, "webLink");
      propertyNames.put(699, "whatTheySayItemViewStateList");
      propertyNames.put(700, "whatTheySayViewState");
      propertyNames.put(701, "wideAvailable");
      propertyNames.put(702, "wideProductSize");
      propertyNames.put(703, "wishDrawableViewState");
      propertyNames.put(704, "wishListCount");
      propertyNames.put(705, "wishListDrawableViewState");
      propertyNames.put(706, "wishlistItemViewState");
      propertyNames.put(707, "wishlistItemsAll");
      propertyNames.put(708, "zipCode");
      // 709 is the highest id put here. Any new id above it should also raise the capacity of 710
      // set above, so the table stays sized without growth.
      propertyNames.put(709, "zipCodeItems");
    }
  }
}
