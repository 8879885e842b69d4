// Stand-in for the Flutter engine's method-call result: the one reply object that the handlers
// answer through, as MethodResult, ResultCallback and h_2 alike. It keeps the answer for the
// caller, which reads it after the call; a second answer is refused, as the engine does.
package methodcall;

import v4.ResultCallback;
import v4.h_2;

public final class MethodResult implements ResultCallback, h_2 {
    public static final String SUCCESS = "success", ERROR = "error", NOT_IMPLEMENTED = "notImplemented";

    // null until answered, then SUCCESS, ERROR or NOT_IMPLEMENTED
    public String status;
    public Object value;
    public String errorCode;
    public String errorMessage;
    public Object errorDetails;

    @Override
    public void success(Object result) {
        answer(SUCCESS);
        value = result;
    }

    @Override
    public void notImplemented() {
        answer(NOT_IMPLEMENTED);
    }

    @Override
    public void a(Object result) {
        success(result);
    }

    @Override
    public void b(String code, String message, Object details) {
        answer(ERROR);
        errorCode = code;
        errorMessage = message;
        errorDetails = details;
    }

    private void answer(String outcome) {
        if (status != null) {
            throw new IllegalStateException("Reply already submitted");
        }
        status = outcome;
    }

    @Override
    public String toString() {
        if (ERROR.equals(status)) {
            return "error " + errorCode + ": " + errorMessage;
        }
        return SUCCESS.equals(status) ? "success " + value : String.valueOf(status);
    }
}
