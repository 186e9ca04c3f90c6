/*
 * After a fixed pause, triggers the splash login on a view model shared with the parent fragment
 * and mirrors its state in a message line and progress bar.
 */
package app.login

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.preferences.SettingsStore
import com.fenlazo.kabu.kaburoid.R
import app.databinding.LottieLoadingBinding as FragmentSplashBinding
import com.fenlazo.kabu.kaburoid.ui.login.LoginState
import com.fenlazo.kabu.kaburoid.ui.login.LoginViewModel
import com.fenlazo.kabu.kaburoid.util.dataBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import trade.codes.LoginMethod

class SplashFragment : BaseFragment(R.layout.fragment_splash) {
    private val binding by dataBinding<FragmentSplashBinding>()
    /**
     * Scoped to the parent fragment, so this splash and its parent share one LoginViewModel and
     * its state.
     */
    private val viewModel by viewModels<LoginViewModel>({ requireParentFragment() })

    @Inject
    lateinit var prefHelper: SettingsStore

    override fun onDestroyView() {
        super.onDestroyView()

        // Stop the animation when the view goes away.
        binding.animationView.cancelAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // バックグランド処理開始
        lifecycleScope.launch {
            // Waits 1130 ms before starting; it runs on the fragment's lifecycle scope, so it is
            // cancelled if the fragment is destroyed first.
            delay(1130)

            // ログイン処理実行
            viewModel.retrySplashProcess()
        }

        // 画面に反映するイベント監視
        viewModel.loginState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                // ログイン中状態
                is LoginState.CompletedState -> {
                    binding.messageText.text = ""
                    binding.progressBar.isVisible = true
                }
                // ロック状態
                is LoginState.LockedState -> {
                    // The locked message shows only when the stored login method is AUTO;
                    // otherwise the text is cleared while the progress bar stays visible.
                    val text =
                        if (prefHelper.loginSupportType == LoginMethod.AUTO)
                            getString(R.string.AccountLocked) else ""
                    binding.messageText.text = text
                    binding.progressBar.isVisible = true
                }
                // 待機中
                else -> {
                    binding.messageText.text = ""
                    binding.progressBar.isVisible = false
                }
            }
        }
    }
}
