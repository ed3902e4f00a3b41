package session;

/** Type of ArRenderer.sessionState; nothing reads or writes that field. */
public final class SessionState {
}
