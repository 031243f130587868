/*
 * Three motion constants; declaration order fixes ordinals SHAKE 0, TILT 1, STEADY 2.
 */
package app.quiz2;

public enum DeviceMotion {
 SHAKE, TILT, STEADY
}
