// Stand-in for Kotlin's ContinuationImpl: base of a suspend function's state machine
package G5;

public abstract class ContinuationImpl {
    public final Object completion;

    public ContinuationImpl(Object completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
