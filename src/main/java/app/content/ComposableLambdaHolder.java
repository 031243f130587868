package app.content;

import runtime.ComposableLambda;

// Holds the single ComposableLambda instance wrapping ComposableSingletons.
public abstract class ComposableLambdaHolder {
    // 909494558 is the group key of this lambda.
    public static final ComposableLambda composableLambda =
            new ComposableLambda(909494558, ComposableSingletons.INSTANCE, false);
}
