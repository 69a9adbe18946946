// Stand-in for the Baidu Map SDK's com.baidu.mapapi.MKTransitRoutePlan: a public-transport plan.
package com.baidu.mapapi;

public class MKTransitRoutePlan {
	final MKRoute route;

	MKTransitRoutePlan(MKRoute route) {
		this.route = route;
	}
}
