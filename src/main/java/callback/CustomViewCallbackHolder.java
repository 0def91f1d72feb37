package callback;

/**
 * What the chrome clients hand an AgentChromeClient in place of the engine's own custom-view
 * callback, so the agent cannot end the fullscreen view itself.
 */
public interface CustomViewCallbackHolder {
}
