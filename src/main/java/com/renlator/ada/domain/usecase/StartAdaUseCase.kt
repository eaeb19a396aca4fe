/*
 * Starts Ada by delegating to the chat repository's initialization call and returning its result.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.domain.repository.ChatRepository

import javax.inject.Inject

/**
 * 启动 Ada UseCase
 *
 * 负责初始化 Ada。
 */
class StartAdaUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) {
    suspend operator fun invoke() = chatRepository.initAda()
}
