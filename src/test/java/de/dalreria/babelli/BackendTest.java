package de.dalreria.babelli;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import backend.LocalBackend;

/** A test class that runs the app against the local backend: one backend for the class, the app pointed at it. */
public abstract class BackendTest {
    protected static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Ui.backend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }
}
