/*
 * Receives the action codes and arguments that BaseFragment.notifyClick forwards.
 */
package app.timer.ui;

public interface ClickHandler {

    void onItemAction(int action, Object... args);
}
