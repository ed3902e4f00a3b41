package com.google.ar.core.exceptions;

/** Stand-in for ARCore's CameraNotAvailableException: the camera could not be opened. */
public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException() {
    }
}
