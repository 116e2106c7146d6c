// Stand-in for the Transfer service: workflows, and the executions that a file upload starts on them.
package transferservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.UUID

internal fun TransferService.createWorkflow(request: ObjectNode): JsonNode {
    val id = newId("w")
    val workflow = mapper.createObjectNode().put("WorkflowId", id).put("Arn", arn("workflow", id))
    copyMembers(request, workflow, listOf("Description", "Steps", "OnExceptionSteps", "Tags"))
    table("workflows").addNew(id, "Workflow", workflow)
    return mapper.createObjectNode().put("WorkflowId", id)
}

internal fun TransferService.describeWorkflow(request: ObjectNode): JsonNode =
    mapper.createObjectNode().set("Workflow", table("workflows").find(request.requiredText("WorkflowId"), "Workflow"))

internal fun TransferService.listWorkflows(request: ObjectNode): JsonNode =
    page(request, "Workflows", table("workflows").values.map { it.deepCopy().retain("Arn", "Description", "WorkflowId") })

internal fun TransferService.deleteWorkflow(request: ObjectNode): JsonNode {
    val id = request.requiredText("WorkflowId")
    table("workflows").find(id, "Workflow")
    table("workflows").remove(id)
    return mapper.createObjectNode()
}

/**
 * What a file upload to [serverId] does on the real service: starts an execution of the workflow and
 * answers its id. Every step is listed as a pending result; each custom step gets a token.
 */
fun TransferService.startExecution(workflowId: String, serverId: String): String {
    val workflow = table("workflows").find(workflowId, "Workflow")
    val id = UUID.randomUUID().toString()
    val execution = mapper.createObjectNode().put("ExecutionId", id).put("Status", "IN_PROGRESS")
    execution.putObject("ServiceMetadata").putObject("UserDetails").put("ServerId", serverId)
    val results = execution.putObject("Results").putArray("Steps")
    workflow.get("Steps")?.forEachIndexed { index, step ->
        val type = step.get("Type")?.asText()
        results.addObject().put("StepType", type)
        if (type == "CUSTOM") table("stepTokens/$id")[UUID.randomUUID().toString()] = mapper.createObjectNode().put("Step", index)
    }
    table("executions/$workflowId")[id] = execution
    advance(execution)
    return id
}

/** The tokens of the custom steps of an execution still waiting for their state, in step order. */
fun TransferService.customStepTokens(executionId: String): List<String> = table("stepTokens/$executionId").keys.toList()

/**
 * Does the steps before the first pending custom step (the stand-in moves no files, so they succeed)
 * and completes the execution once no step is left.
 */
private fun advance(execution: ObjectNode) {
    for (result in execution.get("Results").get("Steps")) {
        if (result.has("Outputs") || result.has("Error")) continue
        if (result.get("StepType")?.asText() == "CUSTOM") return
        (result as ObjectNode).put("Outputs", "{}")
    }
    execution.put("Status", "COMPLETED")
}

internal fun TransferService.describeExecution(request: ObjectNode): JsonNode {
    val workflowId = request.requiredText("WorkflowId")
    val execution = table("executions/$workflowId").find(request.requiredText("ExecutionId"), "Execution")
    return mapper.createObjectNode().put("WorkflowId", workflowId).set("Execution", execution)
}

internal fun TransferService.sendWorkflowStepState(request: ObjectNode): JsonNode {
    val workflowId = request.requiredText("WorkflowId")
    val id = request.requiredText("ExecutionId")
    val execution = table("executions/$workflowId").find(id, "Execution")
    val status = request.requiredText("Status")
    if (status != "SUCCESS" && status != "FAILURE") throw ServiceError("InvalidRequestException", "Unknown status: $status")
    if (execution.get("Status").asText() != "IN_PROGRESS") throw ServiceError("InvalidRequestException", "Execution $id is not in progress")
    val step = table("stepTokens/$id").remove(request.requiredText("Token"))
        ?: throw ServiceError("InvalidRequestException", "Invalid token for execution $id")
    val result = execution.get("Results").get("Steps").get(step.get("Step").asInt()) as ObjectNode
    if (status == "SUCCESS") {
        result.put("Outputs", mapper.createObjectNode().put("Status", status).toString())
        advance(execution)
    } else {
        result.putObject("Error").put("Type", "CUSTOM_STEP_FAILED").put("Message", "The custom step reported $status")
        execution.put("Status", "EXCEPTION")
    }
    return mapper.createObjectNode()
}
