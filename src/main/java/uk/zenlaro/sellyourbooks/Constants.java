package uk.zenlaro.sellyourbooks;

/**
 * Request keys, server values, preference keys and intent extras shared across the app.
 */
public class Constants {

    // Backend: the replacement server on this machine's loopback; its port is the setting stub.port (default 8089)
    public static final String BASE_URL = "http://localhost:" + Integer.getInteger("stub.port", 8089) + "/";
    /**
     * API_KEY holds the same text as STAGING_API_KEY, so both names give one key;
     * PRODUCTION_API_KEY holds different text.
     */
    public static final String API_KEY = "local-staging-key";
    public static final String STAGING_API_KEY = "local-staging-key";
    public static final String PRODUCTION_API_KEY = "local-production-key";
    public static final String VERSION = "1.0";

    // Request keys
    public static final String KEY_API_KEY = "ApiKey";
    /**
     * These are request field names and are separate strings from the PREFS_ keys; for example,
     * KEY_DEVICE_REF is DeviceRef while PREFS_DEVICE_REF is prefs_device_ref.
     */
    public static final String KEY_VERSION = "Version";
    public static final String KEY_DEVICE_REF = "DeviceRef";
    public static final String KEY_REF = "Ref";

    // List stages
    public static final String STAGE_VALUE = "VALUE";
    /**
     * The five stage names are upper-case literals equal to their constant's suffix; for example,
     * STAGE_CASH is CASH.
     */
    public static final String STAGE_CASH = "CASH";
    public static final String STAGE_PACK = "PACK";
    public static final String STAGE_REVIEW = "REVIEW";
    public static final String STAGE_COMPLETED = "COMPLETED";

    // Server values
    public static final String STATUS_ACCEPTED = "ACCEPTED";
    public static final String STATUS_NOT_FOUND = "NOT_FOUND";
    public static final String DELIVERY_SERVICE_YODEL = "YODEL";
    public static final String DELIVERY_SERVICE_COLLECT_PLUS = "COLLECT_PLUS";
    /**
     * The register context and the e-mail choice each offer two literal options, and the e-mail
     * choice travels as the text YES or NO rather than as a boolean.
     */
    public static final String REGISTER_CONTEXT_ACCEPT = "ACCEPT";
    public static final String REGISTER_CONTEXT_NO_ACCEPT = "NO_ACCEPT";
    public static final String SUBSCRIBE_EMAILS = "YES";
    public static final String UNSUBSCRIBE_EMAILS = "NO";

    // Preferences
    public static final String PREFS_INSTALLATION = "installation";
    public static final String PREFS_DEVICE_REF = "prefs_device_ref";
    public static final String PREFS_REF = "prefs_ref";
    public static final String PREFS_EMAIL = "prefs_email";
    public static final String PREFS_STAGE = "prefs_stage";
    public static final String PREFS_CURRENT_REF = "prefs_current_ref";
    public static final String PREFS_PAYMENT_METHOD = "prefs_payment_method";
    public static final String PREFS_SEND_LABELS = "prefs_send_labels";
    public static final String PAGE_SELECTED = "page_selected";
    public static final String PREFS_NAME_YODEL = "prefs_name_yodel";
    public static final String PREFS_LASTNAME_YODEL = "prefs_lastname_yodel";
    public static final String PREFS_COMPANY_YODEL = "prefs_company_yodel";
    public static final String PREFS_ADDRESS1_YODEL = "prefs_address1_yodel";
    public static final String PREFS_ADDRESS2_YODEL = "prefs_address2_yodel";
    public static final String PREFS_ADDRESS3_YODEL = "prefs_address3_yodel";
    public static final String PREFS_TOWN_YODEL = "prefs_town_yodel";
    public static final String PREFS_COUNTRY_YODEL = "prefs_country_yodel";
    public static final String PREFS_POSTCODE_YODEL = "prefs_postcode_yodel";
    public static final String PREFS_PHONE_YODEL = "prefs_phone_yodel";
    public static final String PREFS_DATE_YODEL = "prefs_date_yodel";

    // Intent extras
    public static final String RESTART_ACTIVITY = "restart_activity";
    /**
     * Each extra name below is a distinct string, so no two of them overwrite each other when put
     * in one Intent.
     */
    public static final String PREFS_LOGOUT = "prefs_logout";
    public static final String USER_REGISTERED = "user_registered";
    public static final String CONTINUE_TRADE = "continue_trade";
    public static final String MSG_SENT = "msg_sent";
    public static final String THANKS = "thanks";
    public static final String THANKS_AFTER_REGISTER = "thanks_after_register";
    public static final String THANKS_EMAIL_CHANGED = "thanks_email_changed";
    public static final String THANKS_PASSWORD_UPDATED = "thanks_password_updated";
    public static final String THANKS_PASSWORD_RESET = "thanks_password_reset";
    public static final String THANKS_MESSAGE_SENT = "thanks_message_sent";
    public static final String THANKS_HEADER = "thanks_header";
    public static final String THANKS_MESSAGE = "thanks_message";
    public static final String EMAIL_LOGGED = "email_logged";
}
