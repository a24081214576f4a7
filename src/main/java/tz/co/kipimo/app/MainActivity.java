/*
 * Android activity that hosts the Capacitor bridge, inheriting all its behavior from
 * BridgeActivity with no overrides.
 */
package tz.co.kipimo.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
