/*
 * Empty class, with no fields or methods, only the implicit constructor.
 */
package com.eltevio.dgc.entity.channel;

public class ChannelPermissionApi {
}
