// Stand-in for kotlinx.coroutines' Mutex
package kotlinx.coroutines.sync;

public interface Mutex {
}
