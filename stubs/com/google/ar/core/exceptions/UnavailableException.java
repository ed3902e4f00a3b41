// Stand-in for ARCore's UnavailableException: ARCore cannot be used on this device.
package com.google.ar.core.exceptions;

public class UnavailableException extends Exception {
    public UnavailableException() {
    }
}
