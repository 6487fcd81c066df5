/*
 * Carries a single callback for a Retrofit handler. Each constructor sets one of the two fields
 * and leaves the other null, and the marker interfaces have no methods, so readers cast to a
 * concrete type.
 */
package app.remote.addons;

public class CallbackHolder {

    public ErrorCallback errorCallback;
    public SuccessCallback successCallback;

    public CallbackHolder(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public CallbackHolder(SuccessCallback successCallback){
        this.successCallback = successCallback;
    }

    public interface ErrorCallback {}

    public interface SuccessCallback {}
}
