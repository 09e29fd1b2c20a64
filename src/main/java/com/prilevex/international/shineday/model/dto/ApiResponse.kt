package com.prilevex.international.shineday.model.dto

data class ApiResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val content: T? = null,
) {

    /**
     * verify whether the response successful or not
     */
    fun responseSuccess() = code == ResponseStatus.CODE_1000.code

    enum class ResponseStatus(val code: Int) {
        CODE_1000(1000)
    }
}
