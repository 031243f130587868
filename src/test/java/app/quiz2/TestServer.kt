package app.quiz2

import java.net.ServerSocket
import java.net.URL
import java.nio.file.Path
import java.nio.file.Paths
import stubs.server.AppServer

// The stand-in server for the tests, on a free port that the setting api.base.url names.
object TestServer {
    lateinit var server: AppServer
    private var port = 0

    fun start() {
        System.setProperty("api.base.url", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        // BuildConfig reads the setting once per class loader; the server follows what it holds.
        port = URL(BuildConfig.API_BASE_URL).port
        restart(Paths.get("stubs/plans.json"))
    }

    fun stop() = server.stop()

    fun restart(plans: Path) {
        if (::server.isInitialized) server.stop()
        server = AppServer(plans, null).also { it.start(port) }
    }

    fun <T> withoutServer(block: () -> T): T {
        server.stop()
        try {
            return block()
        } finally {
            server.start(port)
        }
    }
}
