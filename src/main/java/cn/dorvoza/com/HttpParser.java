package cn.dorvoza.com;

import android.content.Context;

/**
 * ServerResponseParser 的另一个名字：请求服务器并解析回复的方法都在 ServerResponseParser 中。
 */
public class HttpParser extends ServerResponseParser {

	public HttpParser(Context ctx) {
		super(ctx);
	}
}
