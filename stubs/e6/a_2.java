// Stand-in for kotlinx.coroutines' MutexImpl
package e6;

public class a_2 implements Mutex {
}
