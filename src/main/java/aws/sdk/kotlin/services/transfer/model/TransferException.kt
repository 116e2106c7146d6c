package aws.sdk.kotlin.services.transfer.model

/**
 * The base of every error the Transfer service answers with.
 */
public open class TransferException : aws.smithy.kotlin.runtime.ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
