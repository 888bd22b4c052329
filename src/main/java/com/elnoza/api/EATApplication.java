/*
 * The analyser application's entry into Eclipse MAT for the snapshots it has opened: disposing a
 * snapshot frees what MAT holds for it.
 */
package com.elnoza.api;

import org.eclipse.mat.snapshot.ISnapshot;

public class EATApplication {

    public static void disposeSnapshot(ISnapshot snapshot) {
        snapshot.dispose();
    }
}
