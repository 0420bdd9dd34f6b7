/*
 * Bottom sheet that lists subscription plans against the user's profile. When the view is created,
 * it seeds the adapter with the stored profile and then fetches the live profile; only after that
 * succeeds does it fetch the plans. Each subscribe, renew or unsubscribe tap calls the server,
 * passes any returned profile to the adapter and reruns that fetch chain. One loader view is shown
 * for each request and hidden when its callback returns.
 */
package com.garrolin.zongtv.dialog

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrolin.zongtv.C
import com.garrolin.zongtv.adapter.AdapterSubscription
import com.garrolin.zongtv.application.Prefs
import com.garrolin.zongtv.databinding.PackagesSheetLayoutBinding
import com.garrolin.zongtv.listener.AdapterListenerPlans
import com.garrolin.zongtv.listener.ApiListenerPlans
import com.garrolin.zongtv.listener.ApiListenerProfile
import com.garrolin.zongtv.listener.ApiListenerSubscriptionSuccess
import com.garrolin.zongtv.models.apis.Profile
import com.garrolin.zongtv.models.apis.SubscriptionPlan
import com.garrolin.zongtv.rests.Apis
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogPackages : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PackagesSheetLayoutBinding

    /**
     * Created in initRv, so it stays null until onViewCreated runs; the callbacks use safe calls
     * for that reason.
     */
    var adapterSubscription: AdapterSubscription? = null
    var listenerSubscription: ApiListenerSubscriptionSuccess? = null
    //------------------------------------------------------------------------------------------//

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PackagesSheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initRv()
        loader(true)
        getData()
    }

    /**
     * Shows or hides the single progress view that every request in this sheet shares.
     */
    fun loader(b: Boolean) {
        binding.loader.visibility = if (b) View.VISIBLE else View.GONE
    }

    /**
     * The profile is fetched first, and the plans are requested only after it succeeds. If the
     * profile call fails, the list keeps whatever plans it already had.
     */
    fun getData() {
        loader(true)
        Apis.getProfileApi(object : ApiListenerProfile {
            override fun onSuccess(msg: String, profile: Profile) {
                loader(false)
                adapterSubscription?.setProfile(profile)
                // Reading this property runs its getter, which starts the plans request.
                getPlans
            }

            override fun onFailure(msg: String) {
                C.show(binding.loader.context, msg)
                loader(false)
            }
        })
    }

    /**
     * Hides every container it is given; with none it does nothing.
     */
    fun hideLinearLayouts(vararg containers: LinearLayout) {
        for (container in containers) {
            container.visibility = View.GONE
        }
    }

    /**
     * An empty StateListDrawable has no states to draw, so each button's radio indicator
     * disappears.
     */
    fun changeRadioDrawable(vararg buttons: AppCompatRadioButton) {
        for (button in buttons) {
            button.buttonDrawable = StateListDrawable()
        }
    }

    //------------------------------------------------------------------------------------------//

    private fun initListener() {
        binding.txtCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun initRv() {
        adapterSubscription = AdapterSubscription(null)
        adapterSubscription!!.listenerPlans = object : AdapterListenerPlans {
            // Subscribing and renewing both send the chosen plan through changeSubsPlan. On
            // success the returned profile is shown at once, and getData then reloads the profile
            // and plans.
            override fun onSubscribe(response: SubscriptionPlan) {
                loader(true)
                Apis.changeSubsPlan(response, object : ApiListenerProfile {
                    override fun onSuccess(msg: String, profile: Profile) {
                        C.show(binding.loader.context, msg)
                        loader(false)
                        adapterSubscription?.setProfile(profile)
                        getData()
                    }

                    // No message is shown on failure, but getData still reloads the profile and
                    // plans.
                    override fun onFailure(msg: String) {
                        loader(false)
                        getData()
                    }
                })
            }

            override fun onRenew(response: SubscriptionPlan) {
                loader(true)
                Apis.changeSubsPlan(response, object : ApiListenerProfile {
                    override fun onSuccess(msg: String, profile: Profile) {
                        loader(false)
                        C.show(binding.loader.context, msg)
                        adapterSubscription?.setProfile(profile)
                        getData()
                    }

                    override fun onFailure(msg: String) {
                        loader(false)
                        getData()
                    }
                })
            }

            // Takes no plan. On success the adapter gets the returned profile before the reload.
            override fun UnSubscribe() {
                loader(true)
                Apis.unSubscribeApi(object : ApiListenerProfile {
                    override fun onSuccess(msg: String, profile: Profile) {
                        C.show(binding.loader.context, msg)
                        loader(false)
                        adapterSubscription?.setProfile(profile)
                        getData()
                    }

                    override fun onFailure(msg: String) {
                        loader(false)
                        getData()
                    }
                })
            }
        }
        // Gives the adapter the profile saved in Prefs, so rows can render before the network
        // profile arrives.
        adapterSubscription!!.setProfile(Prefs.getProfile())
        binding.rv.adapter = adapterSubscription
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context, RecyclerView.VERTICAL, false)
    }

    /**
     * Each read of this property starts a new plans request; the property yields Unit and stores
     * nothing.
     */
    val getPlans: Unit
        get() {
            loader(true)
            Apis.getSubscriptionsPlans(object : ApiListenerPlans {
                override fun onSuccess(response: List<SubscriptionPlan>) {
                    loader(false)
                    // Replaces the adapter's plans with the fetched list.
                    adapterSubscription!!.setData(response)
                }

                override fun onFailure(msg: String) {
                    // Failures are shown as a message through C.show, using the loader view's
                    // context.
                    C.show(binding.loader.context, msg)
                    loader(false)
                }
            })
        }
}
