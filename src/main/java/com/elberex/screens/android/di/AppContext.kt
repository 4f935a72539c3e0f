/*
 * Qualifier annotation that lets injection tell apart bindings of the same type.
 */
package com.elberex.screens.android.di

import javax.inject.Qualifier

@Qualifier
annotation class AppContext
