/*
 * Returns the member repository's credit statistics result directly, with no caching, mapping or
 * state kept between calls.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.CreditStatisticModel
import com.renlator.ada.domain.repository.MemberRepository
import javax.inject.Inject

class GetCreditStatisticUseCase @Inject constructor(
    private val memberRepository: MemberRepository
) {
     suspend operator fun invoke(): AdaApiResult<CreditStatisticModel> {
         return memberRepository.getCreditStatistic()
     }
}
