/*
 * Shows subscription plans next to the user's current profile, and lets the user subscribe, renew
 * or unsubscribe. The list starts from the profile stored in Prefs. It then fetches the profile
 * from the server and, only after that succeeds, the plan list, passing both to
 * AdapterSubscription. Each plan action comes through the adapter's listener and calls the server;
 * whether it succeeds or fails, the screen reloads through getData. A single loader overlay is
 * shown and hidden around each request.
 */
package com.garrolin.zongtv.fragments.personalize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.garrolin.zongtv.C
import com.garrolin.zongtv.adapter.AdapterSubscription
import com.garrolin.zongtv.application.Prefs
import com.garrolin.zongtv.databinding.FragmentSubscriptionsBinding
import com.garrolin.zongtv.listener.AdapterListenerPlans
import com.garrolin.zongtv.listener.ApiListenerPlans
import com.garrolin.zongtv.listener.ApiListenerProfile
import com.garrolin.zongtv.models.apis.Profile
import com.garrolin.zongtv.models.apis.SubscriptionPlan
import com.garrolin.zongtv.rests.Apis

class FragmentSubscriptions() : Fragment() {

    /**
     * Assigned in onCreateView; every method below reads it, so none may run before the view
     * exists.
     */
    lateinit var binding: FragmentSubscriptionsBinding
    var adapterSubscription: AdapterSubscription? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubscriptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty listener makes the container clickable, so taps on it are consumed there.
        binding.container.setOnClickListener {}
        binding.refresh.setOnRefreshListener {
            getData()
        }
        // Must precede getData: getGetPlans dereferences the adapter with !!, and getData's ?.
        // call would silently drop the profile while it is still null.
        initRv()
        binding.close.setOnClickListener {
            activity?.onBackPressed()
        }
        getData()
    }

    fun getData() {
        loader(true);
        // Plans are requested only on the profile success path; on failure the message is shown
        // and the plan list keeps whatever it already held.
        Apis.getProfileApi(object: ApiListenerProfile {
            override fun onSuccess(msg: String, profile: Profile) {
                loader(false);
                adapterSubscription?.setProfile(profile);
                getGetPlans();
            }

            override fun onFailure(msg: String) {
                C.show(binding.container.context, msg)
                loader(false);
            }

        })
    }

    /**
     * Only the hiding branch touches the refresh layout, and since flag is false there it always
     * stops the pull-to-refresh spinner.
     */
    fun loader(flag: Boolean) {
        if(flag) {
            binding.loader.visibility = View.VISIBLE;
        } else {
            binding.loader.visibility = View.GONE;
            binding.refresh.isRefreshing = flag
        }
    }

    private fun initRv() {
        adapterSubscription = AdapterSubscription(this)
        // The adapter calls back here when a plan action is chosen; subscribe and renew send the
        // same request with the chosen plan.
        adapterSubscription!!.listenerPlans = object : AdapterListenerPlans {
            override fun onSubscribe(response: SubscriptionPlan) {
                loader(true)
                Apis.changeSubsPlan(
                    response,
                    object : ApiListenerProfile {
                        override fun onSuccess(msg: String, profile: Profile) {
                            C.show(binding.loader.context, msg)
                            loader(false)
                            adapterSubscription?.setProfile(profile)
                            // Reloads the profile and then the plan list, so the rows reflect the
                            // changed subscription.
                            getData()
                        }

                        // No message is shown on failure; the screen is simply reloaded from the
                        // server.
                        override fun onFailure(msg: String) {
                            loader(false)
                            getData()
                        }

                    })
            }

            override fun onRenew(response: SubscriptionPlan) {
                loader(true)
                Apis.changeSubsPlan(
                    response,
                    object : ApiListenerProfile {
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

            override fun UnSubscribe() {
                loader(true)
                Apis.unSubscribeApi(
                    object : ApiListenerProfile {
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
        // Seeds the adapter with the stored profile so rows can render before the server profile
        // arrives.
        adapterSubscription!!.setProfile(Prefs.getProfile())
        binding.rv.adapter = adapterSubscription
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context, LinearLayoutManager.VERTICAL, false)
    }

    fun getGetPlans() {
        loader(true);
        // The returned plans go straight to the adapter; a failure leaves the current rows as they
        // are.
        Apis.getSubscriptionsPlans(object : ApiListenerPlans {
            override fun onSuccess(response: List<SubscriptionPlan>) {
                loader(false);
                adapterSubscription!!.setData(response)
            }

            override fun onFailure(msg: String) {
                loader(false);
            }
        })
    }


}
