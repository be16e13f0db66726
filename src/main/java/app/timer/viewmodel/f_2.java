package app.timer.viewmodel;

import androidx.lifecycle.e0_2;

import app.timer.data.TimerRepository;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of TimerViewModel's lazy fields (one R8 lambda group; kind picks the value):
 * the timer list, the paused and finished timers, the repository, the edit-board flag and the
 * timer shown in the single view.
 */
public final class f_2 implements Function0 {
    public static final f_2 t = new f_2(0);
    public static final f_2 u = new f_2(1);
    public static final f_2 v = new f_2(2);
    public static final f_2 w = new f_2(3);
    public static final f_2 x = new f_2(4);
    public static final f_2 y = new f_2(5);

    public final int kind;

    private f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return TimerRepository.instance();
            case 4:
                return new e0_2(Boolean.FALSE);
            default:
                return new e0_2();
        }
    }
}
