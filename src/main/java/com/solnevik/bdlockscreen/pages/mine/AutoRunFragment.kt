/*
 * Shows a swipeable carousel of drawable resource ids that arrive in the fragment arguments under
 * "banner", with a circle indicator and no automatic paging. initView copies the argument list
 * into list and hands it to MyBannerAdapter. The adapter inflates item_auto_run once per page and
 * binds each id into that page's ImageHolder.
 */
package com.solnevik.bdlockscreen.pages.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.baselib.base.BaseFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.FragmentAutoRunBinding
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

class AutoRunFragment : BaseFragment() {
    /**
     * Created on first access, using whatever context the fragment has at that moment; bindingRoot
     * is the first to read it.
     */
    private val binding by lazy { FragmentAutoRunBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Starts empty, so a missing "banner" argument gives a banner with zero pages rather than a
     * crash.
     */
    private var list: ArrayList<Int> = ArrayList()
    override fun bindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        return binding.root
    }

    override fun initView(view: View) {
        // The existing empty list is replaced only when the key is present.
        if(arguments?.getIntegerArrayList("banner")!=null){
            list= arguments?.getIntegerArrayList("banner") as ArrayList<Int>
        }
          // isAutoLoop(false) leaves paging entirely to the user's swipes.
          binding.banner.setAdapter(list?.let { MyBannerAdapter(context, it) })
            .addBannerLifecycleObserver(this)
            .isAutoLoop(false)
            .setIndicator(CircleIndicator(context))
    }

    override fun initData(context: Context?) {
    }

    class MyBannerAdapter(
        val context: Context?,
        list: List<Int>
    ) :
        BannerAdapter<Int, ImageHolder>(list) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            return ImageHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_auto_run, parent, false)
            )
        }

        override fun onBindView(holder: ImageHolder?, data: Int?, position: Int, size: Int) {
            // data is one element of list, used directly as a drawable resource id.
            holder!!.imageView.setImageResource(data!!)
        }
    }

    /**
     * Keeps the ImageView with id img so each bind skips the lookup.
     */
    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView

        init {
            imageView = view.findViewById<View>(R.id.img) as ImageView
        }
    }
}
