/*
 * The application that the manifest names; Android creates it before any component of the app.
 */
package com.norveren.signalstation

import android.app.Application

class SignalApplication : Application()
