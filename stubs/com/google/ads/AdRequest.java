// Stand-in for the ad service's API: the ad service is not rebuilt here. See AdView.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
	}

	// Every banner here is a placeholder, so test mode changes nothing.
	public void setTesting(boolean testing) {
	}
}
