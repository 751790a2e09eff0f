// Stand-in for kotlinx.coroutines' MutexImpl
package kotlinx.coroutines.sync;

public class MutexImpl implements Mutex {
}
