/*
 * Defines a fixed catalogue of SDK log events, each pairing a message pattern with an ENABLED or
 * DISABLED status that getMessage and getState return unchanged. The patterns use
 * java.util.Formatter placeholder syntax. Many take one %s argument, some are fixed text or empty,
 * a few take two %s arguments, and two take an integral %d. The first thirteen constants, for
 * event tagging, attributes, opt-ins and cart and product actions, are ENABLED, and every later
 * constant is DISABLED.
 */
package app.inapp;

public enum LogMessage {
    /**
     * A bare "%s" pattern adds no text of its own: formatting it with "x" yields exactly "x".
     */
    tagEvent("%s", Status.ENABLED),
    tagEventWithParameters("%s", Status.ENABLED),
    /**
     * Worked example: formatting this pattern with "color=red" gives "Custom Attribute Detail:
     * color=red".
     */
    setCustomAttribute("Custom Attribute Detail: %s", Status.ENABLED),
    setUserAttribute("User Attribute Detail: %s", Status.ENABLED),
    setPushOptIn("%s", Status.ENABLED),
    setLocationOptIn("%s", Status.ENABLED),
    itemAddedToCart("%s", Status.ENABLED),
    itemPurchased("%s", Status.ENABLED),
    itemRemovedFromCart("%s", Status.ENABLED),
    /**
     * Fixed text with no placeholder; String.format ignores any extra arguments, so the logged
     * text never varies.
     */
    cartCleared("Cart cleared.", Status.ENABLED),
    visitCartPage("%s", Status.ENABLED),
    createNewProduct("%s", Status.ENABLED),
    visitProductDetailPage("%s", Status.ENABLED),
    /**
     * This is the first DISABLED constant, and every constant from here to the end of the list
     * carries DISABLED.
     */
    unsetCustomAttribute("%s", Status.DISABLED),
    setUserIdentifier("%s", Status.DISABLED),
    refreshIdentity("%s", Status.DISABLED),
    unsetUserIdentifier("%s", Status.DISABLED),
    /**
     * nativeLocationWarning and pushOptinWarning are complete sentences without placeholders, so
     * they produce the same text every time.
     */
    nativeLocationWarning("The location_enabled value was not changed because the fine location and always allow were not selected for native location permission", Status.DISABLED),
    pushOptinWarning("The push_enabled value was not changed because allow were not selected for native push permission", Status.DISABLED),
    setGDPRConsent("%s", Status.DISABLED),
    setMobileAppAccess("%s", Status.DISABLED),
    checkMobileAppAccess("%s", Status.DISABLED),
    setInternalBrowserCloseButtonPosition("%s", Status.DISABLED),
    itemAddedToWishlist("%s", Status.DISABLED),
    itemRemovedFromWishlist("%s", Status.DISABLED),
    wishlistCleared("Wishlist cleared.", Status.DISABLED),
    visitWishlistPage("%s", Status.DISABLED),
    visitProductDetailPageDetail("%s", Status.DISABLED),
    /**
     * visitHomepage, removeInapp, registerInsiderCallback, insiderCallbackNotDefined,
     * deviceLocation and testInAppReceived carry an empty pattern and therefore contribute no text
     * of their own.
     */
    visitHomepage("", Status.DISABLED),
    visitListingPage("%s", Status.DISABLED),
    removeInapp("", Status.DISABLED),
    removeBlockedInapp("In-app messages disabled and In-app removed.", Status.DISABLED),
    disableBlockedInapp("In-app messages disabled for the current session.", Status.DISABLED),
    enableInAppMessages("Inapp messages enabled for the current session.", Status.DISABLED),
    registerInsiderCallback("", Status.DISABLED),
    insiderCallbackNotDefined("", Status.DISABLED),
    /**
     * A labelled pattern keeps its prefix and appends the single argument after the colon: "a=1"
     * gives "Callback Detail: a=1".
     */
    insiderCallbackTriggered("Callback Detail: %s", Status.DISABLED),
    startTrackingGeofence("Geofence is enabled.", Status.DISABLED),
    deviceLocation("", Status.DISABLED),
    /**
     * The three recommendation constants share one pattern and differ only in the constant that
     * names them.
     */
    getSmartRecommendationWithProduct("Recommendation Detail: %s", Status.DISABLED),
    getSmartRecommendationWithProductID("Recommendation Detail: %s", Status.DISABLED),
    getSmartRecommendation("Recommendation Detail: %s", Status.DISABLED),
    /**
     * The six content optimizer getters, with and without cache, share the same "Content Optimizer
     * Detail: %s" pattern.
     */
    getStringWithName("Content Optimizer Detail: %s", Status.DISABLED),
    terminatedConnection("Terminated test lab or wizard connection.", Status.DISABLED),
    getIntWithName("Content Optimizer Detail: %s", Status.DISABLED),
    getBoolWithName("Content Optimizer Detail: %s", Status.DISABLED),
    getStringWithNameWithoutCache("Content Optimizer Detail: %s", Status.DISABLED),
    getIntWithNameWithoutCache("Content Optimizer Detail: %s", Status.DISABLED),
    getBoolWithNameWithoutCache("Content Optimizer Detail: %s", Status.DISABLED),
    pushReceived("%s", Status.DISABLED),
    testInAppReceived("", Status.DISABLED),
    init("Initialization Detail: %s", Status.DISABLED),
    checkGDPRConsent("%s", Status.DISABLED),
    /**
     * The partner-name and reinit patterns all end with the name as their only argument: "demo"
     * gives "Reinit called. newPartnerName: demo".
     */
    initInvalidPartnerName("partner name is not valid. partnerName: %s", Status.DISABLED),
    reinitCalled("Reinit called. newPartnerName: %s", Status.DISABLED),
    reinitSessionStopCompleted("Reinit session stop completed. newPartnerName: %s", Status.DISABLED),
    reinitFailedBecauseOfSDKFrozen("Reinit failed. Because of sdk frozen. newPartnerName: %s", Status.DISABLED),
    reinitFailedBecauseOfSamePartnerName("Reinit failed. Reinit with the same partner name. newPartnerName: %s", Status.DISABLED),
    reinitCompletedWhenGDPRFalse("Reinit completed. However, session data is not sent because GDPR is false. newPartnerName: %s", Status.DISABLED),
    reinitFailedBecauseFirstInitialization("Reinit failed. Make sure the Insider SDK is init. newPartnerName: %s", Status.DISABLED),
    initializeGeofence("Insider geofence initialized.", Status.DISABLED),
    geofenceRequest("%s", Status.DISABLED),
    buildGeofences("Location Detail: %s", Status.DISABLED),
    addGeofencesToClient("Geofencing request successfully added.", Status.DISABLED),
    invalidGeofenceReceived("Invalid geofence action received.", Status.DISABLED),
    sessionStartRequest("%s", Status.DISABLED),
    /**
     * The only session-start pattern with a prefix: the argument follows "Invalid JSON: ".
     */
    sessionStartResponseError("Invalid JSON: %s", Status.DISABLED),
    sessionStartResponse("%s", Status.DISABLED),
    sessionStopRequest("%s", Status.DISABLED),
    flushingData("%s", Status.DISABLED),
    flushingSuccessfully("Flushing data successfully sent.", Status.DISABLED),
    flushingFailed("Flushing data was not sent successfully and merged cloned data to current data.", Status.DISABLED),
    flushingFailedAndAddedToSharedPref("Flushing data was not sent successfully and added to queue.", Status.DISABLED),
    /**
     * flushingTimerStarted takes its time detail as a %s argument, so any value type is accepted
     * and rendered with its string form.
     */
    flushingTimerStarted("Flushing timer is started. Time Detail: %s", Status.DISABLED),
    flushingTimerStopped("Flushing timer is stopped.", Status.DISABLED),
    /**
     * The stop data is appended after "Stop Data: " as the single argument.
     */
    flushingRequestNotSent("Flush request was not sent because the stop data did not contain new data. Stop Data: %s", Status.DISABLED),
    flushingTimerStoppedDueToZeroInterval("Flushing timer is stopped due to zero interval.", Status.DISABLED),
    sessionPayloadServiceIsRunning("Session payload service is running.", Status.DISABLED),
    sessionPayloadServiceIsRunningButNotFoundStoredData("Session payload service is running but not found stored data.", Status.DISABLED),
    sessionPayloadServiceIsStopped("Session payload service is stopped.", Status.DISABLED),
    sessionDataStored("Session data stored.", Status.DISABLED),
    sessionDataCleared("Session data cleared.", Status.DISABLED),
    sessionPayloadServiceIsAlreadyRunning("Session payload service is already running.", Status.DISABLED),
    sessionPayloadServiceScheduled("Session payload service is scheduled.", Status.DISABLED),
    sessionPayloadServiceCanceled("Session payload service is canceled.", Status.DISABLED),
    /**
     * The six encrypted-request constants use a bare "%s" and log only the argument they are
     * given.
     */
    requestEncrypted("%s", Status.DISABLED),
    sessionStopRequestEncrypted("%s", Status.DISABLED),
    flushingDataEncrypted("%s", Status.DISABLED),
    identityRequestEncrypted("%s", Status.DISABLED),
    messageCenterRequestEncrypted("%s", Status.DISABLED),
    logSystemRequestEncrypted("%s", Status.DISABLED),
    getSmartRecommendationRequestURL("%s", Status.DISABLED),
    /**
     * The three recommendation warnings each put their one argument after "Detail: ".
     */
    getSmartRecommendationWithProductWarning("All the parameters should have value and product should be valid. Detail: %s", Status.DISABLED),
    getSmartRecommendationWithProductIDWarning("All the parameters should have value and product Ids should be valid. Detail: %s", Status.DISABLED),
    getSmartRecommendationWarning("All the parameters should have value. Detail: %s", Status.DISABLED),
    getMessageCenterData("%s", Status.DISABLED),
    getMessageCenterDataResponse("%s", Status.DISABLED),
    getPushToken("Token Detail: %s", Status.DISABLED),
    /**
     * The argument comes before the fixed text: formatting with "A" gives "A Push Token is
     * changed.".
     */
    pushTokenRenewal("%s Push Token is changed.", Status.DISABLED),
    addAsNewContentVariable("Content Detail: %s", Status.DISABLED),
    addContentOptimizerLog("Value changed for variable %s", Status.DISABLED),
    isNameValidEmpty("Your event or attribute name is empty.", Status.DISABLED),
    isNameValid("%s is not valid name for event or attribute.", Status.DISABLED),
    warningMessageForEventValue("%s value could not be associated with a suitable data type.", Status.DISABLED),
    getDeepLinkData("Detail: %s", Status.DISABLED),
    assurance("%s", Status.DISABLED),
    /**
     * Uses %d, so the argument must be an integral type: 3600 gives "Icon will revert back after
     * TTL expires: 3600", while a String argument makes java.util.Formatter throw
     * IllegalFormatConversionException.
     */
    setAlarmForTTL("Icon will revert back after TTL expires: %d", Status.DISABLED),
    /**
     * Takes two %s arguments in order, old then new: ("a", "b") gives "Icon changed from a to b";
     * with only one argument the formatter throws MissingFormatArgumentException.
     */
    changeIcon("Icon changed from %s to %s", Status.DISABLED),
    cleanViewError("Activities are not matched, cleaning view will not be possible", Status.DISABLED),
    processTemplateStoreURL("%s", Status.DISABLED),
    exception("%s", Status.DISABLED),
    noActiveServiceProvider("No Active Service Provider found", Status.DISABLED),
    login("Login successful", Status.DISABLED),
    logout("Logout successful", Status.DISABLED),
    removeInappSilently("Inapp has been removed silently", Status.DISABLED),
    setCustomRegularFont("%s", Status.DISABLED),
    setCustomBoldFont("%s", Status.DISABLED),
    setCustomItalicFont("%s", Status.DISABLED),
    enableIpCollection("%s", Status.DISABLED),
    enableLocationCollection("%s", Status.DISABLED),
    enableCarrierCollection("%s", Status.DISABLED),
    getCurrentProvider("Current provider is: %s", Status.DISABLED),
    setUserIdentifierSuccess("insiderID: %s", Status.DISABLED),
    openLogRequestReceived("%s", Status.DISABLED),
    insiderIdentifierRequestJSON("%s", Status.DISABLED),
    removeCachedInsiderID("Cached InsiderID has been removed.", Status.DISABLED),
    showNativeRating("Native rating has been called.", Status.DISABLED),
    showNativeRatingSuccess("Native rating has been succeed.", Status.DISABLED),
    showNativeRatingFlowSuccess("Native rating flow has been finished.", Status.DISABLED),
    showNativeRatingFail("Native rating has been failed.", Status.DISABLED),
    /**
     * insiderAmplificationServiceStatus is the only amplification-service constant with a
     * placeholder; the rest are fixed sentences.
     */
    insiderAmplificationServiceStatus("Insider amplification service has been set to cache. Status is %s", Status.DISABLED),
    insiderAmplificationServiceStarting("Insider amplification service is starting...", Status.DISABLED),
    insiderAmplificationServiceStart("Insider amplification service has been started.", Status.DISABLED),
    insiderAmplificationServiceRunning("Insider amplification service is already running.", Status.DISABLED),
    insiderAmplificationServiceFrequencyDiff("Insider amplification service had been already running but frequency is broken. Job needs to be canceled and recreated.", Status.DISABLED),
    insiderAmplificationServiceFail("Insider amplification service has been failed. Job is not scheduled.", Status.DISABLED),
    insiderAmplificationServiceRunAndReschedule("Insider amplification job has been run and rescheduled.", Status.DISABLED),
    insiderAmplificationServiceCancel("Insider amplification service is has been cancelled.", Status.DISABLED),
    insiderAmplificationServiceRemoveJobID("Insider amplification job has been removed from cache.", Status.DISABLED),
    insiderAmplificationServiceSetJobID("Insider amplification job has been set to cache.", Status.DISABLED),
    signUpConfirmation("User sign up event sent", Status.DISABLED),
    insiderLogService("%s", Status.DISABLED),
    insiderLogServicePutLog("%s", Status.DISABLED),
    inappClickLog("%s", Status.DISABLED),
    geofencesRemoved("Removed geofence listener Provider: %s.", Status.DISABLED),
    invalidUserEmail("User email is invalid. Email: %s", Status.DISABLED),
    invalidUserPhoneNumber("User phone number is invalid. Phone Number: %s.", Status.DISABLED),
    universalLinkHasBeenSet("Universal link has been set. Universal Link: %s.", Status.DISABLED),
    /**
     * Two arguments, key then value: ("k", "v") gives "Custom key-value pair has been set for push
     * intent. key: k value: v.".
     */
    customKeyValuePairHasBeenSetForPushIntent("Custom key-value pair has been set for push intent. key: %s value: %s.", Status.DISABLED),
    templateLog("%s", Status.DISABLED),
    /**
     * Uses %d; QueuedRequestRetry passes the step to this constant as an Integer under the map key
     * "step".
     */
    retriedQueuedRequests("Retry Step: %d.", Status.DISABLED),
    finishedRetriedRequests("Flushing operation finished for Queued requests.", Status.DISABLED),
    requestAddedToQueue("Request is added to Queue. Request Type: %s.", Status.DISABLED),
    updatedInAppList("App template list updated. %s", Status.DISABLED),
    webViewSdk("WebView SDK: %s", Status.DISABLED),
    saveAndRetrieveGdprStatus("GDPR Status from Session Start: %s", Status.DISABLED),
    gdprBlockedSessionContinuation("Session could not be continued due to GDPR consent rejection or SDK being disabled. %s", Status.DISABLED),
    /**
     * The app card request constants share "Request Detail: %s", and each has a matching response
     * constant with its own success text.
     */
    appCardsGetCampaigns("Request Detail: %s", Status.DISABLED),
    appCardsMarkAsRead("Request Detail: %s", Status.DISABLED),
    appCardsGetCampaignsResponse("Response received successfully. Detail: %s", Status.DISABLED),
    appCardsMarkAsReadResponse("Mark as read successfully. Detail: %s", Status.DISABLED),
    appCardsMarkAsUnRead("Request Detail: %s", Status.DISABLED),
    appCardsMarkAsUnReadResponse("Mark as unread successfully. Detail: %s", Status.DISABLED),
    appCardsDelete("Request Detail: %s", Status.DISABLED),
    appCardsDeleteResponse("Delete successfully. Detail: %s", Status.DISABLED),
    /**
     * Takes two arguments, message ID first and log details second.
     */
    appCardsLog("App Card log saved. Message ID: %s, Log Details: %s", Status.DISABLED),
    appCardsRunAction("App Card action running. Details -> %s", Status.DISABLED);

    /**
     * The raw pattern: nothing in this enum substitutes arguments, so callers format it
     * themselves.
     */
    private final String message;
    /**
     * Fixed per constant when the constant is declared; the field is final, so it cannot change at
     * run time.
     */
    private final Status state;

    /**
     * Two-valued status attached to every constant; the enum itself gives neither value any
     * behaviour.
     */
    public enum Status {
        ENABLED,
        DISABLED
    }

    /**
     * Each constant's pattern and status are set only here, in the order the constant lists them.
     */
    LogMessage(String message, Status state) {
        this.message = message;
        this.state = state;
    }

    public String getMessage() {
        return this.message;
    }

    public Status getState() {
        return this.state;
    }
}
