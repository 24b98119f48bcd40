/*
 * Checked exception that always carries both a message and its underlying cause.
 */
package modelo.controle.exceptions;

/**
 * Thrown when a controller is asked to create a row under a key that is already stored.
 */
public class PreexistingEntityException extends Exception {
    public PreexistingEntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
