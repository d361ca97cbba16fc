package com.cyrezo;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Binding mapper for this module. It holds two static lookup tables, one from layout ids and one
 * from bindable property ids to property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The 302 is only a starting capacity. SparseIntArray grows past it on put, so it is not a
     * limit on entries. get(key) on a missing key returns 0, so a lookup cannot tell "absent" from
     * a stored 0 unless get(key, default) is used.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(302);

    /** Maps binding resource ids to their bindable property names. */
    public static final class InnerBrLookup {
        /**
         * The 710 is a starting capacity, not a bound; SparseArray grows if more keys are put. The
         * field is final but the map is mutable, and anything that can see it can put or remove
         * entries. get(id) returns null for an id that was never put.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(710);

        /**
         * Fills sKeys with id to name pairs. put replaces the value for an existing key, so
         * calling this again leaves the same contents rather than adding duplicates. SparseArray
         * has no locking, and nothing here guards populate against reads from other threads.
         */
        public static void populate() {
            // Id 0 is the data binding "_all" entry, the id used to signal that every property of
            // an observable changed. It must stay at 0 and never be given to a named property.
            sKeys.put(0, "_all");
            // Keys are put in strictly ascending order. SparseArray keeps keys sorted and
            // binary-searches on put, so each insert here lands at the end and nothing is shifted.
            // Out-of-order puts still work but move existing entries on every insert. The ids also
            // follow case-sensitive ASCII order of the names. For example, "addLeftData" (3) comes
            // before "added" (5) because 'L' (76) sorts below 'e' (101). Inserting a new name
            // means renumbering everything after it.
            sKeys.put(1, "accountName");
            // Each id has to equal the generated property id of the same name. If they drift
            // apart, a lookup returns the wrong name for that id, and nothing here detects it.
            sKeys.put(2, "accountNo");
            sKeys.put(3, "addLeftData");
            sKeys.put(4, "addRightData");
            sKeys.put(5, "added");
            sKeys.put(6, "addition_l");
            sKeys.put(7, "addition_r");
            sKeys.put(8, "address");
            sKeys.put(9, "address1");
            sKeys.put(10, "address2");
            // '_' (95) sorts after uppercase letters and before lowercase ones. That is why
            // "axis_l" and "axis_r" follow "axisRightData" (28) and precede "background" (31).
            sKeys.put(11, "addressDetail");
            sKeys.put(12, "addressItemViewState");
            sKeys.put(13, "addressLabel");
            sKeys.put(14, "addressString");
            sKeys.put(15, "addressViewStates");
            sKeys.put(16, "allCollabSelected");
            sKeys.put(17, "allCountRecentView");
            sKeys.put(18, "allCountWishlist");
            sKeys.put(19, "alphaForUploading");
            sKeys.put(20, "anonymous");
            sKeys.put(21, "appliedInOrder");
            // Names are matched exactly, including case, so "baseURL" is one property and a
            // differently cased spelling would be another.
            sKeys.put(22, "appointmentDate");
            sKeys.put(23, "appointmentId");
            sKeys.put(24, "availability");
            sKeys.put(25, "availableStocks");
            sKeys.put(26, "axisLeftData");
            sKeys.put(27, "axisOptionVisibility");
            sKeys.put(28, "axisRightData");
            sKeys.put(29, "axis_l");
            sKeys.put(30, "axis_r");
            sKeys.put(31, "background");
            sKeys.put(32, "backgroundColor");
            sKeys.put(33, "badge");
            sKeys.put(34, "bankLinkString");
            sKeys.put(35, "banner");
            sKeys.put(36, "bannerDevName");
            sKeys.put(37, "bannerOfferString");
            sKeys.put(38, "bannerViewState");
            sKeys.put(39, "bannerViewStates");
            sKeys.put(40, "baseURL");
            sKeys.put(41, "benefitViewStates");
            sKeys.put(42, "bg");
            sKeys.put(43, "bgColor");
            sKeys.put(44, "bgDrawable");
            sKeys.put(45, "bookingCancelled");
            sKeys.put(46, "bookingCompleted");
            sKeys.put(47, "bookingPending");
            sKeys.put(48, "bookingScheduled");
            sKeys.put(49, "borderColor");
            sKeys.put(50, "bottomDesc");
            sKeys.put(51, "bottomNavVisibility");
            sKeys.put(52, "bottomTitle");
            sKeys.put(53, "brand");
            sKeys.put(54, "bridgeWidth");
            sKeys.put(55, "btnComparison");
            sKeys.put(56, "btnContinueImageDrawableViewState");
            sKeys.put(57, "btnResult");
            sKeys.put(58, "buttonDrawable");
            sKeys.put(59, "buttonDrawableViewState");
            sKeys.put(60, "buttonText");
            sKeys.put(61, "buttonViewState");
            sKeys.put(62, "buyNowPayLaterPrice");
            sKeys.put(63, "cafe");
            sKeys.put(64, "canEdit");
            sKeys.put(65, "canRate");
            sKeys.put(66, "canReview");
            sKeys.put(67, "cardBrand");
            sKeys.put(68, "cardDrawableViewState");
            sKeys.put(69, "cardExpiry");
            sKeys.put(70, "cardHolderName");
            // Names with suffixes like "1", "2" or "V2" are separate properties with their own
            // ids, not variants of the base name.
            sKeys.put(71, "cardID");
            sKeys.put(72, "cardImage");
            sKeys.put(73, "cardNumber");
            sKeys.put(74, "cardsItemViewStates");
            sKeys.put(75, "cartItemSuggestedClipOnItemViewStates");
            sKeys.put(76, "cartItemViewState");
            sKeys.put(77, "cartItemViewStates");
            sKeys.put(78, "cartItemViewStatesWithoutTreshold");
            sKeys.put(79, "cartSize");
            sKeys.put(80, "cartViewState");
            sKeys.put(81, "catalogFrameId");
            sKeys.put(82, "catalogFrameName");
            sKeys.put(83, "catalogItemViewState");
            sKeys.put(84, "catalogItemViewStates");
            sKeys.put(85, "catalogViewState");
            sKeys.put(86, "catalogueItemList");
            sKeys.put(87, "chooseVerificationMethodVisibility");
            sKeys.put(88, "city");
            sKeys.put(89, "cityAndProvince");
            sKeys.put(90, "clipOnPrice");
            sKeys.put(91, "clipOnTitle");
            sKeys.put(92, "closingBalance");
            sKeys.put(93, "code");
            sKeys.put(94, "coffeeName");
            sKeys.put(95, "collabItemViewStateList");
            sKeys.put(96, "collaborationAvailable");
            sKeys.put(97, "collaborationFilterItemViewStateList");
            sKeys.put(98, "collaborationLogo");
            sKeys.put(99, "collaborationViewState");
            sKeys.put(100, "collaborationViewStateList");
            sKeys.put(101, "collectionAvailable");
            sKeys.put(102, "collectionCode");
            sKeys.put(103, "collectionFilterItemViewStateList");
            sKeys.put(104, "collectionIcon");
            sKeys.put(105, "collectionLogo");
            // "createdAt" (124) and "created_at" (125) are two distinct properties. Merging them
            // would leave one id without a name.
            sKeys.put(106, "collectionName");
            sKeys.put(107, "collectionSummaryViewState");
            sKeys.put(108, "collectionViewState");
            sKeys.put(109, "collectionViewStateList");
            sKeys.put(110, "colorCode");
            sKeys.put(111, "colorFilterList");
            sKeys.put(112, "colorName");
            sKeys.put(113, "colorUrl");
            sKeys.put(114, "commentDate");
            sKeys.put(115, "comparison");
            sKeys.put(116, "compatible");
            sKeys.put(117, "confirmedAddress");
            sKeys.put(118, "continueBtnDrawableViewState");
            sKeys.put(119, "continueBtnText");
            sKeys.put(120, "countryCode");
            sKeys.put(121, "countryCodeNumberViewState");
            sKeys.put(122, "countryCodeNumberViewStateList");
            sKeys.put(123, "coverageCityViewStateList");
            sKeys.put(124, "createdAt");
            sKeys.put(125, "created_at");
            sKeys.put(126, "creditDebitCard");
            sKeys.put(127, "currentAddress");
            sKeys.put(128, "currentLocationViewVisibility");
            sKeys.put(129, "custom");
            sKeys.put(130, "cylendricalLeftData");
            sKeys.put(131, "cylendricalRightData");
            sKeys.put(132, "cylinder_l");
            // Every name here must match the bindable property spelling character for character,
            // as it stands. Changing a spelling only in this table breaks the id to name match.
            sKeys.put(133, "cylinder_r");
            sKeys.put(134, "date");
            sKeys.put(135, "day");
            sKeys.put(136, "deeplink");
            sKeys.put(137, "defaultFilterList");
            sKeys.put(138, "defaultSelectedColorPosition");
            sKeys.put(139, "delivery");
            sKeys.put(140, "deliveryDate");
            sKeys.put(141, "deliverySelected");
            sKeys.put(142, "desc");
            sKeys.put(143, "description");
            sKeys.put(144, "description1");
            sKeys.put(145, "description2");
            sKeys.put(146, "descriptionViewState");
            sKeys.put(147, "detailsMakesUsDifferentItemViewStateList");
            sKeys.put(148, "disableVoucherCatalogue");
            sKeys.put(149, "discountApplied");
            sKeys.put(150, "discountPrice");
            sKeys.put(151, "disctric");
            sKeys.put(152, "displayDate");
            sKeys.put(153, "distance");
            sKeys.put(154, "drawable");
            sKeys.put(155, "drawableBackState");
            sKeys.put(156, "dummy");
            sKeys.put(157, "email");
            sKeys.put(158, "emojiFive");
            sKeys.put(159, "emojiFour");
            sKeys.put(160, "emojiOne");
            sKeys.put(161, "emojiThree");
            sKeys.put(162, "emojiTwo");
            sKeys.put(163, "emtpyPlaceError");
            sKeys.put(164, "enableBuyNow");
            sKeys.put(165, "enableCheckbox");
            sKeys.put(166, "enableRating");
            sKeys.put(167, "endTime");
            sKeys.put(168, "error");
            sKeys.put(169, "errorMsg");
            sKeys.put(170, "estimatedRewardAmount");
            sKeys.put(171, "estimatedRewardAmountString");
            sKeys.put(172, "expandIconIncluded");
            sKeys.put(173, "expandIconLense");
            sKeys.put(174, "expandIconSize");
            sKeys.put(175, "expandIncluded");
            sKeys.put(176, "expandLense");
            sKeys.put(177, "expandSize");
            sKeys.put(178, "expanded");
            sKeys.put(179, "expired");
            sKeys.put(180, "expiryText");
            sKeys.put(181, "exploreTopPicksItemViewStateList");
            sKeys.put(182, "exploreTopPicksItemViewStateListSunGlasses");
            sKeys.put(183, "extraWideAvailable");
            sKeys.put(184, "extraWideProductSize");
            sKeys.put(185, "eyeglassCountRecentView");
            // "frameColorRGB" (204) and "frameColorRgb" (205) differ only in case and are separate
            // keys. 'G' (71) sorting before 'g' (103) is what puts the uppercase form first.
            sKeys.put(186, "eyeglassCountWishlist");
            sKeys.put(187, "fileName");
            sKeys.put(188, "fillAddressManually");
            sKeys.put(189, "filterBannerItemViewState");
            sKeys.put(190, "filterByFitList");
            sKeys.put(191, "filterByRating");
            sKeys.put(192, "filterByReview");
            sKeys.put(193, "filterItemList");
            sKeys.put(194, "filterRatingDescription");
            sKeys.put(195, "filterReviewDescription");
            sKeys.put(196, "finalAmount");
            sKeys.put(197, "finalPrice");
            sKeys.put(198, "finalReferralAmount");
            sKeys.put(199, "firstItem");
            sKeys.put(200, "firstName");
            sKeys.put(201, "fitPercentage");
            sKeys.put(202, "frameCode");
            sKeys.put(203, "frameColorName");
            sKeys.put(204, "frameColorRGB");
            sKeys.put(205, "frameColorRgb");
            sKeys.put(206, "frameColors");
            sKeys.put(207, "frameCountString");
            sKeys.put(208, "frameCountWithType");
            sKeys.put(209, "frameDescription");
            sKeys.put(210, "frameIllustrationImage");
            sKeys.put(211, "frameImage");
            sKeys.put(212, "frameImageUrl");
            sKeys.put(213, "frameLens");
            sKeys.put(214, "frameName");
            sKeys.put(215, "frameShape");
            sKeys.put(216, "frameShapeDrawable");
            sKeys.put(217, "frameShapeFilterList");
            sKeys.put(218, "frameShapes");
            sKeys.put(219, "frameSize");
            sKeys.put(220, "frameVariantName");
            sKeys.put(221, "frameVariantSize");
            sKeys.put(222, "freezeEmail");
            sKeys.put(223, "freezePhoneNo");
            sKeys.put(224, "frontWidth");
            sKeys.put(225, "geometry");
            sKeys.put(226, "gif");
            sKeys.put(227, "gradient");
            sKeys.put(228, "grandTotalWithoutItemTreshold");
            sKeys.put(229, "greenText");
            sKeys.put(230, "gridImageViewState");
            sKeys.put(231, "gridView");
            sKeys.put(232, "handler");
            sKeys.put(233, "hasInformation");
            sKeys.put(234, "hasVto");
            sKeys.put(235, "headerItemViewStateList");
            sKeys.put(236, "homeItemList");
            sKeys.put(237, "homeTryOnViewModel");
            sKeys.put(238, "hours");
            sKeys.put(239, "htoDateTime");
            sKeys.put(240, "htoDatesViewStates");
            sKeys.put(241, "htoOrderViewStates");
            sKeys.put(242, "htoPageNo");
            sKeys.put(243, "htoRegisterViewVisibility");
            sKeys.put(244, "htoSlotTimeViewStates");
            sKeys.put(245, "htoSlotsItemViewStateList");
            sKeys.put(246, "icon");
            sKeys.put(247, "iconUrl");
            sKeys.put(248, "id");
            sKeys.put(249, "image");
            sKeys.put(250, "imageBluelens");
            sKeys.put(251, "imageDrawableViewState");
            sKeys.put(252, "imageIllustration");
            sKeys.put(253, "imageKey");
            sKeys.put(254, "imageList");
            sKeys.put(255, "imageUrl");
            sKeys.put(256, "imageViewState");
            sKeys.put(257, "inCart");
            sKeys.put(258, "inStoreViewState");
            sKeys.put(259, "included");
            sKeys.put(260, "included1Note");
            sKeys.put(261, "included2Note");
            sKeys.put(262, "included3Note");
            sKeys.put(263, "includedV2");
            sKeys.put(264, "includesPrescriptionLens");
            sKeys.put(265, "index");
            sKeys.put(266, "indonesia");
            sKeys.put(267, "influencerName");
            sKeys.put(268, "initImagePath");
            sKeys.put(269, "initImageViewOrSimpleView");
            sKeys.put(270, "initIsPrimary");
            sKeys.put(271, "initIsStatus");
            sKeys.put(272, "initListOrEmptyViewViewStates");
            sKeys.put(273, "initName");
            sKeys.put(274, "initShareMode");
            sKeys.put(275, "insideImageDrawableViewState");
            sKeys.put(276, "insideIndonesia");
            sKeys.put(277, "installmentPlanViewStates");
            sKeys.put(278, "installmentSubPlanViewStates");
            sKeys.put(279, "interest");
            sKeys.put(280, "interestValue");
            sKeys.put(281, "introViewPagerItemViewStateList");
            sKeys.put(282, "introduction");
            sKeys.put(283, "itemCount");
            sKeys.put(284, "itemExtraText");
            sKeys.put(285, "itemName");
            sKeys.put(286, "key");
            sKeys.put(287, "label");
            sKeys.put(288, "labelHeading");
            sKeys.put(289, "labelPrescription");
            sKeys.put(290, "lastItem");
            sKeys.put(291, "lastName");
            sKeys.put(292, "lastPopupState");
            sKeys.put(293, "lat");
            sKeys.put(294, "leftEyeNumberList");
            sKeys.put(295, "lensDesc");
            sKeys.put(296, "lensLabel");
            sKeys.put(297, "lensPrice");
            sKeys.put(298, "lensTypes");
            sKeys.put(299, "lensViewState");
            sKeys.put(300, "lenseWidth");
            sKeys.put(301, "limitStock");
            sKeys.put(302, "limitedOffer");
            sKeys.put(303, "lng");
            sKeys.put(304, "loader");
            sKeys.put(305, "loading");
            sKeys.put(306, "location");
            sKeys.put(307, "locationAddress");
            sKeys.put(308, "loginDialogVisibility");
            sKeys.put(309, "loginOrCreateAccountVisibility");
            sKeys.put(310, "loginView");
            sKeys.put(311, "logo");
            sKeys.put(312, "mainViewState");
            sKeys.put(313, "makeSaveButtonEnable");
            sKeys.put(314, "material");
            sKeys.put(315, "materialFilterList");
            sKeys.put(316, "materialViewState");
            sKeys.put(317, "maxAmount");
            sKeys.put(318, "maxPrice");
            sKeys.put(319, "mediumAvailable");
            sKeys.put(320, "mediumProductSize");
            sKeys.put(321, "messagePromo");
            sKeys.put(322, "mimeType");
            sKeys.put(323, "minAmount");
            sKeys.put(324, "minPrice");
            sKeys.put(325, "minPurchase");
            sKeys.put(326, "minimumMonthlyInstallment");
            sKeys.put(327, "minutes");
            sKeys.put(328, "missCallButtonVisibility");
            sKeys.put(329, "missedCallPopupVisibility");
            sKeys.put(330, "mobile");
            sKeys.put(331, "mobilePhone");
            sKeys.put(332, "modelEyewear");
            sKeys.put(333, "modelSunwear");
            sKeys.put(334, "month");
            sKeys.put(335, "monthlyPayment");
            sKeys.put(336, "moreInfo");
            sKeys.put(337, "moreInfoWithUnderline");
            sKeys.put(338, "name");
            sKeys.put(339, "nameAndPhoneNo");
            sKeys.put(340, "narrowAvailable");
            sKeys.put(341, "narrowProductSize");
            sKeys.put(342, "newArrivalItemViewStateList");
            sKeys.put(343, "nextPurchaseAmountString");
            sKeys.put(344, "noSearchResultVisibility");
            sKeys.put(345, "normalPrice");
            sKeys.put(346, "note");
            sKeys.put(347, "number");
            sKeys.put(348, "offer");
            sKeys.put(349, "optionSelected");
            sKeys.put(350, "order");
            sKeys.put(351, "orderAction");
            sKeys.put(352, "orderDate");
            sKeys.put(353, "orderHistoryItemViewStates");
            sKeys.put(354, "orderId");
            sKeys.put(355, "orderItemId");
            sKeys.put(356, "orderItemViewStates");
            sKeys.put(357, "orderNo");
            sKeys.put(358, "orderNumber");
            sKeys.put(359, "orderStatus");
            sKeys.put(360, "otherPayment");
            sKeys.put(361, "otpError");
            sKeys.put(362, "otpErrorVisibility");
            sKeys.put(363, "outsideImageDrawableViewState");
            sKeys.put(364, "overAllRating");
            sKeys.put(365, "parentKey");
            sKeys.put(366, "payLater");
            sKeys.put(367, "payLaters");
            sKeys.put(368, "payment");
            sKeys.put(369, "paymentAmount");
            sKeys.put(370, "paymentMethod");
            sKeys.put(371, "paymentMethodBankDrawableViewState");
            sKeys.put(372, "paymentMethodBankKey");
            sKeys.put(373, "paymentMethodBankString");
            sKeys.put(374, "paymentMethodBankStringViewState");
            sKeys.put(375, "paymentPending");
            sKeys.put(376, "paymentTimer");
            sKeys.put(377, "paypal");
            sKeys.put(378, "pdLeftData");
            sKeys.put(379, "pdRightData");
            sKeys.put(380, "percentage");
            sKeys.put(381, "phone");
            sKeys.put(382, "phoneNo");
            sKeys.put(383, "phoneNoMessageColorViewState");
            sKeys.put(384, "phoneNoStillNoOtp");
            sKeys.put(385, "phoneNumberViewState");
            sKeys.put(386, "placeId");
            sKeys.put(387, "placeItemViewStates");
            sKeys.put(388, "placeName");
            sKeys.put(389, "placesId");
            sKeys.put(390, "placesResultList");
            sKeys.put(391, "placesView");
            sKeys.put(392, "planName");
            sKeys.put(393, "plusMinusList");
            sKeys.put(394, "pointBg");
            // "pupilary_distance" follows "provinceCityZip" (412) because "pu" sorts after "pr".
            // Snake_case names sit among the camelCase ones by plain character order.
            sKeys.put(395, "popular");
            sKeys.put(396, "popularProvinceItems");
            sKeys.put(397, "postalCode");
            sKeys.put(398, "prescriptionItemViewStates");
            sKeys.put(399, "prescriptionLabel");
            sKeys.put(400, "prescriptionPopupTitle");
            sKeys.put(401, "prescriptionsViewState");
            sKeys.put(402, "previousPosition");
            sKeys.put(403, "price");
            sKeys.put(404, "priceFilterList");
            sKeys.put(405, "primary");
            sKeys.put(406, "productCategoryType");
            sKeys.put(407, "productDetailViewModel");
            sKeys.put(408, "progress");
            sKeys.put(409, "promoCode");
            sKeys.put(410, "promoViewState");
            sKeys.put(411, "province");
            sKeys.put(412, "provinceCityZip");
            sKeys.put(413, "pupilary_distance");
            sKeys.put(414, "purchaseOrderViewStates");
            sKeys.put(415, "quantity");
            sKeys.put(416, "query");
            sKeys.put(417, "question");
            sKeys.put(418, "radioButton");
            sKeys.put(419, "rate");
            sKeys.put(420, "rating");
            sKeys.put(421, "ratingAndReviewItemViewStates");
            sKeys.put(422, "ratingAndReviewItemViewStatesPaging");
            sKeys.put(423, "ratingAndReviewViewState");
            sKeys.put(424, "ratingCount");
            sKeys.put(425, "ratingCount1");
            sKeys.put(426, "ratingCount2");
            // "saturdayCash" (445) and "saturdaysCash" (447) are distinct names with distinct ids.
            // The singular sorts first because 'C' (67) is below 's' (115).
            sKeys.put(427, "ratingCount3");
            sKeys.put(428, "ratingCount4");
            sKeys.put(429, "ratingCount5");
            sKeys.put(430, "recentlyItemList");
            sKeys.put(431, "recentlyViewItemViewState");
            sKeys.put(432, "recentlyViewItemsAll");
            sKeys.put(433, "recentlyViewState");
            sKeys.put(434, "recommendedViewState");
            sKeys.put(435, "referralAmount");
            sKeys.put(436, "review");
            sKeys.put(437, "reviewCount");
            sKeys.put(438, "reviewCountString");
            sKeys.put(439, "reviewOrderViewState");
            sKeys.put(440, "ribbonName");
            sKeys.put(441, "ribbonUrl");
            sKeys.put(442, "rightEyeNumberList");
            sKeys.put(443, "runnable");
            sKeys.put(444, "runningTextItemViewStateList");
            sKeys.put(445, "saturdayCash");
            sKeys.put(446, "saturdayCashInMaintenance");
            sKeys.put(447, "saturdaysCash");
            sKeys.put(448, "saturdaysCashString");
            sKeys.put(449, "saturdaysCashTypeTransactionViewStates");
            sKeys.put(450, "saturdaysSocialItemViewState");
            sKeys.put(451, "savedAddressList");
            sKeys.put(452, "savedAddressesViewVisibility");
            sKeys.put(453, "searchIconDrawableViewState");
            sKeys.put(454, "searchInnerItemViewStates");
            // Long names are stored whole; SparseArray keeps the String reference with no length
            // limit.
            sKeys.put(455, "searchItemViewStates");
            sKeys.put(456, "searchResultVisibility");
            // The four "shareItemNViewSate" names are separate ids, 475 to 478, ordered by their
            // digit.
            sKeys.put(457, "searchView");
            sKeys.put(458, "searchViewDividerVisibility");
            sKeys.put(459, "sectionName");
            sKeys.put(460, "selected");
            sKeys.put(461, "selectedAddress");
            sKeys.put(462, "selectedCountry");
            sKeys.put(463, "selectedDate");
            sKeys.put(464, "selectedLanguage");
            sKeys.put(465, "selectedOptions");
            sKeys.put(466, "selectedPaymentBankKey");
            sKeys.put(467, "selectedProductSizeViewState");
            sKeys.put(468, "selectedSortByTitle");
            sKeys.put(469, "selectedTierColor");
            sKeys.put(470, "selectedTierViewState");
            sKeys.put(471, "selectedTimeSlotId");
            sKeys.put(472, "selectedVariantItemViewState");
            sKeys.put(473, "sendOtpSmsTryAgainClickCount");
            sKeys.put(474, "sendOtpSmsTryAgainVisibility");
            sKeys.put(475, "shareItem1ViewSate");
            sKeys.put(476, "shareItem2ViewSate");
            sKeys.put(477, "shareItem3ViewSate");
            sKeys.put(478, "shareItem4ViewSate");
            sKeys.put(479, "shareItemList");
            sKeys.put(480, "shareNote");
            sKeys.put(481, "shareViewState");
            sKeys.put(482, "shipping");
            sKeys.put(483, "shippingPrice");
            sKeys.put(484, "shippingViewState");
            sKeys.put(485, "shopInnerItemViewStates");
            sKeys.put(486, "shortDescription");
            sKeys.put(487, "shortDescriptionImg");
            sKeys.put(488, "shortDescriptionText");
            sKeys.put(489, "showAddAddress");
            sKeys.put(490, "showAddressDetailError");
            sKeys.put(491, "showAddressLabelError");
            sKeys.put(492, "showAddressList");
            sKeys.put(493, "showBackButton");
            sKeys.put(494, "showBirthdayError");
            sKeys.put(495, "showBlueLighFilterLense");
            sKeys.put(496, "showBottomDetails");
            sKeys.put(497, "showCancelAppointment");
            sKeys.put(498, "showCancelOrder");
            sKeys.put(499, "showCardHolderNameError");
        }
    }

}
