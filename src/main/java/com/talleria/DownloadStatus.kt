/*
 * Holds one download's status and reason columns; both stay -1 until a row is read.
 */
package com.talleria

class DownloadStatus {
    var status: Int = -1
    var reason: Int = -1
}
