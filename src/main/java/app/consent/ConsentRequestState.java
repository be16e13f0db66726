/*
 * Copies the show-form flag, the form URL and the result out of a TimerBean when constructed.
 * formUrl and result are cast, so a value of another type throws ClassCastException.
 */
package app.consent;

public final class ConsentRequestState {

    public final boolean canShowForm;
    public final String formUrl;
    public final ConsentResult result;

    public ConsentRequestState(TimerBean mediaBean) {
        this.canShowForm = mediaBean.canShowForm;
        this.formUrl = (String) mediaBean.formUrl;
        this.result = (ConsentResult) mediaBean.result;
    }
}
