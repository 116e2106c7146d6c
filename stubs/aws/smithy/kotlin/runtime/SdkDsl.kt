// Stand-in for the client runtime, written from this project's callers: the DSL marker of the model builders.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
