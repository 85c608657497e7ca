// Stand-in for the Audience Network ad type (audience-network-sdk is not served here).
package com.facebook.ads;

public interface Ad {
}
