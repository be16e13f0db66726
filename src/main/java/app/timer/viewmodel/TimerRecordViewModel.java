package app.timer.viewmodel;

import androidx.lifecycle.y0_2;

import lambdas.ViewModelLambdas;

import app.timer.data.TimerRepository;

public final class TimerRecordViewModel extends y0_2 {

    public final TimerRepository repository = TimerRepository.Companion.getInstance();
    public final y8.j_2 timerTypes;

    public TimerRecordViewModel() {
        ViewModelLambdas timerTypesLambda = ViewModelLambdas.RECORD_STATISTICS;
        // TimerRecordLoader reads timerTypes and publishes the grouped record statistics into it.
        timerTypes = new y8.j_2(timerTypesLambda);
    }

}
