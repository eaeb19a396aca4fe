package com.renlator.ada.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.renlator.ada.R
import com.renlator.ada.core.util.DefaultEdgeEffectFactory
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.AIGalleryImageModel
import com.renlator.ada.databinding.ActivityAiGalleryListBinding
import com.renlator.ada.ui.report.AIChatImageDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiGalleryListActivity :
    Hilt_AiGalleryListActivity() {
    private val mAdapter: AIGalleryListAdapter by lazy {
        AIGalleryListAdapter()
    }
    override fun getInflater(): (LayoutInflater) -> ActivityAiGalleryListBinding {
        return ActivityAiGalleryListBinding::inflate
    }

    override fun initView() {
        viewBinding.rvGallery.layoutManager = GridLayoutManager(this, 2)
        viewBinding.rvGallery.edgeEffectFactory = DefaultEdgeEffectFactory()
        viewBinding.rvGallery.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.layout_ai_gallery_list_empty)

        viewBinding.icBack.clickWithTrigger {
            finish()
        }


    }

    override fun initData() {
        mViewModel?.galleryList?.observe(this) {
            it?.let { it1 -> mAdapter.setNewInstance(it1.toMutableList()) }
        }

        mViewModel?.getGalleryList()
    }

    override fun initEvent() {

        mAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转到详情
            val bundle = Bundle()
            bundle.putParcelable(
                "nav_data",
                adapter.data[position] as AIGalleryImageModel
            )
            mViewModel?.iRouterService?.navigateTo("native://gallery_detail", bundle)
        }
    }
}
