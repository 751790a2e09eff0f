// Stand-in for kotlinx.coroutines' Mutex
package e6;

public interface Mutex {
}
