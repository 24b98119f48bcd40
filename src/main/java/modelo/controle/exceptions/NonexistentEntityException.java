/*
 * Checked exception carrying a message and optionally a cause, so callers must catch or declare
 * it.
 */
package modelo.controle.exceptions;

/**
 * Thrown when a controller is asked to change or remove a row that is not stored.
 */
public class NonexistentEntityException extends Exception {
    public NonexistentEntityException(String message, Throwable cause) {
        super(message, cause);
    }
    public NonexistentEntityException(String message) {
        super(message);
    }
}
