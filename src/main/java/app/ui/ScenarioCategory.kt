package app.ui

/**
 * The three kinds of emergency situation the emergency protocol offers, in the order of
 * SafetyAdvice's lists: personal safety, pressure and scams, fraud.
 */
enum class ScenarioCategory {
    PERSONAL_SAFETY,
    PRESSURE_SCAM,
    FRAUD,
}
