/*
 * Continuation frame for Coroutine.execute: it keeps a label and fields for maps, an iterator, an
 * element and a mutex lock, then passes itself back to execute on resumption.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

import G5.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;

public final class ResumableCall extends ContinuationImpl {
    public CoroutineState state;
    public final Coroutine coroutine;
    public Object value;
    public int label;
    public Map params;
    public Map fields;
    public Object element;
    public Iterator iterator;
    public MutexImpl lock;

    public ResumableCall(Coroutine coroutine, ContinuationImpl continuation) {
        super(continuation);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the delivered result for execute to read once it resumes.
        this.value = obj;
        // Flags the call as resumed before re-entering the suspending method
        this.label |= Integer.MIN_VALUE;
        return coroutine.execute(this);
    }
}
