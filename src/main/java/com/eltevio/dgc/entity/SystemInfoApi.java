/*
 * Empty class, expected by ApiServiceTest as the getSystemInfoList reply type.
 */
package com.eltevio.dgc.entity;

public class SystemInfoApi {
}
