// Stand-in for the Ad@m ad SDK, an ad service that is not rebuilt here: why an ad request failed.
package net.daum.adam.publisher.impl;

public enum AdError {
	NO_AD
}
