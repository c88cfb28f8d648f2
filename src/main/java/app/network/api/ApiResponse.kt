/*
 * Holds the state of a network result for observers: a status plus either the data or an integer
 * error type. The companion factories pick the matching constructor for each state.
 */
package app.network.api

open class ApiResponse<T> {
    var status: ResultState
    var data: T? = null
    var errorType: Int? = null

    constructor(status: ResultState, data: T?) {
        this.status = status
        this.data = data
    }

    /**
     * Always sets the status to ERROR, and data stays null.
     */
    constructor(errorType: Int?, message: String?) {
        this.status = ResultState.ERROR
        this.errorType = errorType
    }

    /**
     * Used for the pending state, with both data and errorType left null.
     */
    constructor() {
        status = ResultState.WAIT
    }

    companion object {
        fun <T> success(data: T): ApiResponse<T> {
            return ApiResponse(ResultState.SUCCESS, data)
        }

        fun <T> error(errorType: Int?, message: String?): ApiResponse<T> {
            return ApiResponse(errorType, message)
        }

        fun <T> wait(): ApiResponse<T> {
            return ApiResponse()
        }
    }
}
