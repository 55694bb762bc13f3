/*
 * Empty class, with no fields or methods, only the implicit constructor.
 */
package com.eltevio.dgc.entity.api;

public class SectionMemsApi {
}
