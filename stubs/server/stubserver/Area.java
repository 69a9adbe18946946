/* Part of the stand-in web service (see StubServer): one group of endpoints and the data they keep. */
package stubserver;

abstract class Area {
	final StubServer server;

	Area(StubServer server) {
		this.server = server;
	}

	/** Registers this area's endpoints with server.route. */
	abstract void routes(StubServer s);
}
