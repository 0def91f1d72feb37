/*
 * Fragment base that creates the view model in onCreate and inflates the subclass's layout. Once
 * the view exists, it runs initView, observe and initData in that order. It keeps at most one
 * progress dialog, which is dismissed together with the view.
 */
package com.aldavik.derivative.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.aldavik.derivative.common.utils.showProgress

/**
 * @desc：引入 ViewModel 的Fragment基类
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mViewModel: VM

    private var mProgressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes and is not shared with the activity.
        mViewModel = ViewModelProvider(this).get(viewModelClass())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observers attach so the observers can update them; data loads
        // last so its results find observers in place.
        initView()
        observe()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps a dialog from outliving the view it was shown for.
        dismissDialog()
    }

    abstract fun viewModelClass(): Class<VM>

    protected abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initData() {}

    open fun observe() {}

    fun showDialog() {
        // Dismissing first stops a second showDialog from leaving an earlier dialog on screen with
        // no reference left to close it.
        dismissDialog()
        mProgressDialog = requireActivity().showProgress()
    }

    fun dismissDialog() {
        mProgressDialog?.dismiss()
        mProgressDialog = null
    }
}
