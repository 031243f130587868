package app.content;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Holds the single ComposableLambda instance wrapping ComposableSingletons.
public abstract class ComposableLambdaHolder {
    // 909494558 is the group key of this lambda.
    public static final ComposableLambdaImpl composableLambda =
            new ComposableLambdaImpl(909494558, false, ComposableSingletons.INSTANCE);
}
