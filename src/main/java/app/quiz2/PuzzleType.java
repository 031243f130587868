/*
 * Enumerates eight puzzle kinds, covering choice, spatial, logical, rhythmic and sensor-motion
 * tasks, as their comments describe.
 */
package app.quiz2;

public enum PuzzleType {
    CHOICE,             // گزینه‌ای
    ROTATION,           // چرخش جسم (ذهن فضایی)
    CUBE_NET,           // بازسازی مکعب از بسط (ذهن فضایی پیشرفته)
    TOP_VIEW,           // نمای بالا (تفکر ریاضی)
    CLASSIFICATION,     // طبقه‌بندی (استدلال منطقی)
    SEQUENCING,         // ترتیب منطقی (استدلال منطقی)
    MUSICAL_PATTERN,    // الگوی ریتمیک شنیداری
    SENSOR_MOTION,      // نبرد حسگرها جهت-دار
}
