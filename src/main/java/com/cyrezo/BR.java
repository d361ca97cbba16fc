/*
 * Gives each bindable property name in the module one int id, the key Android data binding uses
 * when a bound object reports which property changed and when a binding is handed a value for a
 * layout variable. Every member is a public static final int. The compiler therefore copies each
 * value into every class that reads it, so a renumbered id only reaches those classes once they
 * are recompiled. Ids rise by one from _all at 0. Up to zipCodeItems, the names run in ASCII byte
 * order, so a name's id is its place in that sort. The last block is appended after zipCodeItems
 * rather than sorted in.
 */
package com.cyrezo;

/**
 * Bindable property ids of this module, numbered as in the mapper's property-name table
 * (DataBinderMapperImpl.InnerBrLookup): "_all" is 0 and the names follow in ASCII order.
 */
public class BR {
  /**
   * Data binding reserves id 0 for "everything changed". An observable's notifyChange() sends it,
   * and a binding that receives it re-evaluates all its expressions instead of only those tied to
   * one property. No named property takes 0, so the named ids start at 1.
   */
  public static final int _all = 0;

  /**
   * This is the first named id. accountName comes before accountNo (2) because, after the shared
   * prefix accountN, 'a' (0x61) is lower than 'o' (0x6F).
   */
  public static final int accountName = 1;

  public static final int accountNo = 2;

  public static final int addLeftData = 3;

  public static final int addRightData = 4;

  public static final int added = 5;

  /**
   * Underscored names follow the same byte comparison as the rest. addition_l and addition_r
   * differ only in their last character, and 'l' (0x6C) is lower than 'r' (0x72), so they take 6
   * and 7.
   */
  public static final int addition_l = 6;

  public static final int addition_r = 7;

  public static final int address = 8;

  /**
   * A name that is a prefix of a longer one sorts first, so address takes 8 and address1 takes 9.
   * The digit '1' (0x31) is lower than any letter, which puts address1 ahead of address2 (10) and
   * addressDetail (11).
   */
  public static final int address1 = 9;

  public static final int address2 = 10;

  public static final int addressDetail = 11;

  public static final int addressItemViewState = 12;

  public static final int addressLabel = 13;

  public static final int addressString = 14;

  public static final int addressViewStates = 15;

  public static final int allCollabSelected = 16;

  public static final int allCountRecentView = 17;

  public static final int allCountWishlist = 18;

  public static final int alphaForUploading = 19;

  public static final int anonymous = 20;

  public static final int appliedInOrder = 21;

  public static final int appointmentDate = 22;

  public static final int appointmentId = 23;

  public static final int availability = 24;

  public static final int availableStocks = 25;

  public static final int axisLeftData = 26;

  public static final int axisOptionVisibility = 27;

  public static final int axisRightData = 28;

  /**
   * Every uppercase letter is lower than '_' (0x5F). So axisLeftData (26), axisOptionVisibility
   * (27) and axisRightData (28) all come before axis_l at 29 and axis_r at 30.
   */
  public static final int axis_l = 29;

  public static final int axis_r = 30;

  public static final int background = 31;

  public static final int backgroundColor = 32;

  public static final int badge = 33;

  public static final int bankLinkString = 34;

  public static final int banner = 35;

  public static final int bannerDevName = 36;

  public static final int bannerOfferString = 37;

  public static final int bannerViewState = 38;

  public static final int bannerViewStates = 39;

  /**
   * Capitals inside a name are compared as plain bytes. baseURL (40) follows the banner names
   * because 's' is higher than 'n' at the third character. It precedes benefitViewStates (41)
   * because 'a' is lower than 'e' at the second.
   */
  public static final int baseURL = 40;

  public static final int benefitViewStates = 41;

  public static final int bg = 42;

  public static final int bgColor = 43;

  public static final int bgDrawable = 44;

  public static final int bookingCancelled = 45;

  public static final int bookingCompleted = 46;

  public static final int bookingPending = 47;

  public static final int bookingScheduled = 48;

  public static final int borderColor = 49;

  public static final int bottomDesc = 50;

  public static final int bottomNavVisibility = 51;

  public static final int bottomTitle = 52;

  public static final int brand = 53;

  public static final int bridgeWidth = 54;

  public static final int btnComparison = 55;

  public static final int btnContinueImageDrawableViewState = 56;

  public static final int btnResult = 57;

  public static final int buttonDrawable = 58;

  public static final int buttonDrawableViewState = 59;

  public static final int buttonText = 60;

  public static final int buttonViewState = 61;

  public static final int buyNowPayLaterPrice = 62;

  public static final int cafe = 63;

  public static final int canEdit = 64;

  public static final int canRate = 65;

  public static final int canReview = 66;

  public static final int cardBrand = 67;

  public static final int cardDrawableViewState = 68;

  public static final int cardExpiry = 69;

  public static final int cardHolderName = 70;

  /**
   * cardID falls between cardHolderName (70) and cardImage (72). After the shared cardI, 'D'
   * (0x44) is lower than 'm' (0x6D). Letter case, not meaning, decides the order.
   */
  public static final int cardID = 71;

  public static final int cardImage = 72;

  public static final int cardNumber = 73;

  public static final int cardsItemViewStates = 74;

  public static final int cartItemSuggestedClipOnItemViewStates = 75;

  public static final int cartItemViewState = 76;

  public static final int cartItemViewStates = 77;

  public static final int cartItemViewStatesWithoutTreshold = 78;

  public static final int cartSize = 79;

  public static final int cartViewState = 80;

  public static final int catalogFrameId = 81;

  public static final int catalogFrameName = 82;

  public static final int catalogItemViewState = 83;

  public static final int catalogItemViewStates = 84;

  public static final int catalogViewState = 85;

  public static final int catalogueItemList = 86;

  public static final int chooseVerificationMethodVisibility = 87;

  public static final int city = 88;

  public static final int cityAndProvince = 89;

  public static final int clipOnPrice = 90;

  public static final int clipOnTitle = 91;

  public static final int closingBalance = 92;

  public static final int code = 93;

  public static final int coffeeName = 94;

  public static final int collabItemViewStateList = 95;

  public static final int collaborationAvailable = 96;

  public static final int collaborationFilterItemViewStateList = 97;

  public static final int collaborationLogo = 98;

  public static final int collaborationViewState = 99;

  public static final int collaborationViewStateList = 100;

  public static final int collectionAvailable = 101;

  public static final int collectionCode = 102;

  public static final int collectionFilterItemViewStateList = 103;

  public static final int collectionIcon = 104;

  public static final int collectionLogo = 105;

  public static final int collectionName = 106;

  public static final int collectionSummaryViewState = 107;

  public static final int collectionViewState = 108;

  public static final int collectionViewStateList = 109;

  public static final int colorCode = 110;

  public static final int colorFilterList = 111;

  public static final int colorName = 112;

  public static final int colorUrl = 113;

  public static final int commentDate = 114;

  public static final int comparison = 115;

  public static final int compatible = 116;

  public static final int confirmedAddress = 117;

  public static final int continueBtnDrawableViewState = 118;

  public static final int continueBtnText = 119;

  public static final int countryCode = 120;

  public static final int countryCodeNumberViewState = 121;

  public static final int countryCodeNumberViewStateList = 122;

  public static final int coverageCityViewStateList = 123;

  public static final int createdAt = 124;

  /**
   * createdAt and created_at are two separate properties with separate ids. 'A' (0x41) is lower
   * than '_' (0x5F), so createdAt gets 124 and this one gets 125. A notice sent with one id does
   * not refresh expressions bound to the other.
   */
  public static final int created_at = 125;

  public static final int creditDebitCard = 126;

  public static final int currentAddress = 127;

  public static final int currentLocationViewVisibility = 128;

  public static final int custom = 129;

  public static final int cylendricalLeftData = 130;

  public static final int cylendricalRightData = 131;

  public static final int cylinder_l = 132;

  public static final int cylinder_r = 133;

  public static final int date = 134;

  public static final int day = 135;

  public static final int deeplink = 136;

  public static final int defaultFilterList = 137;

  public static final int defaultSelectedColorPosition = 138;

  public static final int delivery = 139;

  public static final int deliveryDate = 140;

  public static final int deliverySelected = 141;

  public static final int desc = 142;

  public static final int description = 143;

  public static final int description1 = 144;

  public static final int description2 = 145;

  public static final int descriptionViewState = 146;

  public static final int detailsMakesUsDifferentItemViewStateList = 147;

  public static final int disableVoucherCatalogue = 148;

  public static final int discountApplied = 149;

  public static final int discountPrice = 150;

  public static final int disctric = 151;

  public static final int displayDate = 152;

  public static final int distance = 153;

  public static final int drawable = 154;

  public static final int drawableBackState = 155;

  public static final int dummy = 156;

  public static final int email = 157;

  public static final int emojiFive = 158;

  public static final int emojiFour = 159;

  public static final int emojiOne = 160;

  public static final int emojiThree = 161;

  public static final int emojiTwo = 162;

  /**
   * The id follows the name exactly as spelled. emtpyPlaceError comes after emojiTwo (162) because
   * 'o' is lower than 't' at the third character. It comes before enableBuyNow (164) because 'm'
   * is lower than 'n' at the second.
   */
  public static final int emtpyPlaceError = 163;

  public static final int enableBuyNow = 164;

  public static final int enableCheckbox = 165;

  public static final int enableRating = 166;

  public static final int endTime = 167;

  public static final int error = 168;

  public static final int errorMsg = 169;

  public static final int estimatedRewardAmount = 170;

  public static final int estimatedRewardAmountString = 171;

  public static final int expandIconIncluded = 172;

  public static final int expandIconLense = 173;

  public static final int expandIconSize = 174;

  public static final int expandIncluded = 175;

  public static final int expandLense = 176;

  public static final int expandSize = 177;

  public static final int expanded = 178;

  public static final int expired = 179;

  public static final int expiryText = 180;

  public static final int exploreTopPicksItemViewStateList = 181;

  public static final int exploreTopPicksItemViewStateListSunGlasses = 182;

  public static final int extraWideAvailable = 183;

  public static final int extraWideProductSize = 184;

  public static final int eyeglassCountRecentView = 185;

  public static final int eyeglassCountWishlist = 186;

  public static final int fileName = 187;

  public static final int fillAddressManually = 188;

  public static final int filterBannerItemViewState = 189;

  public static final int filterByFitList = 190;

  public static final int filterByRating = 191;

  public static final int filterByReview = 192;

  public static final int filterItemList = 193;

  public static final int filterRatingDescription = 194;

  public static final int filterReviewDescription = 195;

  public static final int finalAmount = 196;

  public static final int finalPrice = 197;

  public static final int finalReferralAmount = 198;

  public static final int firstItem = 199;

  public static final int firstName = 200;

  public static final int fitPercentage = 201;

  public static final int frameCode = 202;

  public static final int frameColorName = 203;

  public static final int frameColorRGB = 204;

  /**
   * frameColorRGB (204) and frameColorRgb (205) are likewise distinct ids that differ only in
   * letter case: 'G' (0x47) is lower than 'g' (0x67). A change reported under one of the pair
   * leaves expressions bound to the other stale.
   */
  public static final int frameColorRgb = 205;

  public static final int frameColors = 206;

  public static final int frameCountString = 207;

  public static final int frameCountWithType = 208;

  public static final int frameDescription = 209;

  public static final int frameIllustrationImage = 210;

  public static final int frameImage = 211;

  public static final int frameImageUrl = 212;

  public static final int frameLens = 213;

  public static final int frameName = 214;

  public static final int frameShape = 215;

  public static final int frameShapeDrawable = 216;

  public static final int frameShapeFilterList = 217;

  public static final int frameShapes = 218;

  public static final int frameSize = 219;

  public static final int frameVariantName = 220;

  public static final int frameVariantSize = 221;

  public static final int freezeEmail = 222;

  public static final int freezePhoneNo = 223;

  public static final int frontWidth = 224;

  public static final int geometry = 225;

  public static final int gif = 226;

  public static final int gradient = 227;

  public static final int grandTotalWithoutItemTreshold = 228;

  public static final int greenText = 229;

  public static final int gridImageViewState = 230;

  public static final int gridView = 231;

  public static final int handler = 232;

  public static final int hasInformation = 233;

  public static final int hasVto = 234;

  public static final int headerItemViewStateList = 235;

  public static final int homeItemList = 236;

  public static final int homeTryOnViewModel = 237;

  public static final int hours = 238;

  public static final int htoDateTime = 239;

  public static final int htoDatesViewStates = 240;

  public static final int htoOrderViewStates = 241;

  public static final int htoPageNo = 242;

  public static final int htoRegisterViewVisibility = 243;

  public static final int htoSlotTimeViewStates = 244;

  public static final int htoSlotsItemViewStateList = 245;

  public static final int icon = 246;

  public static final int iconUrl = 247;

  /**
   * Short, common names such as id, name (338) and title (626) each get a single id shared by
   * every bindable property of that name in the module. The object sending the change notice tells
   * the binding which instance changed; the id only tells it which property.
   */
  public static final int id = 248;

  public static final int image = 249;

  public static final int imageBluelens = 250;

  public static final int imageDrawableViewState = 251;

  public static final int imageIllustration = 252;

  public static final int imageKey = 253;

  public static final int imageList = 254;

  public static final int imageUrl = 255;

  public static final int imageViewState = 256;

  public static final int inCart = 257;

  public static final int inStoreViewState = 258;

  public static final int included = 259;

  public static final int included1Note = 260;

  public static final int included2Note = 261;

  public static final int included3Note = 262;

  public static final int includedV2 = 263;

  public static final int includesPrescriptionLens = 264;

  public static final int index = 265;

  public static final int indonesia = 266;

  public static final int influencerName = 267;

  public static final int initImagePath = 268;

  public static final int initImageViewOrSimpleView = 269;

  public static final int initIsPrimary = 270;

  public static final int initIsStatus = 271;

  public static final int initListOrEmptyViewViewStates = 272;

  public static final int initName = 273;

  public static final int initShareMode = 274;

  public static final int insideImageDrawableViewState = 275;

  public static final int insideIndonesia = 276;

  public static final int installmentPlanViewStates = 277;

  public static final int installmentSubPlanViewStates = 278;

  public static final int interest = 279;

  public static final int interestValue = 280;

  public static final int introViewPagerItemViewStateList = 281;

  public static final int introduction = 282;

  public static final int itemCount = 283;

  public static final int itemExtraText = 284;

  public static final int itemName = 285;

  public static final int key = 286;

  public static final int label = 287;

  public static final int labelHeading = 288;

  public static final int labelPrescription = 289;

  public static final int lastItem = 290;

  public static final int lastName = 291;

  public static final int lastPopupState = 292;

  public static final int lat = 293;

  public static final int leftEyeNumberList = 294;

  public static final int lensDesc = 295;

  public static final int lensLabel = 296;

  public static final int lensPrice = 297;

  public static final int lensTypes = 298;

  public static final int lensViewState = 299;

  public static final int lenseWidth = 300;

  public static final int limitStock = 301;

  public static final int limitedOffer = 302;

  public static final int lng = 303;

  public static final int loader = 304;

  public static final int loading = 305;

  public static final int location = 306;

  public static final int locationAddress = 307;

  public static final int loginDialogVisibility = 308;

  public static final int loginOrCreateAccountVisibility = 309;

  public static final int loginView = 310;

  public static final int logo = 311;

  public static final int mainViewState = 312;

  public static final int makeSaveButtonEnable = 313;

  public static final int material = 314;

  public static final int materialFilterList = 315;

  public static final int materialViewState = 316;

  public static final int maxAmount = 317;

  public static final int maxPrice = 318;

  public static final int mediumAvailable = 319;

  public static final int mediumProductSize = 320;

  public static final int messagePromo = 321;

  public static final int mimeType = 322;

  public static final int minAmount = 323;

  public static final int minPrice = 324;

  public static final int minPurchase = 325;

  public static final int minimumMonthlyInstallment = 326;

  public static final int minutes = 327;

  public static final int missCallButtonVisibility = 328;

  public static final int missedCallPopupVisibility = 329;

  public static final int mobile = 330;

  public static final int mobilePhone = 331;

  public static final int modelEyewear = 332;

  public static final int modelSunwear = 333;

  public static final int month = 334;

  public static final int monthlyPayment = 335;

  public static final int moreInfo = 336;

  public static final int moreInfoWithUnderline = 337;

  /**
   * Ids are shared across classes, so a layout that binds name on two different objects listens
   * for 338 from each of them separately. A notice from one object does not re-evaluate
   * expressions that read the other.
   */
  public static final int name = 338;

  public static final int nameAndPhoneNo = 339;

  public static final int narrowAvailable = 340;

  public static final int narrowProductSize = 341;

  public static final int newArrivalItemViewStateList = 342;

  public static final int nextPurchaseAmountString = 343;

  public static final int noSearchResultVisibility = 344;

  public static final int normalPrice = 345;

  public static final int note = 346;

  public static final int number = 347;

  public static final int offer = 348;

  public static final int optionSelected = 349;

  public static final int order = 350;

  public static final int orderAction = 351;

  public static final int orderDate = 352;

  public static final int orderHistoryItemViewStates = 353;

  public static final int orderId = 354;

  public static final int orderItemId = 355;

  public static final int orderItemViewStates = 356;

  public static final int orderNo = 357;

  public static final int orderNumber = 358;

  public static final int orderStatus = 359;

  public static final int otherPayment = 360;

  public static final int otpError = 361;

  public static final int otpErrorVisibility = 362;

  public static final int outsideImageDrawableViewState = 363;

  public static final int overAllRating = 364;

  public static final int parentKey = 365;

  public static final int payLater = 366;

  public static final int payLaters = 367;

  public static final int payment = 368;

  public static final int paymentAmount = 369;

  public static final int paymentMethod = 370;

  public static final int paymentMethodBankDrawableViewState = 371;

  public static final int paymentMethodBankKey = 372;

  public static final int paymentMethodBankString = 373;

  public static final int paymentMethodBankStringViewState = 374;

  public static final int paymentPending = 375;

  public static final int paymentTimer = 376;

  public static final int paypal = 377;

  public static final int pdLeftData = 378;

  public static final int pdRightData = 379;

  public static final int percentage = 380;

  public static final int phone = 381;

  public static final int phoneNo = 382;

  public static final int phoneNoMessageColorViewState = 383;

  public static final int phoneNoStillNoOtp = 384;

  public static final int phoneNumberViewState = 385;

  public static final int placeId = 386;

  public static final int placeItemViewStates = 387;

  public static final int placeName = 388;

  public static final int placesId = 389;

  public static final int placesResultList = 390;

  public static final int placesView = 391;

  public static final int planName = 392;

  public static final int plusMinusList = 393;

  public static final int pointBg = 394;

  public static final int popular = 395;

  public static final int popularProvinceItems = 396;

  public static final int postalCode = 397;

  public static final int prescriptionItemViewStates = 398;

  public static final int prescriptionLabel = 399;

  public static final int prescriptionPopupTitle = 400;

  public static final int prescriptionsViewState = 401;

  public static final int previousPosition = 402;

  public static final int price = 403;

  public static final int priceFilterList = 404;

  public static final int primary = 405;

  public static final int productCategoryType = 406;

  public static final int productDetailViewModel = 407;

  public static final int progress = 408;

  public static final int promoCode = 409;

  public static final int promoViewState = 410;

  public static final int province = 411;

  public static final int provinceCityZip = 412;

  /**
   * pupilary_distance sits at 413, between provinceCityZip (412) and purchaseOrderViewStates
   * (414). The underscore plays no part here: 'r' below 'u' at the second character, and 'p' below
   * 'r' at the third, already settle both neighbours.
   */
  public static final int pupilary_distance = 413;

  public static final int purchaseOrderViewStates = 414;

  public static final int quantity = 415;

  public static final int query = 416;

  public static final int question = 417;

  public static final int radioButton = 418;

  public static final int rate = 419;

  public static final int rating = 420;

  public static final int ratingAndReviewItemViewStates = 421;

  public static final int ratingAndReviewItemViewStatesPaging = 422;

  public static final int ratingAndReviewViewState = 423;

  public static final int ratingCount = 424;

  /**
   * ratingCount takes 424 as the bare prefix. ratingCount1 through ratingCount5 follow at 425
   * through 429 in digit order, so the digit and the id differ by a constant 424.
   */
  public static final int ratingCount1 = 425;

  public static final int ratingCount2 = 426;

  public static final int ratingCount3 = 427;

  public static final int ratingCount4 = 428;

  public static final int ratingCount5 = 429;

  public static final int recentlyItemList = 430;

  public static final int recentlyViewItemViewState = 431;

  public static final int recentlyViewItemsAll = 432;

  public static final int recentlyViewState = 433;

  public static final int recommendedViewState = 434;

  public static final int referralAmount = 435;

  public static final int review = 436;

  public static final int reviewCount = 437;

  public static final int reviewCountString = 438;

  public static final int reviewOrderViewState = 439;

  public static final int ribbonName = 440;

  public static final int ribbonUrl = 441;

  public static final int rightEyeNumberList = 442;

  public static final int runnable = 443;

  public static final int runningTextItemViewStateList = 444;

  public static final int saturdayCash = 445;

  public static final int saturdayCashInMaintenance = 446;

  public static final int saturdaysCash = 447;

  public static final int saturdaysCashString = 448;

  public static final int saturdaysCashTypeTransactionViewStates = 449;

  public static final int saturdaysSocialItemViewState = 450;

  public static final int savedAddressList = 451;

  public static final int savedAddressesViewVisibility = 452;

  public static final int searchIconDrawableViewState = 453;

  public static final int searchInnerItemViewStates = 454;

  public static final int searchItemViewStates = 455;

  public static final int searchResultVisibility = 456;

  public static final int searchView = 457;

  public static final int searchViewDividerVisibility = 458;

  public static final int sectionName = 459;

  public static final int selected = 460;

  public static final int selectedAddress = 461;

  public static final int selectedCountry = 462;

  public static final int selectedDate = 463;

  public static final int selectedLanguage = 464;

  public static final int selectedOptions = 465;

  public static final int selectedPaymentBankKey = 466;

  public static final int selectedProductSizeViewState = 467;

  public static final int selectedSortByTitle = 468;

  public static final int selectedTierColor = 469;

  public static final int selectedTierViewState = 470;

  public static final int selectedTimeSlotId = 471;

  public static final int selectedVariantItemViewState = 472;

  public static final int sendOtpSmsTryAgainClickCount = 473;

  public static final int sendOtpSmsTryAgainVisibility = 474;

  public static final int shareItem1ViewSate = 475;

  /**
   * shareItem1ViewSate through shareItem4ViewSate take 475 through 478 in digit order.
   * shareItemList follows at 479 because every digit is lower than 'L' (0x4C).
   */
  public static final int shareItem2ViewSate = 476;

  public static final int shareItem3ViewSate = 477;

  public static final int shareItem4ViewSate = 478;

  public static final int shareItemList = 479;

  public static final int shareNote = 480;

  public static final int shareViewState = 481;

  public static final int shipping = 482;

  public static final int shippingPrice = 483;

  public static final int shippingViewState = 484;

  public static final int shopInnerItemViewStates = 485;

  public static final int shortDescription = 486;

  public static final int shortDescriptionImg = 487;

  public static final int shortDescriptionText = 488;

  public static final int showAddAddress = 489;

  public static final int showAddressDetailError = 490;

  public static final int showAddressLabelError = 491;

  public static final int showAddressList = 492;

  public static final int showBackButton = 493;

  public static final int showBirthdayError = 494;

  public static final int showBlueLighFilterLense = 495;

  public static final int showBottomDetails = 496;

  public static final int showCancelAppointment = 497;

  public static final int showCancelOrder = 498;

  public static final int showCardHolderNameError = 499;

  public static final int showCardLabelError = 500;

  public static final int showCardNumberError = 501;

  public static final int showChangeButton = 502;

  public static final int showCollaborationsCheckbox = 503;

  public static final int showColorFilterList = 504;

  public static final int showCompleted = 505;

  public static final int showCount = 506;

  public static final int showCurrentLocation = 507;

  public static final int showCvvError = 508;

  public static final int showDefaultFilterList = 509;

  public static final int showDownloadInvoice = 510;

  public static final int showEditButton = 511;

  public static final int showEmailError = 512;

  public static final int showEmptyCart = 513;

  public static final int showExpiryDateError = 514;

  /**
   * showExtraWideOption (515), showMedium (532), showNarrow (535) and showWide (575) have the same
   * names as the four flags the wishlist size sheet sets from a frame's sizes. The ids come from
   * where each name falls in the sort, not from the size it concerns, so the four are spread
   * apart.
   */
  public static final int showExtraWideOption = 515;

  public static final int showFilterByRatingList = 516;

  public static final int showFilterByReviewList = 517;

  public static final int showFilterIndicator = 518;

  public static final int showFilterList = 519;

  public static final int showFirstNameError = 520;

  public static final int showFitFilterList = 521;

  public static final int showFrameShapeFilterList = 522;

  public static final int showInstallmentPlant = 523;

  public static final int showLastNameError = 524;

  public static final int showLearnMore = 525;

  public static final int showLoader = 526;

  public static final int showLocationError = 527;

  public static final int showLocked = 528;

  public static final int showLogin = 529;

  public static final int showLogo = 530;

  public static final int showMaterialFilterList = 531;

  public static final int showMedium = 532;

  public static final int showMobileNoError = 533;

  public static final int showMore = 534;

  public static final int showNarrow = 535;

  public static final int showNewArrival = 536;

  public static final int showNoData = 537;

  public static final int showNoSearchResultError = 538;

  public static final int showOffer = 539;

  public static final int showOrderConfirmed = 540;

  public static final int showOrderShipped = 541;

  public static final int showParent = 542;

  public static final int showPaymentFailed = 543;

  public static final int showPaymentPending = 544;

  public static final int showPhoneNoMessage = 545;

  public static final int showPlaceList = 546;

  public static final int showPlusButtonSize = 547;

  public static final int showPopularProvince = 548;

  public static final int showPriceFilterList = 549;

  public static final int showProgress = 550;

  public static final int showPromoVoucher = 551;

  public static final int showProvinceCityZipError = 552;

  public static final int showRating = 553;

  public static final int showRatingSavedMsg = 554;

  public static final int showReadMorePDP = 555;

  public static final int showReceiverNameError = 556;

  public static final int showReferralAmount = 557;

  public static final int showRescheduleAppointment = 558;

  public static final int showReturnOrder = 559;

  public static final int showReview = 560;

  public static final int showReviewSection = 561;

  public static final int showSearchProvincePage1 = 562;

  public static final int showSearchProvincePage2 = 563;

  public static final int showSizeEdit = 564;

  public static final int showSortByList = 565;

  public static final int showSpecialCollaboration = 566;

  public static final int showStartingFrom = 567;

  public static final int showTimer = 568;

  public static final int showTopPick = 569;

  public static final int showUltraLight = 570;

  public static final int showUploading = 571;

  /**
   * showVTO (572) and showVTOSection (573) both come before showVoucherCatalogue (574). After
   * showV, 'T' (0x54) is lower than 'o' (0x6F). Between the first two, the shorter prefix goes
   * first.
   */
  public static final int showVTO = 572;

  public static final int showVTOSection = 573;

  public static final int showVoucherCatalogue = 574;

  public static final int showWide = 575;

  public static final int showZipCodeList = 576;

  public static final int showZipcodeLabelError = 577;

  public static final int singleItem = 578;

  public static final int size = 579;

  public static final int sizeDescription = 580;

  public static final int sizeDescriptionViewState = 581;

  public static final int sizeState = 582;

  public static final int skuCode = 583;

  public static final int slotId = 584;

  public static final int smsTryAgainTimerText = 585;

  public static final int sortByList = 586;

  public static final int sortByRatingDescription = 587;

  public static final int source = 588;

  public static final int specialCollaboration = 589;

  public static final int sphericalLeftData = 590;

  public static final int sphericalRightData = 591;

  public static final int spheris_l = 592;

  public static final int spheris_r = 593;

  public static final int startTime = 594;

  public static final int startingFromText = 595;

  public static final int statingAt = 596;

  public static final int status = 597;

  public static final int statusText = 598;

  public static final int stillDidntGetOtpPopupVisibility = 599;

  public static final int storeTiming = 600;

  public static final int storesViewStates = 601;

  public static final int strokeColor = 602;

  public static final int subLensTypes = 603;

  public static final int suggestedAddOn = 604;

  public static final int suggestedItemViewStates = 605;

  public static final int summary = 606;

  public static final int summaryViewStates = 607;

  public static final int sunglassCountRecentView = 608;

  public static final int sunglassCountWishlist = 609;

  /**
   * 'A' (0x41) is lower than 'a' (0x61), so tAndC takes 610. That puts it before tagNew (611),
   * tapToRateString (612) and every other name starting with a lowercase "ta".
   */
  public static final int tAndC = 610;

  public static final int tagNew = 611;

  public static final int tapToRateString = 612;

  public static final int templeWidth = 613;

  public static final int text = 614;

  public static final int textButtonColor = 615;

  public static final int textClearAll = 616;

  public static final int textColor = 617;

  public static final int textColor2 = 618;

  public static final int textCurrencyBluelens = 619;

  public static final int textPriceBluelens = 620;

  public static final int tierCode = 621;

  public static final int tierName = 622;

  public static final int tierViewStates = 623;

  public static final int timer = 624;

  public static final int timing = 625;

  public static final int title = 626;

  public static final int titleColor = 627;

  public static final int titleStringViewState = 628;

  public static final int titleViewState = 629;

  public static final int total = 630;

  public static final int totalFilterCount = 631;

  public static final int totalItemsAddons = 632;

  public static final int totalPayment = 633;

  public static final int totalPrice = 634;

  public static final int totalReviewByRate = 635;

  public static final int totalStoreStatus = 636;

  public static final int transactionType = 637;

  public static final int transactionTypeTitle = 638;

  public static final int transactionViewState = 639;

  public static final int turbolyId = 640;

  public static final int typedLocation = 641;

  public static final int underThreshold = 642;

  public static final int updatePhoneViewVisibility = 643;

  /**
   * In this pair '_' (0x5F) is lower than 'd' (0x64), so update_at takes 644 and updated_at takes
   * 645. This is the reverse of createdAt (124) before created_at (125), where the letter facing
   * the underscore was uppercase and so sorted lower.
   */
  public static final int update_at = 644;

  public static final int updated_at = 645;

  public static final int uploadView = 646;

  public static final int uploadViewOrManualView = 647;

  public static final int url = 648;

  public static final int urlItemViewStates = 649;

  public static final int useReferralCredit = 650;

  public static final int userId = 651;

  public static final int userImages = 652;

  public static final int userName = 653;

  public static final int userNameHidden = 654;

  public static final int userRating = 655;

  public static final int validity = 656;

  public static final int value = 657;

  public static final int variantId = 658;

  public static final int variantItemViewState = 659;

  public static final int variantSizeLens = 660;

  public static final int variantsItem = 661;

  public static final int videoUriPath = 662;

  public static final int viewAddPrescriptionsBottomSheetModel = 663;

  public static final int viewAddPrescriptionsModel = 664;

  public static final int viewAddPrescriptionsState = 665;

  /**
   * A binding's setVariable receives an id and a value, and 666 addresses the layout variable
   * named viewModel. The wishlist size sheet's assignment to binding.viewModel is a setter for
   * that same variable name.
   */
  public static final int viewModel = 666;

  public static final int viewModelNotification = 667;

  public static final int viewMoreViewState = 668;

  public static final int viewMyAddress = 669;

  public static final int viewMyPrescriptions = 670;

  public static final int viewMyPrescriptionsPreviewModel = 671;

  public static final int viewProfileModel = 672;

  public static final int viewState = 673;

  public static final int viewStateProfile = 674;

  public static final int viewType = 675;

  public static final int viewUploadImagePrescriptionsBottomSheetModel = 676;

  public static final int virtualAccount = 677;

  public static final int virtualAccountTransfers = 678;

  public static final int visibilityCurrencyBluelens = 679;

  public static final int visibilityEyeGlassesFilter = 680;

  public static final int visibilityMessagePromo = 681;

  public static final int visibilityPrice = 682;

  public static final int visibilitySunGlassesFilter = 683;

  public static final int voucher = 684;

  public static final int voucherCatalogueViewState = 685;

  public static final int voucherCode = 686;

  public static final int voucherDiscountedAmount = 687;

  public static final int voucherItemViewStates = 688;

  public static final int voucherPercentage = 689;

  public static final int voucherSearching = 690;

  /**
   * vouchers (691) follows voucherSearching (690). After the shared voucher, lowercase 's' (0x73)
   * is higher than uppercase 'S' (0x53).
   */
  public static final int vouchers = 691;

  public static final int vtoCheck = 692;

  public static final int vtoChecked = 693;

  public static final int vtoEnabled = 694;

  public static final int vtoImageUrl = 695;

  public static final int vtoSelected = 696;

  public static final int watchExperienceURL = 697;

  public static final int webLink = 698;

  public static final int whatTheySayItemViewStateList = 699;

  public static final int whatTheySayViewState = 700;

  public static final int wideAvailable = 701;

  public static final int wideProductSize = 702;

  public static final int wishDrawableViewState = 703;

  public static final int wishListCount = 704;

  public static final int wishListDrawableViewState = 705;

  public static final int wishlistItemViewState = 706;

  public static final int wishlistItemsAll = 707;

  /**
   * zipCode (708) and zipCodeItems (709) close the sorted run. A name starting with 'z' and
   * extending zipCodeItems would be the only kind that could still sort after them.
   */
  public static final int zipCode = 708;

  public static final int zipCodeItems = 709;

  /**
   * From here the numbering carries on past zipCodeItems (709) instead of following the sort. In
   * sorted order, deliveryInfo would sit next to delivery (139) and deliveryDate (140), yet it
   * takes 710. Because these names sit at the end, ids 0 through 709 keep the values they had
   * without this block.
   */
  public static final int deliveryInfo = 710;

  public static final int primaryVariant = 711;

  /**
   * Within the appended block, ids simply follow the order the names appear here. productBundle
   * (712) and productImages (713) are not placed next to productDetailViewModel (407) or
   * productCategoryType (406).
   */
  public static final int productBundle = 712;

  public static final int productImages = 713;

  public static final int productOffers = 714;

  public static final int productReviews = 715;

  /**
   * productViewModel (716) and productDetailViewModel (407) are unrelated names with unrelated
   * ids. Expressions bound to one receive no change notices sent under the other.
   */
  public static final int productViewModel = 716;

  /**
   * primaryVariant (711) and secondaryVariant (717) are both in the appended block. The gap of six
   * between them reflects only their positions in this tail, not any sort order.
   */
  public static final int secondaryVariant = 717;

  /**
   * This is the highest id, 718. Counting _all at 0, the class holds 719 ids, each value used
   * once. Another name added after this one would take 719 and leave every existing value as it
   * is.
   */
  public static final int mapLocationVisible = 718;
}
