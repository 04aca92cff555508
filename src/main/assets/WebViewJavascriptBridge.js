/* 页面端桥接脚本：页面经 NewWebViewJavascriptBridge.call 通知原生，原生调用 _fetchQueue 取走消息，
   再经 _handleMessageFromNative 送回结果。注入时换行会被去掉，所以只用块注释。 */
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }
    var sendQueue = [];
    var callbacks = {};
    var handlers = {};
    var seq = 0;

    function notify(url) {
        window.NewWebViewJavascriptBridge.call(encodeURIComponent(url));
    }

    function send(message, callback) {
        if (callback) {
            var id = 'cb_' + (++seq) + '_' + new Date().getTime();
            callbacks[id] = callback;
            message.callbackId = id;
        }
        sendQueue.push(message);
        notify('yy://__QUEUE_MESSAGE__/');
    }

    function callHandler(name, args, callback) {
        var data = typeof args === 'string' ? args : JSON.stringify(args || {});
        send({handlerName: name, data: data}, callback);
    }

    function registerHandler(name, handler) {
        handlers[name] = handler;
    }

    function _fetchQueue() {
        var messages = JSON.stringify(sendQueue);
        sendQueue = [];
        notify('yy://return/_fetchQueue/' + messages);
    }

    function _handleMessageFromNative(json) {
        var message = JSON.parse(json);
        if (message.responseId) {
            var callback = callbacks[message.responseId];
            if (!callback) {
                return;
            }
            var result;
            try {
                result = JSON.parse(message.responseData);
            } catch (e) {
                result = message.responseData;
            }
            /* 保留的回调（订阅、标题按钮）会收到多次结果 */
            if (!(result && result.retain)) {
                delete callbacks[message.responseId];
            }
            callback(result);
            return;
        }
        var handler = handlers[message.handlerName];
        if (handler) {
            handler(message.data, function (data) {
                if (message.callbackId) {
                    send({responseId: message.callbackId, responseData: data});
                }
            });
        }
    }

    window.WebViewJavascriptBridge = {
        callHandler: callHandler,
        registerHandler: registerHandler,
        _fetchQueue: _fetchQueue,
        _handleMessageFromNative: _handleMessageFromNative
    };
    var event = document.createEvent('Events');
    event.initEvent('WebViewJavascriptBridgeReady');
    document.dispatchEvent(event);
})();
