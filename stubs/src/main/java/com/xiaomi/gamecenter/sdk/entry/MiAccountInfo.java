// Stand-in for the Xiaomi game center SDK's account that a login hands back.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
}
