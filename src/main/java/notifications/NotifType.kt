/*
 * Adding new values only at the end keeps every stored ordinal valid, from MASSAGE 0 to WATER 5.
 */
package notifications

/**
 * Alarm intents store these values by ordinal, so reordering them changes how already scheduled
 * alarms are read.
 */
enum class NotifType {
    MASSAGE,
    ADDITIONAL,
    SUPPORT_MASSAGE,
    COURSE,
    RETENTION,
    WATER
}
