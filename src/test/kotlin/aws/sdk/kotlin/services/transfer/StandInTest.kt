package aws.sdk.kotlin.services.transfer

import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.TestInstance
import transferservice.TransferService

/** Starts the stand-in service on a free port for one test class and points a client at it. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
abstract class StandInTest {
    protected val service: TransferService = TransferService(0).start()
    protected val client: TransferClient = TransferClient { endpointUrl = "http://localhost:${service.port}" }

    @AfterAll
    fun stopService() = service.stop()
}
