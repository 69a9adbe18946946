package cn.ixvito.com;

import android.os.Handler;

/**
 * MyService 的消息队列（测试用的服务，不处理任何消息）。
 */
class ServiceHandler extends Handler {
	final MyService service;

	ServiceHandler(MyService service) {
		this.service = service;
	}
}
