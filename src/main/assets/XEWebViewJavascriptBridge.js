/* Stands in for the xiaoe webcore SDK's page-side JS bridge, the partner of its WebViewJavascriptBridge stand-in:
   the page queues messages and pings "wvjbscheme://__QUEUE_MESSAGE__/"; the native side calls _fetchQueue, which hands
   the queue back through "wvjbscheme://return/_fetchQueue/<json>"; native messages arrive in _handleMessageFromNative. */
(function () {
    if (window.WebViewJavascriptBridge) { return; }
    var sendQueue = [], handlers = {}, callbacks = {}, uid = 1;
    var frame = document.createElement('iframe');
    frame.style.display = 'none';
    document.documentElement.appendChild(frame);
    function send(message, callback) {
        if (callback) {
            message.callbackId = 'cb_' + (uid++) + '_' + new Date().getTime();
            callbacks[message.callbackId] = callback;
        }
        sendQueue.push(message);
        frame.src = 'wvjbscheme://__QUEUE_MESSAGE__/';
    }
    window.WebViewJavascriptBridge = {
        registerHandler: function (name, handler) { handlers[name] = handler; },
        callHandler: function (name, data, callback) { send({handlerName: name, data: data}, callback); },
        _fetchQueue: function () {
            var queue = JSON.stringify(sendQueue);
            sendQueue = [];
            frame.src = 'wvjbscheme://return/_fetchQueue/' + encodeURIComponent(queue);
        },
        _handleMessageFromNative: function (json) {
            var m = JSON.parse(json);
            if (m.responseId) {
                var callback = callbacks[m.responseId];
                delete callbacks[m.responseId];
                if (callback) { callback(m.responseData); }
                return;
            }
            var handler = handlers[m.handlerName];
            if (handler) {
                handler(m.data, function (response) {
                    if (m.callbackId) { send({responseId: m.callbackId, responseData: response}); }
                });
            }
        }
    };
    var ready = document.createEvent('Events');
    ready.initEvent('WebViewJavascriptBridgeReady');
    document.dispatchEvent(ready);
})();
