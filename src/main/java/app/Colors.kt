package app

// The same colours as app.quiz2's, under the package the motion challenge imports.
val AccentColor get() = app.quiz2.AccentColor
val CardColor get() = app.quiz2.CardColor
val HintTextColor get() = app.quiz2.HintTextColor
