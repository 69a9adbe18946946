// Stand-in for the Umeng update SDK's com.umeng.update.UpdateResponse: the newer version on offer.
package com.umeng.update;

public class UpdateResponse {
	public final String version;
	public final String updateLog;

	UpdateResponse(String version, String updateLog) {
		this.version = version;
		this.updateLog = updateLog;
	}
}
