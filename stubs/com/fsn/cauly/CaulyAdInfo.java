// Stand-in for the Cauly ad SDK, an ad service that is not rebuilt here: the ad settings that a
// CaulyAdInfoBuilder makes.
package com.fsn.cauly;

public class CaulyAdInfo {
	final String appCode;
	final String effect;

	CaulyAdInfo(String appCode, String effect) {
		this.appCode = appCode;
		this.effect = effect;
	}
}
