/*
 * Follows workflow executions from start to finish. start creates a workflow through the client,
 * begins an execution on the service side and hands back the workflow and execution ids.
 * customStepTokens then supplies the tokens that send reports back with, and describe reads the
 * execution's status and per-step results after each report.
 */
package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateWorkflowRequest
import aws.sdk.kotlin.services.transfer.model.CustomStepDetails
import aws.sdk.kotlin.services.transfer.model.CustomStepStatus
import aws.sdk.kotlin.services.transfer.model.DescribeExecutionRequest
import aws.sdk.kotlin.services.transfer.model.ExecutionErrorType
import aws.sdk.kotlin.services.transfer.model.ExecutionStatus
import aws.sdk.kotlin.services.transfer.model.InvalidRequestException
import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.sdk.kotlin.services.transfer.model.S3Tag
import aws.sdk.kotlin.services.transfer.model.SendWorkflowStepStateRequest
import aws.sdk.kotlin.services.transfer.model.TagStepDetails
import aws.sdk.kotlin.services.transfer.model.WorkflowStep
import aws.sdk.kotlin.services.transfer.model.WorkflowStepType
import kotlinx.coroutines.runBlocking
import transferservice.customStepTokens
import transferservice.startExecution
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ExecutionsTest : StandInTest() {
    /**
     * A Tag step needs no callback. It is placed around a custom step to check that the results
     * keep step order.
     */
    private val tag = WorkflowStep {
        type = WorkflowStepType.Tag
        tagStepDetails = TagStepDetails { tags = listOf(S3Tag { key = "stage"; value = "seen" }) }
    }

    /**
     * Each custom step needs a token to be reported back through send before the execution can
     * complete.
     */
    private fun custom(name: String) = WorkflowStep {
        type = WorkflowStepType.Custom
        customStepDetails = CustomStepDetails { this.name = name; target = "arn:aws:lambda:us-east-1:000000000000:function:$name" }
    }

    /** Creates a workflow of [steps] and starts an execution of it, as an upload would; answers both ids. */
    private suspend fun start(vararg steps: WorkflowStep): Pair<String, String> {
        val workflowId = client.createWorkflow(CreateWorkflowRequest { this.steps = steps.toList() }).workflowId
        // The server id passed here is what describe later shows under
        // serviceMetadata.userDetails.serverId.
        return workflowId to service.startExecution(workflowId, "s-0123456789abcdef0")
    }

    private suspend fun describe(ids: Pair<String, String>) =
        client.describeExecution(DescribeExecutionRequest { workflowId = ids.first; executionId = ids.second }).execution!!

    private suspend fun send(ids: Pair<String, String>, token: String, status: CustomStepStatus) =
        client.sendWorkflowStepState(SendWorkflowStepStateRequest {
            workflowId = ids.first
            executionId = ids.second
            this.token = token
            this.status = status
        })

    /**
     * runBlocking<Unit> keeps the test returning Unit, because its last expression,
     * assertFailsWith, returns a value.
     */
    @Test
    fun `follows an execution until its custom steps report success`() = runBlocking<Unit> {
        val ids = start(custom("scan"), custom("notify"))
        val started = describe(ids)
        assertEquals(ids.second, started.executionId)
        assertEquals(ExecutionStatus.InProgress, started.status)
        assertEquals("s-0123456789abcdef0", started.serviceMetadata?.userDetails?.serverId)
        val tokens = service.customStepTokens(ids.second)
        // Two custom steps give two tokens.
        assertEquals(2, tokens.size)

        // A token the service never issued is rejected with InvalidRequestException.
        assertFailsWith<InvalidRequestException> { send(ids, "not-a-token", CustomStepStatus.Success) }
        send(ids, tokens[0], CustomStepStatus.Success)
        // With one success out of two, the execution stays InProgress. Only after the second does
        // it become Completed, and each step's outputs then hold its reported status as JSON.
        assertEquals(ExecutionStatus.InProgress, describe(ids).status)
        send(ids, tokens[1], CustomStepStatus.Success)
        val done = describe(ids)
        assertEquals(ExecutionStatus.Completed, done.status)
        assertEquals(listOf("""{"Status":"SUCCESS"}""", """{"Status":"SUCCESS"}"""), done.results?.steps?.map { it.outputs })

        // A known workflow id paired with an unknown execution id still answers
        // ResourceNotFoundException.
        assertFailsWith<ResourceNotFoundException> { describe(ids.first to "no-such-execution") }
    }

    @Test
    fun `an execution's results list its steps with their types and errors`() = runBlocking {
        val ids = start(tag, custom("scan"), tag)
        // single() also asserts that the workflow has exactly one custom step, and so exactly one
        // token.
        send(ids, service.customStepTokens(ids.second).single(), CustomStepStatus.Failure)
        val execution = describe(ids)
        // A FAILURE report ends the execution in Exception status. The results still list all
        // three steps in order, with an error only on the custom step.
        assertEquals(ExecutionStatus.Exception, execution.status)
        val steps = execution.results!!.steps!!
        assertEquals(listOf(WorkflowStepType.Tag, WorkflowStepType.Custom, WorkflowStepType.Tag), steps.map { it.stepType })
        assertEquals(listOf(null, ExecutionErrorType.CustomStepFailed, null), steps.map { it.error?.type })
        assertEquals("The custom step reported FAILURE", steps[1].error?.message)
    }
}
