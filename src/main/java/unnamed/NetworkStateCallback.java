/*
 * Reacts to connectivity events and publishes results into a NetworkStateHolder's stateFlow,
 * keeping the holder's network field in step. Type 0 tracks the set of available networks and
 * re-classifies the monitor's current network on each gain or loss. Type 1 follows capability
 * changes of one network and reports NONE when it is lost. Type 2 reports TRUE on any available
 * network and FALSE when the held one is lost. onAvailable and onCapabilitiesChanged hand
 * unhandled types to the base callback, but onLost treats every type other than 0 and 1 like type
 * 2.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * callbackType picks the behaviour and the type of target: types 0 and 1 expect a NetworkMonitor,
 * type 2 a Pair whose first is a NetworkStateHolder.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final int callbackType;
    public final Object target;

    public NetworkStateCallback(final int callbackType, final Object target) {
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public void onAvailable(final Network network) {
        switch (this.callbackType) {
            case 0:
                network.getClass();
                final NetworkMonitor monitor = (NetworkMonitor) this.target;
                // The new network is only added to the set. The published type is recomputed for
                // currentNetwork, not for the network that just appeared, and nothing is published
                // when there is no current network or its capabilities are unavailable.
                monitor.networks.add(network);
                final Network c = monitor.currentNetwork;
                if (c != null) {
                    final NetworkCapabilities networkCapabilities = monitor.connectivityManager.getNetworkCapabilities(c);
                    if (networkCapabilities != null) {
                        final NetworkStateHolder d = monitor.state;
                        final NetworkType state = monitor.classify(networkCapabilities);
                        d.getClass();
                        d.network = c;
                        d.stateFlow.update(null, state);
                    }
                }
                break;
            case 2:
                network.getClass();
                final NetworkStateHolder d2 = (NetworkStateHolder) ((Pair) this.target).first;
                d2.getClass();
                d2.network = network;
                d2.stateFlow.update(null, Boolean.TRUE);
                break;
            default:
                super.onAvailable(network);
        }
    }

    @Override
    public void onCapabilitiesChanged(final Network network, final NetworkCapabilities networkCapabilities) {
        switch (this.callbackType) {
            default: {
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
            }
            case 1: {
                network.getClass();
                networkCapabilities.getClass();
                final NetworkMonitor monitor = (NetworkMonitor) this.target;
                // Records the network as the monitor's currentNetwork, which the type 0 branches
                // read.
                monitor.currentNetwork = network;
                final NetworkMonitor monitor2 = (NetworkMonitor) this.target;
                final NetworkStateHolder d = monitor2.state;
                final NetworkType state = monitor2.classify(networkCapabilities);
                d.getClass();
                d.network = network;
                d.stateFlow.update(null, state);
            }
        }
    }

    @Override
    public final void onLost(final Network network) {
        switch (this.callbackType) {
            case 1: {
                network.getClass();
                final NetworkStateHolder d = ((NetworkMonitor) this.target).state;
                d.getClass();
                final Object c = d.network;
                // A loss resets the state only when no network is held or the lost one is the held
                // one, so losing some other network leaves the state alone.
                if (c == null || c.equals(network)) {
                    d.network = null;
                    d.stateFlow.update(null, NetworkType.NONE);
                    break;
                }
                break;
            }
            case 0: {
                network.getClass();
                final NetworkMonitor monitor = (NetworkMonitor) this.target;
                // Same re-classification as in onAvailable, run after the removal.
                monitor.networks.remove(network);
                final Network c2 = monitor.currentNetwork;
                if (c2 != null) {
                    final NetworkCapabilities networkCapabilities = monitor.connectivityManager.getNetworkCapabilities(c2);
                    if (networkCapabilities != null) {
                        final NetworkStateHolder d2 = monitor.state;
                        final NetworkType state = monitor.classify(networkCapabilities);
                        d2.getClass();
                        d2.network = c2;
                        d2.stateFlow.update(null, state);
                    }
                    break;
                }
                break;
            }
            // Reached for type 2 and any other type, so the target must then be a Pair.
            default: {
                network.getClass();
                final NetworkStateHolder d3 = (NetworkStateHolder) ((Pair) this.target).first;
                d3.getClass();
                final Network obj = (Network) d3.network;
                if (obj == null || obj.equals(network)) {
                    d3.network = null;
                    d3.stateFlow.update(null, Boolean.FALSE);
                    break;
                }
                break;
            }
        }
    }
}
