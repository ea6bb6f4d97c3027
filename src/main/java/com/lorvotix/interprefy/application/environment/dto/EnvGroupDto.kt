/*
 * Pairs a default and a reserve EnvironmentDto, each returned by its own accessor.
 */
package com.lorvotix.interprefy.application.environment.dto

data class EnvGroupDto(
    val default: EnvironmentDto,
    val reserve: EnvironmentDto
) {
    fun defaultEnvironment() = default

    fun reserveEnvironment() = reserve
}
