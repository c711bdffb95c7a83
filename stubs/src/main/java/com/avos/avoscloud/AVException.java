// Stand-in for the cloud push SDK's error.
package com.avos.avoscloud;

public class AVException extends Exception {
}
