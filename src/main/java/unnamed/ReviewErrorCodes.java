/*
 * Maps the in-app review error codes -1, -2 and -100 to a readable message in MESSAGES and a
 * constant name in NAMES. Both raw HashMaps are filled once in the static initializer, with
 * Integer keys.
 */
package unnamed;

import java.util.HashMap;

/**
 * Error codes for the in-app review API.
 */
public final class ReviewErrorCodes {
    
    public static final HashMap MESSAGES = new HashMap<>();
    public static final HashMap NAMES = new HashMap<>();

    static {
        MESSAGES.put(-1, "The Play Store app is either not installed or not the official version."); // PLAY_STORE_NOT_FOUND
        MESSAGES.put(-2, "Call first requestReviewFlow to get the ReviewInfo."); // INVALID_REQUEST
        MESSAGES.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently."); // INTERNAL_ERROR
        
        NAMES.put(-1, "PLAY_STORE_NOT_FOUND");
        NAMES.put(-2, "INVALID_REQUEST");
        NAMES.put(-100, "INTERNAL_ERROR");
    }
}
