// Stand-in for the ad service's API: the ad service is not rebuilt here. See AdView.
package com.google.ads;

public interface Ad {
}
