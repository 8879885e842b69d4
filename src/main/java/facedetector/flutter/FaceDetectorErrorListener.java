/*
 * Forwards each exception given to d to the reporter's b as FaceDetectorError, with the
 * exception's toString as the message and null as the third argument.
 */
package facedetector.flutter;

import v4.h_2;

import z2.d_2;

public final class FaceDetectorErrorListener implements d_2 {
    public final h_2 reporter;

    public FaceDetectorErrorListener(h_2 reporter) {
        this.reporter = reporter;
    }

    @Override
    public void d(Exception ex) {
        String message = ex.toString();
        this.reporter.b("FaceDetectorError", message, null);
    }
}
