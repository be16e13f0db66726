// Stand-in for UMP's ConsentForm (not served) under its R8-renamed name, used only as a parameter
// type by the library copy app/consent/ConsentFormSuccessListener.
package app.consent;

public interface SyncListener {
}
