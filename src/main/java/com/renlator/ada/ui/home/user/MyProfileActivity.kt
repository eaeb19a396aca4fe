/*
 * Shows the stored user's profile: the nickname, sex and birthday rows and a list of
 * question-and-answer pairs, all taken from the view model's State in renderState. Each onResume
 * sends GetUserInfo, so values changed on the edit screens show up again on return. Clicking a row
 * opens its edit screen through the view model's router. The answer list is rebuilt as plain
 * TextViews on every render.
 */
package com.renlator.ada.ui.home.user

import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.util.dp2px
import com.renlator.ada.core.util.getYyyyMdDot
import com.renlator.ada.data.model.UserPsychModel
import com.renlator.ada.databinding.ActivityMyProfileBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyProfileActivity :
    Hilt_MyProfileActivity(ActivityMyProfileBinding::inflate) {

    override val mviViewModel: MyProfileViewModel by viewModels()

    override fun renderState(state: UiState) {
        // States of any other type are ignored.
        if (state !is MyProfileViewModel.State) return

        // An empty nickname (the State default) leaves the row's current content as it is rather
        // than clearing it.
        state.nickname.takeIf { it.isNotEmpty() }?.let {
            binding.itemNickname.setRightContent(it)
        }
        // A sex of 0 is the unset default and is skipped; 1 maps to register_input_sex_1, and any
        // other nonzero value maps to register_input_sex_2.
        if (state.sex != 0) {
            binding.itemSex.setRightContent(
                getString(
                    if (state.sex == 1) R.string.register_input_sex_1 else R.string.register_input_sex_2
                )
            )
        }
        // A birthday of 0L is the unset default; any other value is formatted by getYyyyMdDot.
        if (state.birthday != 0L) {
            binding.itemBirth.setRightContent(state.birthday.getYyyyMdDot())
        }

        // 设置问答
        setAnswers(state.answers)
    }

    override fun handleEffect(effect: UiEffect) {
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.titleBarLayout.tvTitle.text = getString(R.string.user_center_item_profile)
        binding.titleBarLayout.icBack.clickWithTrigger { finish() }

        // 修改昵称
        binding.itemNickname.clickWithTrigger {
            mviViewModel.iRouterService.navigateTo("native://edit_nickname")
        }

        // 修改性别
        binding.itemSex.clickWithTrigger {
            mviViewModel.iRouterService.navigateTo("native://edit_sex")
        }

        // 修改生日
        binding.itemBirth.clickWithTrigger {
            mviViewModel.iRouterService.navigateTo("native://edit_birth")
        }
    }


    /**
     * This runs on every resume, not only the first, so fields edited on other screens are
     * reloaded from storage.
     */
    override fun onResume() {
        super.onResume()
        mviViewModel.processIntent(MyProfileViewModel.Intent.GetUserInfo)
    }

    private fun setAnswers(answers: List<UserPsychModel>) {
        // renderState can run many times, so the old views must be removed first; without this,
        // each render would append a duplicate set of pairs.
        binding.llAnswers.removeAllViews()
        answers.forEach {
            binding.llAnswers.addView(getQuestionView(it.question))
            binding.llAnswers.addView(getAnswerView(it.answer))
        }
    }

    private fun getQuestionView(title: String): TextView {
        return TextView(this).apply {
            setTextColor(ContextCompat.getColor(this@MyProfileActivity, R.color.text01))
            textSize = 14f
            text = title
            setTypeface(null, Typeface.BOLD)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The 20dp top margin separates one question-and-answer pair from the previous
                // one, while each answer sits 4dp under its question.
                setMargins(0, this@MyProfileActivity.dp2px(20f), 0, 0)
            }
        }
    }

    private fun getAnswerView(answer: String?): TextView {
        return TextView(this).apply {
            setTextColor(ContextCompat.getColor(this@MyProfileActivity, R.color.text02))
            textSize = 14f
            // A null or empty answer shows the empty_string resource instead, so every question
            // keeps an answer line below it.
            if (answer.isNullOrEmpty()) {
                text = getString(R.string.empty_string)
            } else {
                text = answer
            }
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, this@MyProfileActivity.dp2px(4f), 0, 0)
            }
        }
    }
}
