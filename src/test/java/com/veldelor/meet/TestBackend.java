package com.veldelor.meet;

import stub.backend.StubBackend;

/**
 * Test harness: starts the backend stand-in once per class loader on a free port and points the
 * app at it (system property meet.api, read by ImpRetrofitClient). Callers may reset() it.
 * Seeded logins: 13800000001 / Meet@2024 (verified, with declarations, meetings and chats),
 * 13800000002 / Meet@2024 (not yet real-name verified), 13800000003 / Meet@2024.
 */
public final class TestBackend {
    private static StubBackend backend;

    private TestBackend() {
    }

    public static synchronized StubBackend start() {
        if (backend == null) {
            backend = StubBackend.start(0);
        }
        System.setProperty("meet.api", backend.baseUrl());
        return backend;
    }
}
