// Stand-in for EasyHttp (com.hjq.http): a request being made (type only: nothing here makes
// EasyHttp requests; the code implements the handler and logging hooks that take one).
package com.hjq.http.request;

public class HttpRequest<T extends HttpRequest<?>> {
}
