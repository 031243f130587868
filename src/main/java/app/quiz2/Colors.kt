package app.quiz2

import androidx.compose.ui.graphics.Color

// Colours the challenge and stepper screens import by name.
val AccentColor = Color(0xFF3D5AFE)
val CardColor = Color(0xFFFFFFFF)
val TextPrimary = Color(0xFF212121)
val HintTextColor = Color(0xFF757575)
val InactiveDotColor = Color(0xFFBDBDBD)
