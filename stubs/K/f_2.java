// Stand-in for an Executor that runs each task on a Handler's thread (Volley's ExecutorDelivery executor).
package K;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class f_2 implements Executor {
    public final Handler handler;
    public final int kind;

    public f_2(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
