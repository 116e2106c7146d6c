/*
 * Implements the Transfer service client by turning each typed request into exactly one HTTP
 * exchange over the JDK's java.net.http client. Every operation method forwards to roundTrip with
 * an operation name and a newly built serializer and deserializer pair. roundTrip serializes the
 * input and sets the X-Amz-Target header from the name. It then copies the method, encoded path,
 * headers and byte body onto a request against config.endpointUrl, awaits the reply, and rewraps
 * it as a smithy HttpCall for the deserializer. The single HttpClient is the only state shared
 * between calls; each call gets its own ExecutionContext, used by both halves of the exchange.
 */
package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateAccessRequest
import aws.sdk.kotlin.services.transfer.model.CreateAccessResponse
import aws.sdk.kotlin.services.transfer.model.CreateAgreementRequest
import aws.sdk.kotlin.services.transfer.model.CreateAgreementResponse
import aws.sdk.kotlin.services.transfer.model.CreateConnectorRequest
import aws.sdk.kotlin.services.transfer.model.CreateConnectorResponse
import aws.sdk.kotlin.services.transfer.model.CreateProfileRequest
import aws.sdk.kotlin.services.transfer.model.CreateProfileResponse
import aws.sdk.kotlin.services.transfer.model.CreateServerRequest
import aws.sdk.kotlin.services.transfer.model.CreateServerResponse
import aws.sdk.kotlin.services.transfer.model.CreateUserRequest
import aws.sdk.kotlin.services.transfer.model.CreateUserResponse
import aws.sdk.kotlin.services.transfer.model.CreateWebAppRequest
import aws.sdk.kotlin.services.transfer.model.CreateWebAppResponse
import aws.sdk.kotlin.services.transfer.model.CreateWorkflowRequest
import aws.sdk.kotlin.services.transfer.model.CreateWorkflowResponse
import aws.sdk.kotlin.services.transfer.model.DeleteAccessRequest
import aws.sdk.kotlin.services.transfer.model.DeleteAccessResponse
import aws.sdk.kotlin.services.transfer.model.DeleteAgreementRequest
import aws.sdk.kotlin.services.transfer.model.DeleteAgreementResponse
import aws.sdk.kotlin.services.transfer.model.DeleteCertificateRequest
import aws.sdk.kotlin.services.transfer.model.DeleteCertificateResponse
import aws.sdk.kotlin.services.transfer.model.DeleteConnectorRequest
import aws.sdk.kotlin.services.transfer.model.DeleteConnectorResponse
import aws.sdk.kotlin.services.transfer.model.DeleteHostKeyRequest
import aws.sdk.kotlin.services.transfer.model.DeleteHostKeyResponse
import aws.sdk.kotlin.services.transfer.model.DeleteServerRequest
import aws.sdk.kotlin.services.transfer.model.DeleteServerResponse
import aws.sdk.kotlin.services.transfer.model.DeleteSshPublicKeyRequest
import aws.sdk.kotlin.services.transfer.model.DeleteSshPublicKeyResponse
import aws.sdk.kotlin.services.transfer.model.DeleteUserRequest
import aws.sdk.kotlin.services.transfer.model.DeleteUserResponse
import aws.sdk.kotlin.services.transfer.model.DeleteWorkflowRequest
import aws.sdk.kotlin.services.transfer.model.DeleteWorkflowResponse
import aws.sdk.kotlin.services.transfer.model.DescribeAccessRequest
import aws.sdk.kotlin.services.transfer.model.DescribeAccessResponse
import aws.sdk.kotlin.services.transfer.model.DescribeAgreementRequest
import aws.sdk.kotlin.services.transfer.model.DescribeAgreementResponse
import aws.sdk.kotlin.services.transfer.model.DescribeCertificateRequest
import aws.sdk.kotlin.services.transfer.model.DescribeCertificateResponse
import aws.sdk.kotlin.services.transfer.model.DescribeConnectorRequest
import aws.sdk.kotlin.services.transfer.model.DescribeConnectorResponse
import aws.sdk.kotlin.services.transfer.model.DescribeExecutionRequest
import aws.sdk.kotlin.services.transfer.model.DescribeExecutionResponse
import aws.sdk.kotlin.services.transfer.model.DescribeHostKeyRequest
import aws.sdk.kotlin.services.transfer.model.DescribeHostKeyResponse
import aws.sdk.kotlin.services.transfer.model.DescribeProfileRequest
import aws.sdk.kotlin.services.transfer.model.DescribeProfileResponse
import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyRequest
import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyResponse
import aws.sdk.kotlin.services.transfer.model.DescribeServerRequest
import aws.sdk.kotlin.services.transfer.model.DescribeServerResponse
import aws.sdk.kotlin.services.transfer.model.DescribeUserRequest
import aws.sdk.kotlin.services.transfer.model.DescribeUserResponse
import aws.sdk.kotlin.services.transfer.model.DescribeWebAppCustomizationRequest
import aws.sdk.kotlin.services.transfer.model.DescribeWebAppCustomizationResponse
import aws.sdk.kotlin.services.transfer.model.DescribeWebAppRequest
import aws.sdk.kotlin.services.transfer.model.DescribeWebAppResponse
import aws.sdk.kotlin.services.transfer.model.DescribeWorkflowRequest
import aws.sdk.kotlin.services.transfer.model.DescribeWorkflowResponse
import aws.sdk.kotlin.services.transfer.model.ImportCertificateRequest
import aws.sdk.kotlin.services.transfer.model.ImportCertificateResponse
import aws.sdk.kotlin.services.transfer.model.ImportHostKeyRequest
import aws.sdk.kotlin.services.transfer.model.ImportHostKeyResponse
import aws.sdk.kotlin.services.transfer.model.ImportSshPublicKeyRequest
import aws.sdk.kotlin.services.transfer.model.ImportSshPublicKeyResponse
import aws.sdk.kotlin.services.transfer.model.ListAccessesRequest
import aws.sdk.kotlin.services.transfer.model.ListAccessesResponse
import aws.sdk.kotlin.services.transfer.model.ListAgreementsRequest
import aws.sdk.kotlin.services.transfer.model.ListAgreementsResponse
import aws.sdk.kotlin.services.transfer.model.ListCertificatesRequest
import aws.sdk.kotlin.services.transfer.model.ListCertificatesResponse
import aws.sdk.kotlin.services.transfer.model.ListFileTransferResultsRequest
import aws.sdk.kotlin.services.transfer.model.ListFileTransferResultsResponse
import aws.sdk.kotlin.services.transfer.model.ListHostKeysRequest
import aws.sdk.kotlin.services.transfer.model.ListHostKeysResponse
import aws.sdk.kotlin.services.transfer.model.ListProfilesRequest
import aws.sdk.kotlin.services.transfer.model.ListProfilesResponse
import aws.sdk.kotlin.services.transfer.model.ListServersRequest
import aws.sdk.kotlin.services.transfer.model.ListServersResponse
import aws.sdk.kotlin.services.transfer.model.ListUsersRequest
import aws.sdk.kotlin.services.transfer.model.ListUsersResponse
import aws.sdk.kotlin.services.transfer.model.ListWebAppsRequest
import aws.sdk.kotlin.services.transfer.model.ListWebAppsResponse
import aws.sdk.kotlin.services.transfer.model.ListWorkflowsRequest
import aws.sdk.kotlin.services.transfer.model.ListWorkflowsResponse
import aws.sdk.kotlin.services.transfer.model.SendWorkflowStepStateRequest
import aws.sdk.kotlin.services.transfer.model.SendWorkflowStepStateResponse
import aws.sdk.kotlin.services.transfer.model.StartFileTransferRequest
import aws.sdk.kotlin.services.transfer.model.StartFileTransferResponse
import aws.sdk.kotlin.services.transfer.model.StartRemoteDeleteRequest
import aws.sdk.kotlin.services.transfer.model.StartRemoteDeleteResponse
import aws.sdk.kotlin.services.transfer.model.StartRemoteMoveRequest
import aws.sdk.kotlin.services.transfer.model.StartRemoteMoveResponse
import aws.sdk.kotlin.services.transfer.model.StartServerRequest
import aws.sdk.kotlin.services.transfer.model.StartServerResponse
import aws.sdk.kotlin.services.transfer.model.StopServerRequest
import aws.sdk.kotlin.services.transfer.model.StopServerResponse
import aws.sdk.kotlin.services.transfer.model.TagResourceRequest
import aws.sdk.kotlin.services.transfer.model.TagResourceResponse
import aws.sdk.kotlin.services.transfer.model.TestIdentityProviderRequest
import aws.sdk.kotlin.services.transfer.model.TestIdentityProviderResponse
import aws.sdk.kotlin.services.transfer.model.UntagResourceRequest
import aws.sdk.kotlin.services.transfer.model.UntagResourceResponse
import aws.sdk.kotlin.services.transfer.model.UpdateAccessRequest
import aws.sdk.kotlin.services.transfer.model.UpdateAccessResponse
import aws.sdk.kotlin.services.transfer.model.UpdateAgreementRequest
import aws.sdk.kotlin.services.transfer.model.UpdateAgreementResponse
import aws.sdk.kotlin.services.transfer.model.UpdateConnectorRequest
import aws.sdk.kotlin.services.transfer.model.UpdateConnectorResponse
import aws.sdk.kotlin.services.transfer.model.UpdateHostKeyRequest
import aws.sdk.kotlin.services.transfer.model.UpdateHostKeyResponse
import aws.sdk.kotlin.services.transfer.model.UpdateProfileRequest
import aws.sdk.kotlin.services.transfer.model.UpdateProfileResponse
import aws.sdk.kotlin.services.transfer.model.UpdateServerRequest
import aws.sdk.kotlin.services.transfer.model.UpdateServerResponse
import aws.sdk.kotlin.services.transfer.model.UpdateUserRequest
import aws.sdk.kotlin.services.transfer.model.UpdateUserResponse
import aws.sdk.kotlin.services.transfer.model.UpdateWebAppCustomizationRequest
import aws.sdk.kotlin.services.transfer.model.UpdateWebAppCustomizationResponse
import aws.sdk.kotlin.services.transfer.model.UpdateWebAppRequest
import aws.sdk.kotlin.services.transfer.model.UpdateWebAppResponse
import aws.sdk.kotlin.services.transfer.serde.CreateAccessOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.CreateAccessOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.CreateAgreementOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.CreateAgreementOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.CreateConnectorOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.CreateConnectorOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.CreateProfileOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.CreateProfileOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.CreateServerOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.CreateServerOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.CreateUserOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.CreateUserOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.CreateWebAppOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.CreateWebAppOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.CreateWorkflowOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.CreateWorkflowOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DeleteAccessOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DeleteAccessOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DeleteAgreementOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DeleteAgreementOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DeleteCertificateOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DeleteCertificateOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DeleteConnectorOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DeleteConnectorOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DeleteHostKeyOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DeleteHostKeyOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DeleteServerOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DeleteServerOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DeleteSshPublicKeyOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DeleteSshPublicKeyOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DeleteUserOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DeleteUserOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DeleteWorkflowOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DeleteWorkflowOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeAccessOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeAccessOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeAgreementOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeAgreementOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeCertificateOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeCertificateOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeConnectorOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeConnectorOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeExecutionOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeExecutionOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeHostKeyOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeHostKeyOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeProfileOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeProfileOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeSecurityPolicyOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeSecurityPolicyOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeServerOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeServerOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeUserOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeUserOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeWebAppCustomizationOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeWebAppCustomizationOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeWebAppOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeWebAppOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeWorkflowOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeWorkflowOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ImportCertificateOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ImportCertificateOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ImportHostKeyOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ImportHostKeyOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ImportSshPublicKeyOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ImportSshPublicKeyOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ListAccessesOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ListAccessesOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ListAgreementsOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ListAgreementsOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ListCertificatesOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ListCertificatesOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ListFileTransferResultsOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ListFileTransferResultsOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ListHostKeysOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ListHostKeysOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ListProfilesOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ListProfilesOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ListServersOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ListServersOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ListUsersOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ListUsersOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ListWebAppsOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ListWebAppsOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ListWorkflowsOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ListWorkflowsOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.SendWorkflowStepStateOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.SendWorkflowStepStateOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.StartFileTransferOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.StartFileTransferOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.StartRemoteDeleteOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.StartRemoteDeleteOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.StartRemoteMoveOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.StartRemoteMoveOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.StartServerOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.StartServerOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.StopServerOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.StopServerOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.TestIdentityProviderOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.TestIdentityProviderOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.UpdateAccessOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.UpdateAccessOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.UpdateAgreementOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.UpdateAgreementOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.UpdateConnectorOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.UpdateConnectorOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.UpdateHostKeyOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.UpdateHostKeyOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.UpdateProfileOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.UpdateProfileOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.UpdateServerOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.UpdateServerOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.UpdateUserOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.UpdateUserOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.UpdateWebAppCustomizationOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.UpdateWebAppCustomizationOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.UpdateWebAppOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.UpdateWebAppOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers
import kotlinx.coroutines.future.await

internal const val ServiceApiVersion = "2018-11-05"

/**
 * Every operation reads config.endpointUrl on each call, so that value is the base URL for all
 * requests this instance sends. Each method passes an operation name string that must match its
 * serializer and deserializer pair. A mismatch would send one operation's body under another
 * operation's target header.
 */
internal class DefaultTransferClient(override val config: TransferClient.Config) : TransferClient {
    /**
     * One JDK HttpClient with default settings is created per client instance and reused by every
     * call, so connection pooling and HTTP version negotiation are shared across all operations of
     * this instance.
     */
    private val httpClient = HttpClient.newHttpClient()

    /**
     * The name string becomes the header value TransferService.DescribeSecurityPolicy. The
     * serializer and deserializer objects are built anew on every call, so no per-operation state
     * survives between calls.
     */
    override suspend fun describeSecurityPolicy(input: DescribeSecurityPolicyRequest): DescribeSecurityPolicyResponse =
        roundTrip("DescribeSecurityPolicy", input, DescribeSecurityPolicyOperationSerializer(), DescribeSecurityPolicyOperationDeserializer())

    /**
     * Exactly one request is sent per call; there is no retry here, so a failed send surfaces
     * directly to the caller of createWebApp.
     */
    override suspend fun createWebApp(input: CreateWebAppRequest): CreateWebAppResponse =
        roundTrip("CreateWebApp", input, CreateWebAppOperationSerializer(), CreateWebAppOperationDeserializer())

    /**
     * The target header sent is TransferService.DescribeWebApp. The body bytes come solely from
     * DescribeWebAppOperationSerializer's output.
     */
    override suspend fun describeWebApp(input: DescribeWebAppRequest): DescribeWebAppResponse =
        roundTrip("DescribeWebApp", input, DescribeWebAppOperationSerializer(), DescribeWebAppOperationDeserializer())

    /**
     * The reply is decoded only by UpdateWebAppOperationDeserializer, which receives the status
     * code, headers and body that roundTrip rebuilt.
     */
    override suspend fun updateWebApp(input: UpdateWebAppRequest): UpdateWebAppResponse =
        roundTrip("UpdateWebApp", input, UpdateWebAppOperationSerializer(), UpdateWebAppOperationDeserializer())

    /**
     * One call makes one request, so walking through further results means the caller repeats the
     * call with new input.
     */
    override suspend fun listWebApps(input: ListWebAppsRequest): ListWebAppsResponse =
        roundTrip("ListWebApps", input, ListWebAppsOperationSerializer(), ListWebAppsOperationDeserializer())

    /**
     * Uses the same path as every other method; only the name and the serde pair differ from its
     * neighbours.
     */
    override suspend fun describeWebAppCustomization(input: DescribeWebAppCustomizationRequest): DescribeWebAppCustomizationResponse =
        roundTrip("DescribeWebAppCustomization", input, DescribeWebAppCustomizationOperationSerializer(), DescribeWebAppCustomizationOperationDeserializer())

    /**
     * An HTTP error status does not stop roundTrip itself; whether this call throws depends on
     * what the deserializer does with the status.
     */
    override suspend fun updateWebAppCustomization(input: UpdateWebAppCustomizationRequest): UpdateWebAppCustomizationResponse =
        roundTrip("UpdateWebAppCustomization", input, UpdateWebAppCustomizationOperationSerializer(), UpdateWebAppCustomizationOperationDeserializer())
    /**
     * The serialized request must carry an HttpBody.Bytes body, or roundTrip sends an empty body
     * instead.
     */
    override suspend fun importCertificate(input: ImportCertificateRequest): ImportCertificateResponse =
        roundTrip("ImportCertificate", input, ImportCertificateOperationSerializer(), ImportCertificateOperationDeserializer())

    /**
     * The target header sent is TransferService.DescribeCertificate, built by prefixing the name
     * string passed here.
     */
    override suspend fun describeCertificate(input: DescribeCertificateRequest): DescribeCertificateResponse =
        roundTrip("DescribeCertificate", input, DescribeCertificateOperationSerializer(), DescribeCertificateOperationDeserializer())

    /**
     * Nothing is cached, so repeating the call sends the request again.
     */
    override suspend fun deleteCertificate(input: DeleteCertificateRequest): DeleteCertificateResponse =
        roundTrip("DeleteCertificate", input, DeleteCertificateOperationSerializer(), DeleteCertificateOperationDeserializer())

    /**
     * Returns what one HTTP reply holds; any further results need another call from the caller.
     */
    override suspend fun listCertificates(input: ListCertificatesRequest): ListCertificatesResponse =
        roundTrip("ListCertificates", input, ListCertificatesOperationSerializer(), ListCertificatesOperationDeserializer())

    /**
     * The serializer and deserializer are fresh instances, and both see the same ExecutionContext
     * created inside roundTrip.
     */
    override suspend fun createProfile(input: CreateProfileRequest): CreateProfileResponse =
        roundTrip("CreateProfile", input, CreateProfileOperationSerializer(), CreateProfileOperationDeserializer())

    /**
     * The target header sent is TransferService.DescribeProfile.
     */
    override suspend fun describeProfile(input: DescribeProfileRequest): DescribeProfileResponse =
        roundTrip("DescribeProfile", input, DescribeProfileOperationSerializer(), DescribeProfileOperationDeserializer())

    /**
     * The reply body is read fully into memory before UpdateProfileOperationDeserializer sees it.
     */
    override suspend fun updateProfile(input: UpdateProfileRequest): UpdateProfileResponse =
        roundTrip("UpdateProfile", input, UpdateProfileOperationSerializer(), UpdateProfileOperationDeserializer())

    /**
     * One request per call; any paging is driven by the caller.
     */
    override suspend fun listProfiles(input: ListProfilesRequest): ListProfilesResponse =
        roundTrip("ListProfiles", input, ListProfilesOperationSerializer(), ListProfilesOperationDeserializer())
    /**
     * The request URL is config.endpointUrl with trailing slashes removed, followed by the path
     * the serializer produced.
     */
    override suspend fun createConnector(input: CreateConnectorRequest): CreateConnectorResponse =
        roundTrip("CreateConnector", input, CreateConnectorOperationSerializer(), CreateConnectorOperationDeserializer())

    /**
     * The target header sent is TransferService.DescribeConnector.
     */
    override suspend fun describeConnector(input: DescribeConnectorRequest): DescribeConnectorResponse =
        roundTrip("DescribeConnector", input, DescribeConnectorOperationSerializer(), DescribeConnectorOperationDeserializer())

    /**
     * Network failures propagate out of the await in roundTrip and are not converted here.
     */
    override suspend fun updateConnector(input: UpdateConnectorRequest): UpdateConnectorResponse =
        roundTrip("UpdateConnector", input, UpdateConnectorOperationSerializer(), UpdateConnectorOperationDeserializer())

    /**
     * The name string is also the only thing that distinguishes this call's target header from
     * other delete operations.
     */
    override suspend fun deleteConnector(input: DeleteConnectorRequest): DeleteConnectorResponse =
        roundTrip("DeleteConnector", input, DeleteConnectorOperationSerializer(), DeleteConnectorOperationDeserializer())

    /**
     * Waits only for the HTTP reply. The returned response is whatever
     * StartFileTransferOperationDeserializer builds from that reply.
     */
    override suspend fun startFileTransfer(input: StartFileTransferRequest): StartFileTransferResponse =
        roundTrip("StartFileTransfer", input, StartFileTransferOperationSerializer(), StartFileTransferOperationDeserializer())

    /**
     * One request per call; any paging is driven by the caller.
     */
    override suspend fun listFileTransferResults(input: ListFileTransferResultsRequest): ListFileTransferResultsResponse =
        roundTrip("ListFileTransferResults", input, ListFileTransferResultsOperationSerializer(), ListFileTransferResultsOperationDeserializer())

    /**
     * The target header sent is TransferService.StartRemoteMove.
     */
    override suspend fun startRemoteMove(input: StartRemoteMoveRequest): StartRemoteMoveResponse =
        roundTrip("StartRemoteMove", input, StartRemoteMoveOperationSerializer(), StartRemoteMoveOperationDeserializer())

    /**
     * The target header sent is TransferService.StartRemoteDelete. Its body and decoding come from
     * the matching serde pair.
     */
    override suspend fun startRemoteDelete(input: StartRemoteDeleteRequest): StartRemoteDeleteResponse =
        roundTrip("StartRemoteDelete", input, StartRemoteDeleteOperationSerializer(), StartRemoteDeleteOperationDeserializer())
    /**
     * The request method and path are taken from the serializer's output as they stand; roundTrip
     * does not choose them.
     */
    override suspend fun createWorkflow(input: CreateWorkflowRequest): CreateWorkflowResponse =
        roundTrip("CreateWorkflow", input, CreateWorkflowOperationSerializer(), CreateWorkflowOperationDeserializer())

    /**
     * The target header sent is TransferService.DescribeWorkflow.
     */
    override suspend fun describeWorkflow(input: DescribeWorkflowRequest): DescribeWorkflowResponse =
        roundTrip("DescribeWorkflow", input, DescribeWorkflowOperationSerializer(), DescribeWorkflowOperationDeserializer())

    /**
     * One request per call; further results require the caller to call again.
     */
    override suspend fun listWorkflows(input: ListWorkflowsRequest): ListWorkflowsResponse =
        roundTrip("ListWorkflows", input, ListWorkflowsOperationSerializer(), ListWorkflowsOperationDeserializer())

    /**
     * The target header sent is TransferService.DeleteWorkflow.
     */
    override suspend fun deleteWorkflow(input: DeleteWorkflowRequest): DeleteWorkflowResponse =
        roundTrip("DeleteWorkflow", input, DeleteWorkflowOperationSerializer(), DeleteWorkflowOperationDeserializer())

    /**
     * The reply's multi-valued headers reach the deserializer joined with commas into one value
     * each.
     */
    override suspend fun describeExecution(input: DescribeExecutionRequest): DescribeExecutionResponse =
        roundTrip("DescribeExecution", input, DescribeExecutionOperationSerializer(), DescribeExecutionOperationDeserializer())

    /**
     * The name string here must match the serde pair, or the service receives this body under a
     * different target.
     */
    override suspend fun sendWorkflowStepState(input: SendWorkflowStepStateRequest): SendWorkflowStepStateResponse =
        roundTrip("SendWorkflowStepState", input, SendWorkflowStepStateOperationSerializer(), SendWorkflowStepStateOperationDeserializer())
    /**
     * The target header sent is TransferService.CreateServer; like every method, it suspends while
     * the HTTP call is in flight.
     */
    override suspend fun createServer(input: CreateServerRequest): CreateServerResponse =
        roundTrip("CreateServer", input, CreateServerOperationSerializer(), CreateServerOperationDeserializer())

    /**
     * The target header sent is TransferService.DescribeServer.
     */
    override suspend fun describeServer(input: DescribeServerRequest): DescribeServerResponse =
        roundTrip("DescribeServer", input, DescribeServerOperationSerializer(), DescribeServerOperationDeserializer())

    /**
     * The decoded response comes only from UpdateServerOperationDeserializer.
     */
    override suspend fun updateServer(input: UpdateServerRequest): UpdateServerResponse =
        roundTrip("UpdateServer", input, UpdateServerOperationSerializer(), UpdateServerOperationDeserializer())

    /**
     * The target header sent is TransferService.DeleteServer.
     */
    override suspend fun deleteServer(input: DeleteServerRequest): DeleteServerResponse =
        roundTrip("DeleteServer", input, DeleteServerOperationSerializer(), DeleteServerOperationDeserializer())

    /**
     * Completes when the HTTP reply arrives; the call does not wait for anything beyond that
     * reply.
     */
    override suspend fun startServer(input: StartServerRequest): StartServerResponse =
        roundTrip("StartServer", input, StartServerOperationSerializer(), StartServerOperationDeserializer())

    /**
     * The target header sent is TransferService.StopServer.
     */
    override suspend fun stopServer(input: StopServerRequest): StopServerResponse =
        roundTrip("StopServer", input, StopServerOperationSerializer(), StopServerOperationDeserializer())

    /**
     * One request per call; any paging is driven by the caller.
     */
    override suspend fun listServers(input: ListServersRequest): ListServersResponse =
        roundTrip("ListServers", input, ListServersOperationSerializer(), ListServersOperationDeserializer())

    /**
     * The target header sent is TransferService.TagResource.
     */
    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        roundTrip("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    /**
     * The target header sent is TransferService.UntagResource.
     */
    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        roundTrip("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    /**
     * The body is sent as the exact bytes the serializer produced, with no re-encoding in
     * roundTrip.
     */
    override suspend fun importHostKey(input: ImportHostKeyRequest): ImportHostKeyResponse =
        roundTrip("ImportHostKey", input, ImportHostKeyOperationSerializer(), ImportHostKeyOperationDeserializer())

    /**
     * The target header sent is TransferService.DescribeHostKey.
     */
    override suspend fun describeHostKey(input: DescribeHostKeyRequest): DescribeHostKeyResponse =
        roundTrip("DescribeHostKey", input, DescribeHostKeyOperationSerializer(), DescribeHostKeyOperationDeserializer())

    /**
     * The target header sent is TransferService.UpdateHostKey.
     */
    override suspend fun updateHostKey(input: UpdateHostKeyRequest): UpdateHostKeyResponse =
        roundTrip("UpdateHostKey", input, UpdateHostKeyOperationSerializer(), UpdateHostKeyOperationDeserializer())

    /**
     * The target header sent is TransferService.DeleteHostKey.
     */
    override suspend fun deleteHostKey(input: DeleteHostKeyRequest): DeleteHostKeyResponse =
        roundTrip("DeleteHostKey", input, DeleteHostKeyOperationSerializer(), DeleteHostKeyOperationDeserializer())

    /**
     * One request per call; any paging is driven by the caller.
     */
    override suspend fun listHostKeys(input: ListHostKeysRequest): ListHostKeysResponse =
        roundTrip("ListHostKeys", input, ListHostKeysOperationSerializer(), ListHostKeysOperationDeserializer())
    /**
     * The target header sent is TransferService.CreateAccess; its serde pair is built for this
     * call only.
     */
    override suspend fun createAccess(input: CreateAccessRequest): CreateAccessResponse =
        roundTrip("CreateAccess", input, CreateAccessOperationSerializer(), CreateAccessOperationDeserializer())

    /**
     * The target header sent is TransferService.DescribeAccess.
     */
    override suspend fun describeAccess(input: DescribeAccessRequest): DescribeAccessResponse =
        roundTrip("DescribeAccess", input, DescribeAccessOperationSerializer(), DescribeAccessOperationDeserializer())

    /**
     * The target header sent is TransferService.UpdateAccess.
     */
    override suspend fun updateAccess(input: UpdateAccessRequest): UpdateAccessResponse =
        roundTrip("UpdateAccess", input, UpdateAccessOperationSerializer(), UpdateAccessOperationDeserializer())

    /**
     * The target header sent is TransferService.DeleteAccess.
     */
    override suspend fun deleteAccess(input: DeleteAccessRequest): DeleteAccessResponse =
        roundTrip("DeleteAccess", input, DeleteAccessOperationSerializer(), DeleteAccessOperationDeserializer())

    /**
     * One request per call; any paging is driven by the caller.
     */
    override suspend fun listAccesses(input: ListAccessesRequest): ListAccessesResponse =
        roundTrip("ListAccesses", input, ListAccessesOperationSerializer(), ListAccessesOperationDeserializer())
    /**
     * The target header sent is TransferService.CreateAgreement.
     */
    override suspend fun createAgreement(input: CreateAgreementRequest): CreateAgreementResponse =
        roundTrip("CreateAgreement", input, CreateAgreementOperationSerializer(), CreateAgreementOperationDeserializer())

    /**
     * The target header sent is TransferService.DescribeAgreement.
     */
    override suspend fun describeAgreement(input: DescribeAgreementRequest): DescribeAgreementResponse =
        roundTrip("DescribeAgreement", input, DescribeAgreementOperationSerializer(), DescribeAgreementOperationDeserializer())

    /**
     * The target header sent is TransferService.UpdateAgreement.
     */
    override suspend fun updateAgreement(input: UpdateAgreementRequest): UpdateAgreementResponse =
        roundTrip("UpdateAgreement", input, UpdateAgreementOperationSerializer(), UpdateAgreementOperationDeserializer())

    /**
     * The target header sent is TransferService.DeleteAgreement.
     */
    override suspend fun deleteAgreement(input: DeleteAgreementRequest): DeleteAgreementResponse =
        roundTrip("DeleteAgreement", input, DeleteAgreementOperationSerializer(), DeleteAgreementOperationDeserializer())

    /**
     * One request per call; any paging is driven by the caller.
     */
    override suspend fun listAgreements(input: ListAgreementsRequest): ListAgreementsResponse =
        roundTrip("ListAgreements", input, ListAgreementsOperationSerializer(), ListAgreementsOperationDeserializer())
    /**
     * The target header sent is TransferService.CreateUser.
     */
    override suspend fun createUser(input: CreateUserRequest): CreateUserResponse =
        roundTrip("CreateUser", input, CreateUserOperationSerializer(), CreateUserOperationDeserializer())

    /**
     * The target header sent is TransferService.DescribeUser.
     */
    override suspend fun describeUser(input: DescribeUserRequest): DescribeUserResponse =
        roundTrip("DescribeUser", input, DescribeUserOperationSerializer(), DescribeUserOperationDeserializer())

    /**
     * The target header sent is TransferService.UpdateUser.
     */
    override suspend fun updateUser(input: UpdateUserRequest): UpdateUserResponse =
        roundTrip("UpdateUser", input, UpdateUserOperationSerializer(), UpdateUserOperationDeserializer())

    /**
     * The target header sent is TransferService.DeleteUser.
     */
    override suspend fun deleteUser(input: DeleteUserRequest): DeleteUserResponse =
        roundTrip("DeleteUser", input, DeleteUserOperationSerializer(), DeleteUserOperationDeserializer())

    /**
     * One request per call; any paging is driven by the caller.
     */
    override suspend fun listUsers(input: ListUsersRequest): ListUsersResponse =
        roundTrip("ListUsers", input, ListUsersOperationSerializer(), ListUsersOperationDeserializer())

    /**
     * The target header sent is TransferService.ImportSshPublicKey.
     */
    override suspend fun importSshPublicKey(input: ImportSshPublicKeyRequest): ImportSshPublicKeyResponse =
        roundTrip("ImportSshPublicKey", input, ImportSshPublicKeyOperationSerializer(), ImportSshPublicKeyOperationDeserializer())

    /**
     * The target header sent is TransferService.DeleteSshPublicKey.
     */
    override suspend fun deleteSshPublicKey(input: DeleteSshPublicKeyRequest): DeleteSshPublicKeyResponse =
        roundTrip("DeleteSshPublicKey", input, DeleteSshPublicKeyOperationSerializer(), DeleteSshPublicKeyOperationDeserializer())

    /**
     * The last operation method; like all the others, its whole behaviour is the name string plus
     * the serde pair handed to roundTrip.
     */
    override suspend fun testIdentityProvider(input: TestIdentityProviderRequest): TestIdentityProviderResponse =
        roundTrip("TestIdentityProvider", input, TestIdentityProviderOperationSerializer(), TestIdentityProviderOperationDeserializer())

    /** Sends [input] as the named operation and reads the answer with the operation's deserializer. */
    private suspend fun <I, O> roundTrip(
        operation: String,
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        // A new context per call keeps attributes from one operation out of the next. The same
        // object is handed to both serialize and deserialize, so anything the serializer records
        // there is visible when the reply is decoded.
        val context = ExecutionContext()
        // The serializer turns the typed input into a smithy request builder holding the method,
        // URL path, headers and body. Everything sent afterwards is read back from this builder.
        val request = serializer.serialize(context, input)
        // Assigned after serialization, so this value is the one copied onto the outgoing request.
        // For example, "ListUsers" yields TransferService.ListUsers.
        request.headers["X-Amz-Target"] = "TransferService.$operation"
        // Only an in-memory byte body is forwarded. Any other body kind, including an empty one,
        // becomes a zero-length array, so the request still carries a body publisher of length
        // zero.
        val body = (request.body as? HttpBody.Bytes)?.bytes ?: ByteArray(0)
        val builder = HttpRequest.newBuilder(URI.create(config.endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(body))
        // Each serialized header is copied onto the JDK builder. The JDK refuses restricted header
        // names such as Host or Content-Length with IllegalArgumentException, so any such header
        // from the serializer would fail the call here.
        request.headers.entries.forEach { (name, value) -> builder.header(name, value) }

        // sendAsync with await suspends the coroutine instead of blocking a thread. The whole
        // reply body is buffered as bytes. Transport failures surface as exceptions here, but any
        // HTTP status, including 4xx or 5xx, returns normally and is left to the deserializer.
        val answer = httpClient.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        // The JDK reply headers are rebuilt as a smithy Headers object because the deserializer
        // works on smithy types, not java.net.http ones.
        val headers = Headers()
        // Each name's values are joined into a single comma-separated value. For example, two
        // values "a" and "b" arrive as "a,b". The deserializer never sees them as separate
        // entries.
        answer.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
        // An empty reply body becomes null, so the deserializer can tell "no payload" apart from
        // content. For example, a zero-length body gives null, and a 12-byte body is passed
        // through unchanged.
        val payload = answer.body().takeIf { it.isNotEmpty() }
        // The status code, rebuilt headers and full body bytes are wrapped into an HttpCall. This
        // wrapping is done even when the body is empty, so the deserializer always has a response
        // to inspect.
        val call = HttpCall(HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(answer.body())))
        // The result type O is decided entirely by the deserializer the caller passed in. Any
        // exception it throws for an error status or malformed payload propagates unchanged to the
        // operation method's caller.
        return deserializer.deserialize(context, call, payload)
    }
}
