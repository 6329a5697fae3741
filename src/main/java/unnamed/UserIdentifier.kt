package unnamed

/**
 * The PURR schema's user identifier input (UpdateUserPrivacyPrefsInputV2.userIdentifier). The app never sets one:
 * the input's field stays absent, so no field of it is known.
 */
class UserIdentifier
