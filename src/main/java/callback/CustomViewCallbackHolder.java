package callback;

/**
 * What the chrome clients hand an AgentChromeClient in place of the engine's own custom-view
 * callback; it passes the agent's signal on to that callback.
 */
public interface CustomViewCallbackHolder {
    void onCustomViewHidden();
}
