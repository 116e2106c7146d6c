/*
 * Checks workflows on the class-wide service: create with steps, exception steps and a tag, list
 * page by page, describe and delete. A second test round-trips one step of every type together
 * with its details. The shared delete step is reused both as a plain step and as an exception
 * step. The last test feeds a hand-written answer to the describe deserializer and expects a null
 * inside Steps to fail the read.
 */
package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CopyStepDetails
import aws.sdk.kotlin.services.transfer.model.CreateWorkflowRequest
import aws.sdk.kotlin.services.transfer.model.CustomStepDetails
import aws.sdk.kotlin.services.transfer.model.DecryptStepDetails
import aws.sdk.kotlin.services.transfer.model.DeleteStepDetails
import aws.sdk.kotlin.services.transfer.model.DeleteWorkflowRequest
import aws.sdk.kotlin.services.transfer.model.DescribeWorkflowRequest
import aws.sdk.kotlin.services.transfer.model.EfsFileLocation
import aws.sdk.kotlin.services.transfer.model.EncryptionType
import aws.sdk.kotlin.services.transfer.model.InputFileLocation
import aws.sdk.kotlin.services.transfer.model.ListWorkflowsRequest
import aws.sdk.kotlin.services.transfer.model.OverwriteExisting
import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.sdk.kotlin.services.transfer.model.S3InputFileLocation
import aws.sdk.kotlin.services.transfer.model.S3Tag
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.sdk.kotlin.services.transfer.model.TagStepDetails
import aws.sdk.kotlin.services.transfer.model.WorkflowStep
import aws.sdk.kotlin.services.transfer.model.WorkflowStepType
import aws.sdk.kotlin.services.transfer.serde.DescribeWorkflowOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class WorkflowsTest : StandInTest() {
    private val delete = WorkflowStep {
        type = WorkflowStepType.Delete
        // The \$ escape keeps ${original.file} as literal text instead of a Kotlin string
        // template.
        deleteStepDetails = DeleteStepDetails { name = "delete"; sourceFileLocation = "\${original.file}" }
    }

    /**
     * The tag value reuses the description, so each workflow's tag can be checked against its own
     * description.
     */
    private suspend fun create(description: String, steps: List<WorkflowStep>, onExceptionSteps: List<WorkflowStep>? = null) =
        client.createWorkflow(CreateWorkflowRequest {
            // The parameters share names with the builder's properties, so this. is needed to
            // assign to the builder instead of referring to the parameter.
            this.description = description
            this.steps = steps
            this.onExceptionSteps = onExceptionSteps
            tags = listOf(Tag { key = "team"; value = description })
        }).workflowId

    private suspend fun describe(id: String) = client.describeWorkflow(DescribeWorkflowRequest { workflowId = id }).workflow!!

    @Test
    fun `creates, lists page by page, describes and deletes workflows`() = runBlocking<Unit> {
        val first = create("first", listOf(delete))
        val second = create("second", listOf(delete))
        // Pages of size one are followed until nextToken is null, so every workflow in the service
        // is visited, including those of other tests.
        val listed = mutableListOf<String?>()
        var token: String? = null
        do {
            val page = client.listWorkflows(ListWorkflowsRequest { maxResults = 1; nextToken = token })
            listed += page.workflows.map { it.workflowId }
            token = page.nextToken
        } while (token != null)
        // After filtering out other tests' workflows, the two created here must appear in creation
        // order.
        assertEquals(listOf(first, second), listed.filter { it == first || it == second })

        val described = describe(first)
        assertEquals(first, described.workflowId)
        // Only the end of the ARN is checked, and it must be the workflow id.
        assertTrue(described.arn.endsWith(first))
        assertEquals("first", described.description)
        assertEquals(listOf(Tag { key = "team"; value = "first" }), described.tags)

        client.deleteWorkflow(DeleteWorkflowRequest { workflowId = first })
        // After the delete, a plain listing must still hold second and no longer hold first.
        val left = client.listWorkflows(ListWorkflowsRequest {}).workflows.map { it.workflowId }
        assertTrue(second in left && first !in left)
        assertFailsWith<ResourceNotFoundException> { describe(first) }
        // Deleting the same id a second time also throws, as the workflow is already gone.
        assertFailsWith<ResourceNotFoundException> { client.deleteWorkflow(DeleteWorkflowRequest { workflowId = first }) }
    }

    @Test
    fun `every step type round-trips with its details`() = runBlocking {
        // One step of each type (Copy, Custom, Decrypt, Delete and Tag), each with only its
        // matching details member set.
        val steps = listOf(
            WorkflowStep {
                type = WorkflowStepType.Copy
                copyStepDetails = CopyStepDetails {
                    name = "copy"
                    // Copy writes to an S3 location and Decrypt below to an EFS location, so both
                    // members of InputFileLocation are covered.
                    destinationFileLocation = InputFileLocation { s3FileLocation = S3InputFileLocation { bucket = "archive"; key = "in/" } }
                    overwriteExisting = OverwriteExisting.True
                    sourceFileLocation = "\${original.file}"
                }
            },
            WorkflowStep {
                type = WorkflowStepType.Custom
                customStepDetails = CustomStepDetails {
                    name = "scan"
                    target = "arn:aws:lambda:us-east-1:000000000000:function:scan"
                    timeoutSeconds = 60
                    sourceFileLocation = "\${previous.file}"
                }
            },
            WorkflowStep {
                type = WorkflowStepType.Decrypt
                decryptStepDetails = DecryptStepDetails {
                    name = "decrypt"
                    type = EncryptionType.Pgp
                    destinationFileLocation = InputFileLocation { efsFileLocation = EfsFileLocation { fileSystemId = "fs-1"; path = "/plain" } }
                    overwriteExisting = OverwriteExisting.False
                    sourceFileLocation = "\${previous.file}"
                }
            },
            delete,
            WorkflowStep {
                type = WorkflowStepType.Tag
                tagStepDetails = TagStepDetails {
                    name = "tag"
                    sourceFileLocation = "\${original.file}"
                    // Two S3 tags, so their order within the list also counts in the comparison.
                    tags = listOf(S3Tag { key = "stage"; value = "done" }, S3Tag { key = "owner"; value = "ops" })
                }
            },
        )
        val described = describe(create("all steps", steps, listOf(delete)))
        // List equality compares the steps in order, including each step's details.
        assertEquals(steps, described.steps)
        // Exception steps come back in their own list, apart from the main steps.
        assertEquals(listOf(delete), described.onExceptionSteps)
    }

    @Test
    fun `a null inside a workflow's Steps is a DeserializationException`() {
        // The first step is an object with only Type, and the second is a JSON null; the message
        // names Steps, so the null element is what fails.
        val payload = """{"Workflow":{"Arn":"arn:w","WorkflowId":"w-1","Steps":[{"Type":"DELETE"},null]}}""".toByteArray()
        val call = HttpCall(HttpResponse(HttpStatusCode(200), Headers(), HttpBody.fromBytes(payload)))
        val error = assertFailsWith<DeserializationException> {
            DescribeWorkflowOperationDeserializer().deserialize(ExecutionContext(), call, payload)
        }
        // The message is compared word for word.
        assertEquals("Invalid server response, missing required field from 'Steps'.", error.message)
    }
}
