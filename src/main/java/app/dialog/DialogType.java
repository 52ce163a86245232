/*
 * Picks the prompt text, continue label and button colors that MassageDialogFragment shows.
 */
package app.dialog;

public enum DialogType {RESTART, CLOSE, RESET}
