// Stand-in for AppCompat's AlertController: the buttons of a dialog and the messages their clicks send.
package menu;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public final class DialogButtons {
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public Handler handler;
    public Object dialogId;
}
