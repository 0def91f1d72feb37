// Stand-in for AgentWeb's WebViewClient (com.just.agentweb): the client type AgentWeb accepts.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
