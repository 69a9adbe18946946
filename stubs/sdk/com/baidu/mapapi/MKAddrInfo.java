// Stand-in for the Baidu Map SDK's com.baidu.mapapi.MKAddrInfo. The app's search listeners take it but
// read nothing from it, and the app starts no search that answers with it.
package com.baidu.mapapi;

public class MKAddrInfo {
}
