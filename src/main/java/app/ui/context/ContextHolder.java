/*
 * Marker interface with no methods for context holders.
 */
package app.ui.context;

public interface ContextHolder {}
