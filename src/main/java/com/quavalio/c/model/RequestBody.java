/*
 * Declares an empty class with no fields or methods.
 */
package com.quavalio.c.model;

public class RequestBody {

}
