/*
 * Debug screen whose buttons each run one developer action: toggling the translation-key flag or
 * VIP mode, storing an environment name, opening web views, Flutter routes or router links, and
 * sharing fixed sample links to social apps. initView installs every listener and calls loadingUA
 * at once, which fetches a user-agent list from CateRepository and passes it to
 * setUserAgentSpinner. Picking a spinner item only fills the user-agent field; the value reaches
 * GlobalData and APPUtils only when btnUserAgent is tapped. Pull-to-refresh reruns loadingUA,
 * whose onCompletion stops the refresh indicator.
 */
package com.braravan.app.test

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.gson.annotations.SerializedName
import com.braravan.app.base.BaseWebViewActivity
import com.braravan.app.cate.CateRepository
import com.braravan.app.cate.vm.FirstCateListModuleViewModel
import com.braravan.app.region.RegionRepository
import com.braravan.store.GlobalData
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.databinding.FragmentBraravanTestDebugBinding
import com.braravan.store.extensions.startBundleActivity
import com.braravan.store.extensions.startNavActivityWithFlutter
import com.braravan.store.extensions.startNewFlutterActivity
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.ReleaseSwitch
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.ToastUtils
import com.braravan.store.utils.sdkUtils.FaceBookShare
import com.braravan.store.utils.sdkUtils.PinterestShare
import com.braravan.store.utils.sdkUtils.TwitterShare
import java.io.Serializable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * describe:调试界面
 *
 */
class TestDebugFragment : BaseMVVMFragment<FragmentBraravanTestDebugBinding, FirstCateListModuleViewModel>() {

    override fun initLayoutRes() = R.layout.fragment_braravan_test_debug

    override fun initViewModelId() = 2

    /**
     * Left empty, so this screen loads nothing lazily; its requests start from initView.
     */
    override fun loadLazyData() {
    }

    override fun initView() {
        super.initView()
        // The version label is a fixed string, not read from package info.
        binding.version.text = "v2.0.1 build: 10851"

        // The label reflects the environment stored when the view is built; a value other than the
        // three cases leaves the layout's own text.
        val env = ReleaseSwitch.getEnvironment()
        when(env){
            "pre"->{
                binding.currentEnv.text=  "切换环境: 当前预发环境"
            }
            "debug"->{
                binding.currentEnv.text=  "切换环境: 当前测试环境"
            }
            "release"->{
                binding.currentEnv.text=  "切换环境: 当前生产环境"
            }
        }


        binding.btnTran.setOnClickListener {
            // Flips the stored flag on each tap; nothing on screen shows its state.
            APPUtils.setShowTranKey(!APPUtils.isShowTranKey())
        }
        binding.btnStartFlutterContainer.setOnClickListener {
            val bundle = Bundle()
            // Opens the Flutter route in the host's navigation container; nothing happens if the
            // fragment is detached and activity is null.
            activity?.startNavActivityWithFlutter("/choose_your_address_location")
        }

        binding.testBtnTmp.setOnClickListener {
            // Sample JSON with hahah as a quoted string and id as a number, parsed into User to
            // see how GsonUtil maps them onto its Boolean? and String? fields.
            val jsonStr = "{\n" +
                    "\t\"hahah\":\"true\",\n" +
                    "\t\"id\":12121\n" +
                    "}"


            val bean = GsonUtil.stringToObj(jsonStr, User::class.java)
            KLog.i("user: $bean")
            // Stores a placeholder JWT, then asks the view model for user info.
            APPUtils.putUserJwt("hahahah", true)

            viewModel.getUserInfo()

        }
        binding.srlRefresh.setOnRefreshListener {
            loadingUA()
        }
        // Loads the user-agent list once on creation; the refresh listener repeats the same call.
        loadingUA()

        // The result is discarded; the call only exercises lookup of a string resource by name.
        StringUtil.getStringResourceByName("hahahahahah")

        // If no user agent is saved, the placeholder text fills the field and is what gets saved
        // when the button is pressed without editing.
        binding.etUserAgent.setText(GlobalData.userAgent ?: "未设置任何UA环境")
        binding.btnUserAgent.setOnClickListener {
            // Written before the check, so an empty field stores an empty string in GlobalData and
            // passes "" to APPUtils.
            GlobalData.userAgent = binding.etUserAgent.text.toString()
            if (TextUtils.isEmpty(GlobalData.userAgent)) {
                ToastUtils.showCenter("user-agent: 清空")
                APPUtils.setUserAgent("")
            } else {
                ToastUtils.showCenter("user-agent: ${GlobalData.userAgent} 成功")
                APPUtils.setUserAgent(GlobalData.userAgent!!)
            }
        }

        // Formats the length-limit string with the arguments "220" and "3000" to show parameter
        // substitution.
        binding.btnLangResource.text = "参数获取：" +
                StringUtil.getParameResourse(R.string.base_this_field_is_limit_length, "220", "3000")


        binding.btnGetLangConfig.setOnClickListener {
            loadLangeConfig()
        }

        binding.btnVip.setOnClickListener {
            // Turns VIP mode on, then closes the host activity.
            APPUtils.setVipPro(true)
            activity?.finish()
        }
        binding.btnTestWebView.setOnClickListener {
            val bundle = bundleOf()
            // The test web view receives only a URL under extra_url.
            bundle.putString("extra_url", "https://www.baidu.com/")
            (context as Activity).startBundleActivity(
                TestWebViewDebugActivity::class.java, bundle
            )
        }
        binding.btnBaseSimpleWebView.setOnClickListener {
            val bundle = bundleOf()
            // BaseWebViewActivity receives both extra_url and extra_title.
            bundle.putString("extra_url", "https://app.acme-test.example/")
            bundle.putString("extra_title", "acme home")
            (context as Activity).startBundleActivity(
                BaseWebViewActivity::class.java,
                bundle
            )
        }
        binding.btnNormal.setOnClickListener {
            // Counterpart of btnVip: turns VIP mode off and closes the host activity.
            APPUtils.setVipPro(false)
            activity?.finish()
        }

        binding.btnStartFlutterTest.setOnClickListener {
            requireActivity().startNewFlutterActivity("/testhome")
        }


        //分享到Twitter
        binding.btnTxtShareTwitter.setOnClickListener {
            // TwitterShare takes the nullable activity; link and title are fixed sample values.
            TwitterShare(activity).shareLink(
                "https://m.acme.example/trampolines-c_12434/acme-72-trampoline-for-kids-6ft-indoor-outdoor-toddlers-trampoline-mini-baby-trampoline-safety-enclosure-net-gymnastics-bar-hammock-recreational-trampoline-birthday-gift-for-children-220lbs-p_010539559752",
                "ACME 6FT Trampoline for Kids, 72\" Indoor/Outdoor Toddlers Trampoline, Mini Baby Trampoline with Safety Enclosure Net, Gymnastics Bar, Hammock, Recreational Trampoline Birthday Gift for 3+ Years Kids"
            )
        }

        //分享到Facebook
        binding.btnTxtFacebookTwitter.setOnClickListener {
            FaceBookShare(
                activity
            ).shareLink("https://m.acme.example/trampolines-c_12434/acme-72-trampoline-for-kids-6ft-indoor-outdoor-toddlers-trampoline-mini-baby-trampoline-safety-enclosure-net-gymnastics-bar-hammock-recreational-trampoline-birthday-gift-for-children-220lbs-p_010539559752")
        }

        //分享到pinterest
        binding.btnTxtPinterest.setOnClickListener {
            // Arguments go in the order page link, image URL, description; requireActivity throws
            // if the fragment is detached.
            PinterestShare(requireActivity())
                .share(
                    "https://m.acme.example/floor-jacks-c_11489/triple-bag-air-jack-pneumatic-jack-6600lbs-heavy-duty-heavy-load-pneumatic-air-p_010577361995",
                    "https://img.acmestatic.example/us%2FFDJXCTYIXIX4TSO9KV0%2Fgoods_img_big-v2%2Ftopside-creeper-m100-1.2.jpg",
                    "Pinterest sharing using Android intents"
                )
        }


        binding.changeTest.setOnClickListener {
            // Only stores the name; the label set in initView keeps its old text until the view is
            // rebuilt.
            ReleaseSwitch.setEnvironment("debug")
        }
        binding.changePre.setOnClickListener {
            ReleaseSwitch.setEnvironment("pre")
        }
        binding.changeRelease.setOnClickListener {
            ReleaseSwitch.setEnvironment("release")
        }

        binding.btnOpenLink.setOnClickListener {
            // Passes the etLink text to RouterManager unchanged, even when empty.
            RouterManager.startUrl(binding.etLink.text.toString())
        }


    }

    /**
     * Target of the sample parse; both fields are nullable with null defaults, so absent keys stay
     * null, and Serializable lets an instance go into a Bundle.
     */
    data class User(
        @SerializedName("hahah") var hahah: Boolean? = null,
        @SerializedName("id") var id: String? = null
    ) : Serializable


    /**
     * Fills the spinner with uas and makes each selection copy that string into the user-agent
     * field without saving it.
     */
    fun setUserAgentSpinner(uas: List<String>) {
        // 获取Spinner对象
        val spinner: Spinner = binding.spinner

        // 创建一个ArrayAdapter来设置Spinner的数据
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, uas)

        // 设置Spinner的下拉列表的样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // 给Spinner设置Adapter
        spinner.setAdapter(adapter)

        // The posted runnable attaches the listener after the current message, once the adapter is
        // already set.
        spinner.post {
            // 设置Spinner的选择事件监听器
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // 获取选中的项目
                    val selectedItem = uas[position]

                    // 更新EditText的内容
                    binding.etUserAgent.setText(selectedItem)
                }

                // The field keeps its current text when nothing is selected.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }

    }


    /**
     * Collects CateRepository's user-info flow, discarding values and only logging errors.
     */
    private fun getUserInfo() {
        lifecycleScope.launch {
            CateRepository().getUserInfo()
                .catch {
                    KLog.i("hahaha: ${it}")
                }.collect { }
        }
    }

    private fun loadingUA() {
        lifecycleScope.launch {

            // Errors go to ErrorReport; onCompletion runs after success or a caught failure, so
            // the refresh indicator stops either way.
            CateRepository().listUA().catch {
                ErrorReport.report(it)

            }.onCompletion {
                binding.srlRefresh.finishRefresh()
            }.collect {
                // A null list leaves the spinner's previous items in place.
                if (it != null) {
                    setUserAgentSpinner(it)
                }
            }

            // Starts only after the user-agent flow finishes, since collect suspends; its values
            // and errors are dropped.
            RegionRepository().shippingCountry()
                .catch {

                }.collect {

                }
        }
    }

    private fun loadLangeConfig() {
        lifecycleScope.launch {
            // Failures are only logged; a non-null map is handed to GlobalData.initLanguageMap.
            CateRepository().getLangMap().catch {
                KLog.i("hahaha: ${it}")
            }.collect {
                if (it != null) {
                    GlobalData.initLanguageMap(it)
                }
            }
        }
    }
}
