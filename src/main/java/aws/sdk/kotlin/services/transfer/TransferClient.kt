/*
 * Declares the coroutine-based client for the Transfer service, with one suspend function per
 * operation, each taking a request model and returning its paired response model. Callers get a
 * client through the companion's invoke. It runs a configuration block on a fresh Config.Builder,
 * validates the result into an immutable Config and wraps that in DefaultTransferClient. The only
 * setting is endpointUrl, which must be non-null by the time build runs. Because every operation
 * suspends, calls must come from inside a coroutine, as the example does with runBlocking.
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

/**
 * A client for the Transfer service's JSON API. Each operation sends its request to the endpoint and
 * answers the response model, or throws the modeled exception the service names.
 */
public interface TransferClient {
    /**
     * The settings this client was built with; Config's endpointUrl is a val, so pointing at
     * another endpoint means building a new client.
     */
    public val config: Config

    /**
     * Can only be created through Builder.build, since the constructor is private; the constructor
     * reads each builder field once, so changing the builder afterwards does not alter an existing
     * Config.
     */
    public class Config private constructor(builder: Builder) {
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "endpointUrl must be set" }

        /**
         * Mutable staging area for Config that starts with endpointUrl null; a block may assign
         * the field any number of times, and the last assignment before build is the one kept.
         */
        public class Builder {
            /** Where the service listens, e.g. `http://localhost:8089`. */
            public var endpointUrl: String? = null

            /**
             * Each call makes a new Config from the builder's current state, so one builder can
             * produce several Configs, each passing through the same null check.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Gives the interface a constructor-like entry point, so callers can write TransferClient {
     * endpointUrl = ... } as the example does.
     */
    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): TransferClient =
            DefaultTransferClient(Config.Builder().apply(block).build())
    }

    /**
     * Every operation below has this shape: one request model in, its same-named response model
     * out, and suspend so the caller must be a coroutine. The example builds the request with
     * DescribeSecurityPolicyRequest { securityPolicyName = ... } and prints the response's
     * securityPolicy. The non-null return type leaves no null result for a failed lookup, so the
     * example wraps its call for an unknown name in a catch of ResourceNotFoundException.
     */
    public suspend fun describeSecurityPolicy(input: DescribeSecurityPolicyRequest): DescribeSecurityPolicyResponse

    /**
     * A web app's customization has its own describe and update calls below, with their own
     * request types. Changing the app's settings and changing its customization are therefore two
     * separate requests.
     */
    public suspend fun createWebApp(input: CreateWebAppRequest): CreateWebAppResponse

    public suspend fun describeWebApp(input: DescribeWebAppRequest): DescribeWebAppResponse

    public suspend fun updateWebApp(input: UpdateWebAppRequest): UpdateWebAppResponse

    public suspend fun listWebApps(input: ListWebAppsRequest): ListWebAppsResponse

    public suspend fun describeWebAppCustomization(input: DescribeWebAppCustomizationRequest): DescribeWebAppCustomizationResponse

    public suspend fun updateWebAppCustomization(input: UpdateWebAppCustomizationRequest): UpdateWebAppCustomizationResponse
    /**
     * Certificates use import where other families use create. Each call has a distinct request
     * type, so the compiler rejects a describe request passed to delete.
     */
    public suspend fun importCertificate(input: ImportCertificateRequest): ImportCertificateResponse

    public suspend fun describeCertificate(input: DescribeCertificateRequest): DescribeCertificateResponse

    public suspend fun deleteCertificate(input: DeleteCertificateRequest): DeleteCertificateResponse

    public suspend fun listCertificates(input: ListCertificatesRequest): ListCertificatesResponse

    /**
     * Profile calls cover create, describe, update and list. Each needs its own request object,
     * built through that type's builder block as in the example.
     */
    public suspend fun createProfile(input: CreateProfileRequest): CreateProfileResponse

    public suspend fun describeProfile(input: DescribeProfileRequest): DescribeProfileResponse

    public suspend fun updateProfile(input: UpdateProfileRequest): UpdateProfileResponse

    public suspend fun listProfiles(input: ListProfilesRequest): ListProfilesResponse
    /**
     * After the connector's create, describe, update and delete come the transfer calls: start a
     * file transfer, list its results, and start a remote move or delete. Each of these is its own
     * suspending request with its own response type.
     */
    public suspend fun createConnector(input: CreateConnectorRequest): CreateConnectorResponse

    public suspend fun describeConnector(input: DescribeConnectorRequest): DescribeConnectorResponse

    public suspend fun updateConnector(input: UpdateConnectorRequest): UpdateConnectorResponse

    public suspend fun deleteConnector(input: DeleteConnectorRequest): DeleteConnectorResponse

    public suspend fun startFileTransfer(input: StartFileTransferRequest): StartFileTransferResponse

    public suspend fun listFileTransferResults(input: ListFileTransferResultsRequest): ListFileTransferResultsResponse

    public suspend fun startRemoteMove(input: StartRemoteMoveRequest): StartRemoteMoveResponse

    public suspend fun startRemoteDelete(input: StartRemoteDeleteRequest): StartRemoteDeleteResponse
    /**
     * describeExecution and sendWorkflowStepState sit beside the workflow definition calls. Like
     * all operations here they suspend, so code outside a coroutine must bridge in, for example
     * with runBlocking.
     */
    public suspend fun createWorkflow(input: CreateWorkflowRequest): CreateWorkflowResponse

    public suspend fun describeWorkflow(input: DescribeWorkflowRequest): DescribeWorkflowResponse

    public suspend fun listWorkflows(input: ListWorkflowsRequest): ListWorkflowsResponse

    public suspend fun deleteWorkflow(input: DeleteWorkflowRequest): DeleteWorkflowResponse

    public suspend fun describeExecution(input: DescribeExecutionRequest): DescribeExecutionResponse

    public suspend fun sendWorkflowStepState(input: SendWorkflowStepStateRequest): SendWorkflowStepStateResponse
    /**
     * startServer and stopServer sit next to the server's create, describe, update, delete and
     * list calls. Each is a single suspending request; the interface itself imposes no order among
     * them.
     */
    public suspend fun createServer(input: CreateServerRequest): CreateServerResponse
    public suspend fun describeServer(input: DescribeServerRequest): DescribeServerResponse
    public suspend fun updateServer(input: UpdateServerRequest): UpdateServerResponse
    public suspend fun deleteServer(input: DeleteServerRequest): DeleteServerResponse
    public suspend fun startServer(input: StartServerRequest): StartServerResponse
    public suspend fun stopServer(input: StopServerRequest): StopServerResponse
    public suspend fun listServers(input: ListServersRequest): ListServersResponse
    /**
     * The tagging pair takes its own request types rather than reusing any resource family's
     * requests.
     */
    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
    /**
     * As with certificates, host keys enter through an import call rather than create.
     */
    public suspend fun importHostKey(input: ImportHostKeyRequest): ImportHostKeyResponse
    public suspend fun describeHostKey(input: DescribeHostKeyRequest): DescribeHostKeyResponse
    public suspend fun updateHostKey(input: UpdateHostKeyRequest): UpdateHostKeyResponse
    public suspend fun deleteHostKey(input: DeleteHostKeyRequest): DeleteHostKeyResponse
    public suspend fun listHostKeys(input: ListHostKeysRequest): ListHostKeysResponse
    public suspend fun createAccess(input: CreateAccessRequest): CreateAccessResponse
    public suspend fun describeAccess(input: DescribeAccessRequest): DescribeAccessResponse
    public suspend fun updateAccess(input: UpdateAccessRequest): UpdateAccessResponse
    public suspend fun deleteAccess(input: DeleteAccessRequest): DeleteAccessResponse
    public suspend fun listAccesses(input: ListAccessesRequest): ListAccessesResponse
    public suspend fun createAgreement(input: CreateAgreementRequest): CreateAgreementResponse
    public suspend fun describeAgreement(input: DescribeAgreementRequest): DescribeAgreementResponse
    public suspend fun updateAgreement(input: UpdateAgreementRequest): UpdateAgreementResponse
    public suspend fun deleteAgreement(input: DeleteAgreementRequest): DeleteAgreementResponse
    public suspend fun listAgreements(input: ListAgreementsRequest): ListAgreementsResponse
    public suspend fun createUser(input: CreateUserRequest): CreateUserResponse
    public suspend fun describeUser(input: DescribeUserRequest): DescribeUserResponse
    public suspend fun updateUser(input: UpdateUserRequest): UpdateUserResponse
    public suspend fun deleteUser(input: DeleteUserRequest): DeleteUserResponse
    public suspend fun listUsers(input: ListUsersRequest): ListUsersResponse
    /**
     * SSH public keys have only import and delete calls here, declared next to the user
     * operations.
     */
    public suspend fun importSshPublicKey(input: ImportSshPublicKeyRequest): ImportSshPublicKeyResponse
    public suspend fun deleteSshPublicKey(input: DeleteSshPublicKeyRequest): DeleteSshPublicKeyResponse
    public suspend fun testIdentityProvider(input: TestIdentityProviderRequest): TestIdentityProviderResponse
}
