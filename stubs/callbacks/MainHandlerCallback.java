// Stand-in for Material SnackbarManager's main-thread Handler.Callback, merged by R8 into
// qualenex/TimerDataSource (kind 7). This stand-in keeps no snackbar records, so it has no
// timeout message to handle.
package callbacks;

import android.os.Handler;
import android.os.Message;

public final class MainHandlerCallback implements Handler.Callback {
    public final Object manager;

    public MainHandlerCallback(Object manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Always false, unlike SnackbarManager's callback, which handles its timeout message.
        return false;
    }
}
