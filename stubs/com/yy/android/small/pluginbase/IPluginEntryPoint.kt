// Stand-in for the Small plugin framework's plugin entry point.
package com.yy.android.small.pluginbase

interface IPluginEntryPoint
