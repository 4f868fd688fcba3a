/*
 * Declares an empty singleton object holding no state or behavior.
 */
package com.tb.tran.manager

object LoginUserManager
