/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.velvelix.app.entity;

public class Json {
}
