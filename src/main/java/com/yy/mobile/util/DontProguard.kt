/*
 * Two marker annotations with no members, for tagging classes and methods.
 */
package com.yy.mobile.util

annotation class DontProguardClass

annotation class DontProguardMethod
