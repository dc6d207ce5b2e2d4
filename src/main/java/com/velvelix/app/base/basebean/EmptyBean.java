/*
 * Declares a class with no fields or methods, so it carries no data.
 */
package com.velvelix.app.base.basebean;

public class EmptyBean {

}
