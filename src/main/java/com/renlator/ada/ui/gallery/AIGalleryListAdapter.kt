package com.renlator.ada.ui.gallery

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renlator.ada.R
import com.renlator.ada.core.util.GlideUtil
import com.renlator.ada.data.model.AIGalleryImageModel
import com.google.android.material.imageview.ShapeableImageView

class AIGalleryListAdapter : BaseQuickAdapter<AIGalleryImageModel, BaseViewHolder>(
    R.layout.adapter_ai_gallery_list_item
) {

    override fun convert(holder: BaseViewHolder, item: AIGalleryImageModel) {
        holder.setText(R.id.tv_title, item.name)

        holder.setText(R.id.tv_content, item.maxim)
        val ivImage = holder.getView<ShapeableImageView>(R.id.iv_image)
        GlideUtil.loadImage(context, item.imageUrl, ivImage)
    }
}
