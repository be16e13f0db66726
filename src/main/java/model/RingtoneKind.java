/*
 * Sets the single default entry apart from the sounds read from the system.
 */
package model;

/**
 * Kind of an alarm sound in the sound list: the phone's default alarm, or one of the common
 * (system) alarm sounds.
 */
public enum RingtoneKind {
    DEFAULT_ALARM,
    COMMON_ALARM
}
